/*
 * Hilt entry point installed in the activity component. Calling inject on it fills the injected
 * members of a YoutubeVideosPlayListActivity.
 */
package app.injection;

import com.zendeno.coreapp.activities.YoutubeVideosPlayListActivity;

/** Entry point that injects the members of {@link YoutubeVideosPlayListActivity}. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = YoutubeVideosPlayListActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface YoutubeVideosPlayListActivityInjector {
  void inject(YoutubeVideosPlayListActivity injectableActivity);
}
