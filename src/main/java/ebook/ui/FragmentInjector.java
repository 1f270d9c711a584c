package ebook.ui;

import jh.a_2;

@a_2(topLevelClass = CourseOverviewFragment.class)
@lh.e_2
@ug.e_2(wg.c_2.class)
public interface FragmentInjector {
    /**
     * The generated component is cast to this type to inject CourseOverviewFragment.
     */
    void inject(CourseOverviewFragment courseOverviewFragment);
}
