package app.injection;

import com.zendeno.coreapp.activities.ViewMoreActivity;

/** Entry point that injects the members of {@link ViewMoreActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ViewMoreActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ViewMoreActivityInjector {
  /**
   * Takes exactly ViewMoreActivity, the class named in the topLevelClass attribute.
   */
  void inject(ViewMoreActivity injectableActivity);
}
