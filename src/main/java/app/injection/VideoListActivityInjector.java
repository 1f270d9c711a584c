package app.injection;

import com.zendeno.coreapp.activities.VideoListActivity;

/** Entry point that injects the members of {@link VideoListActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoListActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface VideoListActivityInjector {
  /**
   * Takes exactly VideoListActivity, the class named in the topLevelClass attribute.
   */
  void inject(VideoListActivity injectableActivity);
}
