package app.injection;

import com.zendeno.coreapp.activities.TestListActivity;

/** Entry point that injects the members of {@link TestListActivity}. */
@jh.a_2(topLevelClass = TestListActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface TestListActivityInjector {
  /**
   * Takes exactly TestListActivity, the class named in the topLevelClass attribute.
   */
  void inject(TestListActivity injectableActivity);
}
