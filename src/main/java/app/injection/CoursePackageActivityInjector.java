package app.injection;

import com.zendeno.coreapp.activities.CoursePackageActivity;

/** Entry point that injects the members of {@link CoursePackageActivity}. */
@jh.a_2(topLevelClass = CoursePackageActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface CoursePackageActivityInjector {
  /**
   * Takes exactly CoursePackageActivity, the class named in the topLevelClass attribute.
   */
  void inject(CoursePackageActivity injectableActivity);
}
