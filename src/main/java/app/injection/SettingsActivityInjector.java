package app.injection;

import com.zendeno.coreapp.activities.SettingsActivity;

/** Entry point that injects the members of {@link SettingsActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SettingsActivityInjector {
  /**
   * Takes exactly SettingsActivity, the class named in the topLevelClass attribute.
   */
  void inject(SettingsActivity injectableActivity);
}
