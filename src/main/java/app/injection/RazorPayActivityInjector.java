package app.injection;

import com.zendeno.coreapp.activities.RazorPayActivity;

/** Entry point that injects the members of {@link RazorPayActivity}. */
@jh.a_2(topLevelClass = RazorPayActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface RazorPayActivityInjector {
  /**
   * Takes exactly RazorPayActivity, the class named in the topLevelClass attribute.
   */
  void inject(RazorPayActivity injectableActivity);
}
