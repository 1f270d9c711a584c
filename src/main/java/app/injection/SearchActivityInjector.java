package app.injection;

import com.zendeno.coreapp.activities.SearchActivity;

/** Entry point that injects the members of {@link SearchActivity}. */
@jh.a_2(topLevelClass = SearchActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface SearchActivityInjector {
  /**
   * Takes exactly SearchActivity, the class named in the topLevelClass attribute.
   */
  void inject(SearchActivity injectableActivity);
}
