package app.injection;

import com.zendeno.coreapp.activities.ViewMoreActivity;

/** Entry point that injects the members of {@link ViewMoreActivity}. */
@jh.a_2(topLevelClass = ViewMoreActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface ViewMoreActivityInjector {
  /**
   * Takes exactly ViewMoreActivity, the class named in the topLevelClass attribute.
   */
  void inject(ViewMoreActivity injectableActivity);
}
