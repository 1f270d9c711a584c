/*
 * Hilt entry point in the fragment component; its one inject method performs members injection on
 * an ImageZoomFragment.
 */
package app.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ImageZoomFragment.class)
public interface FragmentInjector3 {
  void inject(ImageZoomFragment fragment);
}
