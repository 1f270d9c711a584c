package app.injection;

import com.zendeno.coreapp.activities.ZoomClassesActivity;

/** Entry point that injects the members of {@link ZoomClassesActivity}. */
@jh.a_2(topLevelClass = ZoomClassesActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface ZoomClassesActivityInjector {
  /**
   * Takes exactly ZoomClassesActivity, the class named in the topLevelClass attribute.
   */
  void inject(ZoomClassesActivity injectableActivity);
}
