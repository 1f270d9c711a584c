package app.injection;

import com.zendeno.coreapp.activities.TestResultActivity;

/** Entry point that injects the members of {@link TestResultActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TestResultActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface TestResultActivityInjector {
  /**
   * Takes exactly TestResultActivity, the class named in the topLevelClass attribute.
   */
  void inject(TestResultActivity injectableActivity);
}
