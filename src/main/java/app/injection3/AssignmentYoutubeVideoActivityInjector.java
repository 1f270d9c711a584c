/*
 * Declares the activity-component entry point through which an AssignmentYoutubeVideoActivity is
 * handed to its component so its members get injected.
 */
package app.injection3;

import com.zendeno.coreapp.activities.ui.videoList.AssignmentYoutubeVideoActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AssignmentYoutubeVideoActivity.class)
@GeneratedEntryPoint
public interface AssignmentYoutubeVideoActivityInjector {
  void inject(AssignmentYoutubeVideoActivity assignmentYoutubeVideoActivity);
}
