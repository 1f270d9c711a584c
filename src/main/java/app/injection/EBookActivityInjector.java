package app.injection;

import com.zendeno.coreapp.activities.EBookActivity;

/** Entry point that injects the members of {@link EBookActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = EBookActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface EBookActivityInjector {
  /**
   * Takes exactly EBookActivity, the class named in the topLevelClass attribute.
   */
  void inject(EBookActivity injectableActivity);
}
