/*
 * Hilt entry point in the fragment component whose one method injects a CourseSubjectFragment's
 * fields; BaseCourseSubjectFragment casts its component to it.
 */
package i2;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CourseSubjectFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseSubjectFragmentInjector {
    void inject(CourseSubjectFragment fragment);
}
