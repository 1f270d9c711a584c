package app.injection;

import com.zendeno.coreapp.activities.SplashActivity;

/** Entry point that injects the members of {@link SplashActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SplashActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SplashActivityInjector {
  /**
   * Takes exactly SplashActivity, the class named in the topLevelClass attribute.
   */
  void inject(SplashActivity injectableActivity);
}
