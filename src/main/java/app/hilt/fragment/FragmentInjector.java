/*
 * Hilt entry point installed in FragmentComponent, whose one method injects a DialogInjectTargetJ;
 * HiltFragmentBase casts its generated component to this type.
 */
package app.hilt.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = DialogInjectTargetJ.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void injectFragment(DialogInjectTargetJ fragment);
}
