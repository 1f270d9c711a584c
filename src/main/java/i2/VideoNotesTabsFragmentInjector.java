/*
 * Hilt entry point installed in the fragment component whose one method injects a
 * VideoNotesTabsFragment's fields; BaseVideoNotesTabsFragment casts its component to this
 * interface.
 */
package i2;

import app.download.course.VideoNotesTabsFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = VideoNotesTabsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoNotesTabsFragmentInjector {
    void inject(VideoNotesTabsFragment fragment);
}
