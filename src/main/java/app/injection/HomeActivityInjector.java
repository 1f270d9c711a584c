package app.injection;

import com.zendeno.coreapp.activities.HomeActivity;

/** Entry point that injects the members of {@link HomeActivity}. */
@jh.a_2(topLevelClass = HomeActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface HomeActivityInjector {
  /**
   * Takes exactly HomeActivity, the class named in the topLevelClass attribute.
   */
  void inject(HomeActivity injectableActivity);
}
