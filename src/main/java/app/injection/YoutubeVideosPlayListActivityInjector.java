package app.injection;

import com.zendeno.coreapp.activities.YoutubeVideosPlayListActivity;

/** Entry point that injects the members of {@link YoutubeVideosPlayListActivity}. */
@jh.a_2(topLevelClass = YoutubeVideosPlayListActivity.class)
@lh.e_2
@ug.e_2(wg.a_2.class)
public interface YoutubeVideosPlayListActivityInjector {
  /**
   * Takes exactly YoutubeVideosPlayListActivity, the class named in the topLevelClass attribute.
   */
  void inject(YoutubeVideosPlayListActivity injectableActivity);
}
