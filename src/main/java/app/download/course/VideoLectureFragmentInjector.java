/*
 * Hilt entry point in the fragment component: HiltFragmentAlpha casts its generated component to
 * this type and passes itself, cast to VideoLectureFragment.
 */
package app.download.course;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = VideoLectureFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoLectureFragmentInjector {
    /**
     * Called from HiltFragmentAlpha.inject at most once per fragment instance.
     */
    void inject(VideoLectureFragment fragment);
}
