package app.injection;

import com.zendeno.coreapp.activities.TestListActivity;

/** Entry point that injects the members of {@link TestListActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestListActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface TestListActivityInjector {
  /**
   * Takes exactly TestListActivity, the class named in the topLevelClass attribute.
   */
  void inject(TestListActivity injectableActivity);
}
