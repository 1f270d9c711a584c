package app.injection;

import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity;

/** Entry point that injects the members of {@link JobPelvaZoDetailsActivity}. */
@jh.a_2(topLevelClass = JobPelvaZoDetailsActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface JobPelvaZoDetailsActivityInjector {
  /**
   * Takes exactly JobPelvaZoDetailsActivity, the class named in the topLevelClass attribute.
   */
  void inject(JobPelvaZoDetailsActivity injectableActivity);
}
