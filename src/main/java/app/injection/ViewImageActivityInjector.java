package app.injection;

import com.zendeno.coreapp.activities.ViewImageActivity;

/** Entry point that injects the members of {@link ViewImageActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ViewImageActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ViewImageActivityInjector {
  /**
   * InjectableActivity.injectMembers casts its generated component to this interface before
   * calling.
   */
  void inject(ViewImageActivity injectableActivity);
}
