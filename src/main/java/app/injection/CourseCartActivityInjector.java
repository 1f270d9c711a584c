package app.injection;

import com.zendeno.coreapp.activities.CourseCartActivity;

/** Entry point that injects the members of {@link CourseCartActivity}. */
@jh.a_2(topLevelClass = CourseCartActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface CourseCartActivityInjector {
  /**
   * Takes exactly CourseCartActivity, the class named in the topLevelClass attribute.
   */
  void inject(CourseCartActivity injectableActivity);
}
