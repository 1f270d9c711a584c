package app.injection3;

import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity;

import codegen.InjectorMetadata;

import hilt.GeneratedEntryPoint;

import components.ActivityComponentModule;

import install.ComponentTarget;

@ComponentTarget(ActivityComponentModule.class)
@InjectorMetadata(topLevelClass = YoutubeVideoActivity.class)
@GeneratedEntryPoint
public interface YoutubeVideoActivityInjector {
  /**
   * Entry point installed in ActivityComponentModule that injects the fields of a
   * YoutubeVideoActivity.
   */
  void inject(YoutubeVideoActivity youtubeVideoActivity);
}
