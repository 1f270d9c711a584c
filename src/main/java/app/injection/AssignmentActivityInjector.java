package app.injection;

import com.zendeno.coreapp.activities.AssignmentActivity;

/** Entry point that injects the members of {@link AssignmentActivity}. */
@jh.a_2(topLevelClass = AssignmentActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface AssignmentActivityInjector {
  /**
   * Takes exactly AssignmentActivity, the class named in the topLevelClass attribute.
   */
  void inject(AssignmentActivity injectableActivity);
}
