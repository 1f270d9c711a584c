package app.injection;

import com.zendeno.coreapp.activities.OnBoardingActivity;

/** Entry point that injects the members of {@link OnBoardingActivity}. */
@jh.a_2(topLevelClass = OnBoardingActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface OnBoardingActivityInjector {
  /**
   * Takes exactly OnBoardingActivity, the class named in the topLevelClass attribute.
   */
  void inject(OnBoardingActivity injectableActivity);
}
