/*
 * Hilt entry point in FragmentComponent that injects an ObjectCodec; HiltFragmentWithInjector
 * casts its generated component to this type.
 */
package app.hilt.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ObjectCodec.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecondaryFragmentInjector {
  void injectFragment(ObjectCodec fragment);
}
