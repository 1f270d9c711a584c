package app.injection;

import com.zendeno.coreapp.activities.GenerateOTPActivity;

/** Entry point that injects the members of {@link GenerateOTPActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = GenerateOTPActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface GenerateOtpActivityInjector {
  /**
   * Takes exactly GenerateOTPActivity, the class named in the topLevelClass attribute.
   */
  void inject(GenerateOTPActivity injectableActivity);
}
