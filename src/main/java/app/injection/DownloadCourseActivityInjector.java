package app.injection;

import com.zendeno.coreapp.activities.DownloadCourseActivity;

/** Entry point that injects the members of {@link DownloadCourseActivity}. */
@jh.a_2(topLevelClass = DownloadCourseActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface DownloadCourseActivityInjector {
  /**
   * Takes exactly DownloadCourseActivity, the class named in the topLevelClass attribute.
   */
  void inject(DownloadCourseActivity injectableActivity);
}
