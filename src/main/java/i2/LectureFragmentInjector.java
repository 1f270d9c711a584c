/*
 * Hilt entry point in the fragment component whose one method injects a LectureFragment's fields;
 * BaseLectureFragment casts its component to it.
 */
package i2;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = LectureFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LectureFragmentInjector {
    void inject(LectureFragment fragment);
}
