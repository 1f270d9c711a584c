package app.injection;

import com.zendeno.coreapp.activities.DeepLinkActivity;

/** Entry point that injects the members of {@link DeepLinkActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = DeepLinkActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DeepLinkActivityInjector {
  /**
   * Takes exactly DeepLinkActivity, the class named in the topLevelClass attribute.
   */
  void inject(DeepLinkActivity injectableActivity);
}
