package app.injection3;

import codegen.InjectorMetadata;

import hilt.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

@ComponentTarget(ComponentModule.class)
@InjectorMetadata(topLevelClass = VideoListFragment.class)
@GeneratedEntryPoint
public interface VideoListFragmentInjector {
  /**
   * HiltVideoListFragment casts its generated component to this type to inject a
   * VideoListFragment.
   */
  void inject(VideoListFragment videoListFragment);
}
