package app.injection;

import com.zendeno.coreapp.activities.NotificationActivity;

/** Entry point that injects the members of {@link NotificationActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NotificationActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface NotificationActivityInjector {
  /**
   * Takes exactly NotificationActivity, the class named in the topLevelClass attribute.
   */
  void inject(NotificationActivity injectableActivity);
}
