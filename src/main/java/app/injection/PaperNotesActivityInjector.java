package app.injection;

import com.zendeno.coreapp.activities.PaperNotesActivity;

/** Entry point that injects the members of {@link PaperNotesActivity}. */
@jh.a_2(topLevelClass = PaperNotesActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface PaperNotesActivityInjector {
  /**
   * Takes exactly PaperNotesActivity, the class named in the topLevelClass attribute.
   */
  void inject(PaperNotesActivity injectableActivity);
}
