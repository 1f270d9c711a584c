package i2;

import jh.OriginatingElement;
import lh.GeneratedEntryPoint;
import ug.InstallIn;
import wg.FragmentComponent;

@OriginatingElement(topLevelClass = SubjectListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubjectListFragmentInjector {
    /**
     * Called from BaseSubjectListFragment.inject at most once per fragment instance.
     */
    void inject(SubjectListFragment fragment);
}
