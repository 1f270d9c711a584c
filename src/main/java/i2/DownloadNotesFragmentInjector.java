/*
 * Hilt entry point installed in the fragment component whose one method injects a
 * DownloadNotesFragment's fields; BaseDownloadNotesFragment casts its component to this interface.
 */
package i2;

import app.download.course.DownloadNotesFragment;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = DownloadNotesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadNotesFragmentInjector {
    void inject(DownloadNotesFragment fragment);
}
