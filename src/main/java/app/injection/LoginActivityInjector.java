package app.injection;

import com.zendeno.coreapp.activities.LoginActivity;

/** Entry point that injects the members of {@link LoginActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LoginActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LoginActivityInjector {
  /**
   * Takes exactly LoginActivity, the class named in the topLevelClass attribute.
   */
  void inject(LoginActivity injectableActivity);
}
