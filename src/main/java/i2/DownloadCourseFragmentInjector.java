/*
 * Hilt entry point installed in the fragment component whose one method injects a
 * DownloadCourseFragment's fields; BaseDownloadCourseFragment casts its component to this
 * interface.
 */
package i2;

import app.download.course.DownloadCourseFragment;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = DownloadCourseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadCourseFragmentInjector {
    void inject(DownloadCourseFragment fragment);
}
