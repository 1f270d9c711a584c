package i2;

import jh.OriginatingElement;
import lh.GeneratedEntryPoint;
import ug.InstallIn;
import wg.FragmentComponent;

@OriginatingElement(topLevelClass = CourseSubjectFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseSubjectFragmentInjector {
    /**
     * Called from BaseCourseSubjectFragment.inject at most once per fragment instance.
     */
    void inject(CourseSubjectFragment fragment);
}
