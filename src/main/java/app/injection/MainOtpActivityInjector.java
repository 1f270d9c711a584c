package app.injection;

import com.zendeno.coreapp.activities.MainOTPActivity;

/** Entry point that injects the members of {@link MainOTPActivity}. */
@jh.a_2(topLevelClass = MainOTPActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface MainOtpActivityInjector {
  void inject(MainOTPActivity injectableActivity);
}
