package app.injection;

import com.zendeno.coreapp.activities.ZoomClassesActivity;

/** Entry point that injects the members of {@link ZoomClassesActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ZoomClassesActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ZoomClassesActivityInjector {
  /**
   * Takes exactly ZoomClassesActivity, the class named in the topLevelClass attribute.
   */
  void inject(ZoomClassesActivity injectableActivity);
}
