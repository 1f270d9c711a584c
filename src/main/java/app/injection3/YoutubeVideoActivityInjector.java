/*
 * Activity-component entry point through which a YoutubeVideoActivity receives its injected
 * members.
 */
package app.injection3;

import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = YoutubeVideoActivity.class)
@GeneratedEntryPoint
public interface YoutubeVideoActivityInjector {
  void inject(YoutubeVideoActivity youtubeVideoActivity);
}
