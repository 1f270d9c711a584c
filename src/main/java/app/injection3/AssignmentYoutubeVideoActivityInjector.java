package app.injection3;

import com.zendeno.coreapp.activities.ui.videoList.AssignmentYoutubeVideoActivity;

import codegen.InjectorMetadata;

import hilt.GeneratedEntryPoint;

import components.ActivityComponentModule;

import install.ComponentTarget;

@ComponentTarget(ActivityComponentModule.class)
@InjectorMetadata(topLevelClass = AssignmentYoutubeVideoActivity.class)
@GeneratedEntryPoint
public interface AssignmentYoutubeVideoActivityInjector {
  /**
   * Entry point installed in ActivityComponentModule that injects the fields of an
   * AssignmentYoutubeVideoActivity.
   */
  void inject(AssignmentYoutubeVideoActivity assignmentYoutubeVideoActivity);
}
