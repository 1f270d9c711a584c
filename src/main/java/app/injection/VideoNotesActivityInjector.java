package app.injection;

import com.zendeno.coreapp.activities.VideoNotesActivity;

/** Entry point that injects the members of {@link VideoNotesActivity}. */
@jh.a_2(topLevelClass = VideoNotesActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface VideoNotesActivityInjector {
  /**
   * Takes exactly VideoNotesActivity, the class named in the topLevelClass attribute.
   */
  void inject(VideoNotesActivity injectableActivity);
}
