package i2;

import jh.OriginatingElement;
import lh.GeneratedEntryPoint;
import ug.InstallIn;
import wg.FragmentComponent;

@OriginatingElement(topLevelClass = DownloadNotesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadNotesFragmentInjector {
    /**
     * Called from BaseDownloadNotesFragment.inject at most once per fragment instance.
     */
    void inject(DownloadNotesFragment fragment);
}
