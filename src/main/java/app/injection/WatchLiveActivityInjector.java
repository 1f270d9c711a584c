package app.injection;

import com.zendeno.coreapp.activities.WatchLiveActivity;

/** Entry point that injects the members of {@link WatchLiveActivity}. */
@jh.a_2(topLevelClass = WatchLiveActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface WatchLiveActivityInjector {
  /**
   * Takes exactly WatchLiveActivity, the class named in the topLevelClass attribute.
   */
  void inject(WatchLiveActivity injectableActivity);
}
