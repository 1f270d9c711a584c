package app.injection;

import com.zendeno.coreapp.activities.TopperActivity;

/** Entry point that injects the members of {@link TopperActivity}. */
@jh.a_2(topLevelClass = TopperActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface TopperActivityInjector {
  /**
   * Takes exactly TopperActivity, the class named in the topLevelClass attribute.
   */
  void inject(TopperActivity injectableActivity);
}
