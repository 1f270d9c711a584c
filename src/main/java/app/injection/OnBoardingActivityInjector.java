package app.injection;

import com.zendeno.coreapp.activities.OnBoardingActivity;

/** Entry point that injects the members of {@link OnBoardingActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = OnBoardingActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface OnBoardingActivityInjector {
  /**
   * Takes exactly OnBoardingActivity, the class named in the topLevelClass attribute.
   */
  void inject(OnBoardingActivity injectableActivity);
}
