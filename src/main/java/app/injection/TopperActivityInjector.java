package app.injection;

import com.zendeno.coreapp.activities.TopperActivity;

/** Entry point that injects the members of {@link TopperActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TopperActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface TopperActivityInjector {
  /**
   * Takes exactly TopperActivity, the class named in the topLevelClass attribute.
   */
  void inject(TopperActivity injectableActivity);
}
