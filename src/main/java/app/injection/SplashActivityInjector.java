package app.injection;

import com.zendeno.coreapp.activities.SplashActivity;

/** Entry point that injects the members of {@link SplashActivity}. */
@jh.a_2(topLevelClass = SplashActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface SplashActivityInjector {
  /**
   * Takes exactly SplashActivity, the class named in the topLevelClass attribute.
   */
  void inject(SplashActivity injectableActivity);
}
