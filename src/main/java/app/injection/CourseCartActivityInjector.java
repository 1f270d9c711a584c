package app.injection;

import com.zendeno.coreapp.activities.CourseCartActivity;

/** Entry point that injects the members of {@link CourseCartActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CourseCartActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CourseCartActivityInjector {
  /**
   * Takes exactly CourseCartActivity, the class named in the topLevelClass attribute.
   */
  void inject(CourseCartActivity injectableActivity);
}
