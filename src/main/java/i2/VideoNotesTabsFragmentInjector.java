package i2;

import wg.FragmentComponent;
import jh.OriginatingElement;
import lh.GeneratedEntryPoint;
import ug.InstallIn;

@OriginatingElement(topLevelClass = VideoNotesTabsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoNotesTabsFragmentInjector {
    /**
     * Called from BaseVideoNotesTabsFragment.inject at most once per fragment instance.
     */
    void inject(VideoNotesTabsFragment fragment);
}
