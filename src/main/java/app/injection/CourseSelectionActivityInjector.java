package app.injection;

import com.zendeno.coreapp.activities.CourseSelectionActivity;

/** Entry point that injects the members of {@link CourseSelectionActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CourseSelectionActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CourseSelectionActivityInjector {
  /**
   * Takes exactly CourseSelectionActivity, the class named in the topLevelClass attribute.
   */
  void inject(CourseSelectionActivity injectableActivity);
}
