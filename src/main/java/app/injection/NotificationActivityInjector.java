package app.injection;

import com.zendeno.coreapp.activities.NotificationActivity;

/** Entry point that injects the members of {@link NotificationActivity}. */
@jh.a_2(topLevelClass = NotificationActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface NotificationActivityInjector {
  /**
   * Takes exactly NotificationActivity, the class named in the topLevelClass attribute.
   */
  void inject(NotificationActivity injectableActivity);
}
