package i2;

import jh.OriginatingElement;
import lh.GeneratedEntryPoint;
import ug.InstallIn;
import wg.FragmentComponent;

@OriginatingElement(topLevelClass = LectureFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LectureFragmentInjector {
    /**
     * Called from BaseLectureFragment.inject at most once per fragment instance.
     */
    void inject(LectureFragment fragment);
}
