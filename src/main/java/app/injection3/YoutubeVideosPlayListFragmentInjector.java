package app.injection3;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = YoutubeVideosPlayListFragment.class)
@GeneratedEntryPoint
public interface YoutubeVideosPlayListFragmentInjector {
  /**
   * YoutubeVideosPlayListFragmentBase casts its generated component to this type to inject a
   * YoutubeVideosPlayListFragment.
   */
  void inject(YoutubeVideosPlayListFragment youtubeVideosPlayListFragment);
}
