package app.injection;

import com.zendeno.coreapp.activities.SettingsActivity;

/** Entry point that injects the members of {@link SettingsActivity}. */
@jh.a_2(topLevelClass = SettingsActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface SettingsActivityInjector {
  /**
   * Takes exactly SettingsActivity, the class named in the topLevelClass attribute.
   */
  void inject(SettingsActivity injectableActivity);
}
