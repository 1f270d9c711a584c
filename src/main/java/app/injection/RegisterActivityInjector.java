package app.injection;

import com.zendeno.coreapp.activities.RegisterActivity;

/** Entry point that injects the members of {@link RegisterActivity}. */
@jh.a_2(topLevelClass = RegisterActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface RegisterActivityInjector {
  /**
   * Takes exactly RegisterActivity, the class named in the topLevelClass attribute.
   */
  void inject(RegisterActivity injectableActivity);
}
