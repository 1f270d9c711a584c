package app.injection;

import com.zendeno.coreapp.activities.TestResultActivity;

/** Entry point that injects the members of {@link TestResultActivity}. */
@jh.a_2(topLevelClass = TestResultActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface TestResultActivityInjector {
  /**
   * Takes exactly TestResultActivity, the class named in the topLevelClass attribute.
   */
  void inject(TestResultActivity injectableActivity);
}
