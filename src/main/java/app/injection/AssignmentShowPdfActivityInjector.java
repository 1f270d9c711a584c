package app.injection;

import com.zendeno.coreapp.activities.AssignmentShowPdfActivity;

/** Entry point that injects the members of {@link AssignmentShowPdfActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AssignmentShowPdfActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AssignmentShowPdfActivityInjector {
  /**
   * Takes exactly AssignmentShowPdfActivity, the class named in the topLevelClass attribute.
   */
  void inject(AssignmentShowPdfActivity injectableActivity);
}
