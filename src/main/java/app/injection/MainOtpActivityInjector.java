package app.injection;

import com.zendeno.coreapp.activities.MainOTPActivity;

/** Entry point that injects the members of {@link MainOTPActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainOTPActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MainOtpActivityInjector {
  void inject(MainOTPActivity injectableActivity);
}
