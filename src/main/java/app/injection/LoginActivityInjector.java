package app.injection;

import com.zendeno.coreapp.activities.LoginActivity;

/** Entry point that injects the members of {@link LoginActivity}. */
@jh.a_2(topLevelClass = LoginActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface LoginActivityInjector {
  /**
   * Takes exactly LoginActivity, the class named in the topLevelClass attribute.
   */
  void inject(LoginActivity injectableActivity);
}
