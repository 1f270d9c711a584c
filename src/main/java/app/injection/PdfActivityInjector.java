package app.injection;

import com.zendeno.coreapp.activities.PdfActivity;

/** Entry point that injects the members of {@link PdfActivity}. */
@jh.a_2(topLevelClass = PdfActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface PdfActivityInjector {
  /**
   * Takes exactly PdfActivity, the class named in the topLevelClass attribute.
   */
  void inject(PdfActivity injectableActivity);
}
