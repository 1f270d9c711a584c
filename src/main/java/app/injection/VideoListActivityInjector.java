package app.injection;

import com.zendeno.coreapp.activities.VideoListActivity;

/** Entry point that injects the members of {@link VideoListActivity}. */
@jh.a_2(topLevelClass = VideoListActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface VideoListActivityInjector {
  /**
   * Takes exactly VideoListActivity, the class named in the topLevelClass attribute.
   */
  void inject(VideoListActivity injectableActivity);
}
