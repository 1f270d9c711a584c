package app.injection;

import com.zendeno.coreapp.activities.RegisterActivity;

/** Entry point that injects the members of {@link RegisterActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RegisterActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface RegisterActivityInjector {
  /**
   * Takes exactly RegisterActivity, the class named in the topLevelClass attribute.
   */
  void inject(RegisterActivity injectableActivity);
}
