package app.injection;

import com.zendeno.coreapp.activities.CourseSelectionActivity;

/** Entry point that injects the members of {@link CourseSelectionActivity}. */
@jh.a_2(topLevelClass = CourseSelectionActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface CourseSelectionActivityInjector {
  /**
   * Takes exactly CourseSelectionActivity, the class named in the topLevelClass attribute.
   */
  void inject(CourseSelectionActivity injectableActivity);
}
