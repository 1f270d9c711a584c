package app.injection;

import com.zendeno.coreapp.activities.UpdatePassActivity;

/** Entry point that injects the members of {@link UpdatePassActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = UpdatePassActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface UpdatePassActivityInjector {
  /**
   * Takes exactly UpdatePassActivity, the class named in the topLevelClass attribute.
   */
  void inject(UpdatePassActivity injectableActivity);
}
