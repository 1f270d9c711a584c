package app.injection;

import com.zendeno.coreapp.activities.WatchLiveActivity;

/** Entry point that injects the members of {@link WatchLiveActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WatchLiveActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface WatchLiveActivityInjector {
  /**
   * Takes exactly WatchLiveActivity, the class named in the topLevelClass attribute.
   */
  void inject(WatchLiveActivity injectableActivity);
}
