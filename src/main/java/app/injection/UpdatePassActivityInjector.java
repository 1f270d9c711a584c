package app.injection;

import com.zendeno.coreapp.activities.UpdatePassActivity;

/** Entry point that injects the members of {@link UpdatePassActivity}. */
@jh.a_2(topLevelClass = UpdatePassActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface UpdatePassActivityInjector {
  /**
   * Takes exactly UpdatePassActivity, the class named in the topLevelClass attribute.
   */
  void inject(UpdatePassActivity injectableActivity);
}
