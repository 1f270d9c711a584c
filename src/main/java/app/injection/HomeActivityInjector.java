package app.injection;

import com.zendeno.coreapp.activities.HomeActivity;

/** Entry point that injects the members of {@link HomeActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface HomeActivityInjector {
  /**
   * Takes exactly HomeActivity, the class named in the topLevelClass attribute.
   */
  void inject(HomeActivity injectableActivity);
}
