package app.injection;

import com.zendeno.coreapp.activities.DeepLinkActivity;

/** Entry point that injects the members of {@link DeepLinkActivity}. */
@jh.a_2(topLevelClass = DeepLinkActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface DeepLinkActivityInjector {
  /**
   * Takes exactly DeepLinkActivity, the class named in the topLevelClass attribute.
   */
  void inject(DeepLinkActivity injectableActivity);
}
