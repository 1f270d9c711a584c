package app.injection;

import com.zendeno.coreapp.activities.GenerateOTPActivity;

/** Entry point that injects the members of {@link GenerateOTPActivity}. */
@jh.a_2(topLevelClass = GenerateOTPActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface GenerateOtpActivityInjector {
  /**
   * Takes exactly GenerateOTPActivity, the class named in the topLevelClass attribute.
   */
  void inject(GenerateOTPActivity injectableActivity);
}
