package i2;

import jh.OriginatingElement;
import lh.GeneratedEntryPoint;
import ug.InstallIn;
import wg.FragmentComponent;

@OriginatingElement(topLevelClass = DownloadCourseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadCourseFragmentInjector {
    /**
     * Called from BaseDownloadCourseFragment.inject at most once per fragment instance.
     */
    void inject(DownloadCourseFragment fragment);
}
