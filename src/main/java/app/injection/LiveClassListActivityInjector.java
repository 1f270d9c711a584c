package app.injection;

import com.zendeno.coreapp.activities.LiveClassListActivity;

/** Entry point that injects the members of {@link LiveClassListActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LiveClassListActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LiveClassListActivityInjector {
  /**
   * Takes exactly LiveClassListActivity, the class named in the topLevelClass attribute.
   */
  void inject(LiveClassListActivity injectableActivity);
}
