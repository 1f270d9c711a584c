/*
 * Fragment-component entry point used by HiltVideoListFragment.inject, which casts its component
 * here and passes itself.
 */
package app.injection3;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VideoListFragment.class)
@GeneratedEntryPoint
public interface VideoListFragmentInjector {
  void inject(VideoListFragment videoListFragment);
}
