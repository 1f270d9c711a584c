package app.injection;

import com.zendeno.coreapp.activities.EBookActivity;

/** Entry point that injects the members of {@link EBookActivity}. */
@jh.a_2(topLevelClass = EBookActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface EBookActivityInjector {
  /**
   * Takes exactly EBookActivity, the class named in the topLevelClass attribute.
   */
  void inject(EBookActivity injectableActivity);
}
