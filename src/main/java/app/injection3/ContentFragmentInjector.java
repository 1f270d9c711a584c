/*
 * Fragment-component entry point; HiltContentFragment.inject casts its component to this type and
 * passes itself in.
 */
package app.injection3;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ContentFragment.class)
@GeneratedEntryPoint
public interface ContentFragmentInjector {
  void inject(ContentFragment contentFragment);
}
