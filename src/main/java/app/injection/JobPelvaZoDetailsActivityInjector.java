package app.injection;

import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity;

/** Entry point that injects the members of {@link JobPelvaZoDetailsActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = JobPelvaZoDetailsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface JobPelvaZoDetailsActivityInjector {
  /**
   * Takes exactly JobPelvaZoDetailsActivity, the class named in the topLevelClass attribute.
   */
  void inject(JobPelvaZoDetailsActivity injectableActivity);
}
