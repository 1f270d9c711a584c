package app.injection;

import com.zendeno.coreapp.activities.OtpActivity;

/** Entry point that injects the members of {@link OtpActivity}. */
@jh.a_2(topLevelClass = OtpActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface OtpActivityInjector {
  /**
   * Takes exactly OtpActivity, the class named in the topLevelClass attribute.
   */
  void inject(OtpActivity injectableActivity);
}
