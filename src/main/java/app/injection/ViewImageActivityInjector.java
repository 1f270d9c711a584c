package app.injection;

import com.zendeno.coreapp.activities.ViewImageActivity;

/** Entry point that injects the members of {@link ViewImageActivity}. */
@jh.a_2(topLevelClass = ViewImageActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface ViewImageActivityInjector {
  /**
   * InjectableActivity.injectMembers casts its generated component to this interface before
   * calling.
   */
  void inject(ViewImageActivity injectableActivity);
}
