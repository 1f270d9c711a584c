package app.injection;

import com.zendeno.coreapp.activities.AssignmentActivity;

/** Entry point that injects the members of {@link AssignmentActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AssignmentActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AssignmentActivityInjector {
  /**
   * Takes exactly AssignmentActivity, the class named in the topLevelClass attribute.
   */
  void inject(AssignmentActivity injectableActivity);
}
