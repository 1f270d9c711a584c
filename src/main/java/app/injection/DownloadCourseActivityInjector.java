package app.injection;

import com.zendeno.coreapp.activities.DownloadCourseActivity;

/** Entry point that injects the members of {@link DownloadCourseActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = DownloadCourseActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DownloadCourseActivityInjector {
  /**
   * Takes exactly DownloadCourseActivity, the class named in the topLevelClass attribute.
   */
  void inject(DownloadCourseActivity injectableActivity);
}
