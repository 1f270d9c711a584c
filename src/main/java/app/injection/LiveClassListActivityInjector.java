package app.injection;

import com.zendeno.coreapp.activities.LiveClassListActivity;

/** Entry point that injects the members of {@link LiveClassListActivity}. */
@jh.a_2(topLevelClass = LiveClassListActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface LiveClassListActivityInjector {
  /**
   * Takes exactly LiveClassListActivity, the class named in the topLevelClass attribute.
   */
  void inject(LiveClassListActivity injectableActivity);
}
