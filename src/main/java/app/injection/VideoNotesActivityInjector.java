package app.injection;

import com.zendeno.coreapp.activities.VideoNotesActivity;

/** Entry point that injects the members of {@link VideoNotesActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoNotesActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface VideoNotesActivityInjector {
  /**
   * Takes exactly VideoNotesActivity, the class named in the topLevelClass attribute.
   */
  void inject(VideoNotesActivity injectableActivity);
}
