package app.injection;

import com.zendeno.coreapp.activities.PdfActivity;

/** Entry point that injects the members of {@link PdfActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PdfActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PdfActivityInjector {
  /**
   * Takes exactly PdfActivity, the class named in the topLevelClass attribute.
   */
  void inject(PdfActivity injectableActivity);
}
