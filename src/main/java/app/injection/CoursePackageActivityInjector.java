package app.injection;

import com.zendeno.coreapp.activities.CoursePackageActivity;

/** Entry point that injects the members of {@link CoursePackageActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CoursePackageActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CoursePackageActivityInjector {
  /**
   * Takes exactly CoursePackageActivity, the class named in the topLevelClass attribute.
   */
  void inject(CoursePackageActivity injectableActivity);
}
