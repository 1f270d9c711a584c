package app.injection;

import com.zendeno.coreapp.activities.PaperNotesActivity;

/** Entry point that injects the members of {@link PaperNotesActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PaperNotesActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PaperNotesActivityInjector {
  /**
   * Takes exactly PaperNotesActivity, the class named in the topLevelClass attribute.
   */
  void inject(PaperNotesActivity injectableActivity);
}
