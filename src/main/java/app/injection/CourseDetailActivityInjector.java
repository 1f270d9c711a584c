package app.injection;

import com.zendeno.coreapp.activities.CourseDetailActivity;

/** Entry point that injects the members of {@link CourseDetailActivity}. */
@jh.a_2(topLevelClass = CourseDetailActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface CourseDetailActivityInjector {
  /**
   * Takes exactly CourseDetailActivity, the class named in the topLevelClass attribute.
   */
  void inject(CourseDetailActivity injectableActivity);
}
