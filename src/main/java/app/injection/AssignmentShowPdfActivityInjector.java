package app.injection;

import com.zendeno.coreapp.activities.AssignmentShowPdfActivity;

/** Entry point that injects the members of {@link AssignmentShowPdfActivity}. */
@jh.a_2(topLevelClass = AssignmentShowPdfActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface AssignmentShowPdfActivityInjector {
  /**
   * Takes exactly AssignmentShowPdfActivity, the class named in the topLevelClass attribute.
   */
  void inject(AssignmentShowPdfActivity injectableActivity);
}
