/*
 * Hilt entry point in the fragment component; its one inject method performs members injection on
 * a BannersLayoutFragment instance.
 */
package app.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BannersLayoutFragment.class)
public interface FragmentInjector10 {
  void inject(BannersLayoutFragment fragment);
}
