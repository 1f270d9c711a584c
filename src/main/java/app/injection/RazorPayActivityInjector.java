package app.injection;

import com.zendeno.coreapp.activities.RazorPayActivity;

/** Entry point that injects the members of {@link RazorPayActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RazorPayActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface RazorPayActivityInjector {
  /**
   * Takes exactly RazorPayActivity, the class named in the topLevelClass attribute.
   */
  void inject(RazorPayActivity injectableActivity);
}
