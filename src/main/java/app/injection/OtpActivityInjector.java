package app.injection;

import com.zendeno.coreapp.activities.OtpActivity;

/** Entry point that injects the members of {@link OtpActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = OtpActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface OtpActivityInjector {
  /**
   * Takes exactly OtpActivity, the class named in the topLevelClass attribute.
   */
  void inject(OtpActivity injectableActivity);
}
