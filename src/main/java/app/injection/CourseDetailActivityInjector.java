package app.injection;

import com.zendeno.coreapp.activities.CourseDetailActivity;

/** Entry point that injects the members of {@link CourseDetailActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CourseDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CourseDetailActivityInjector {
  /**
   * Takes exactly CourseDetailActivity, the class named in the topLevelClass attribute.
   */
  void inject(CourseDetailActivity injectableActivity);
}
