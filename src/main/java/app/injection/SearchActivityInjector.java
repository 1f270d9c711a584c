package app.injection;

import com.zendeno.coreapp.activities.SearchActivity;

/** Entry point that injects the members of {@link SearchActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SearchActivityInjector {
  /**
   * Takes exactly SearchActivity, the class named in the topLevelClass attribute.
   */
  void inject(SearchActivity injectableActivity);
}
