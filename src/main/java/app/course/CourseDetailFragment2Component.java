package app.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/** Generated entry point that injects {@link CourseDetailFragment2}. */
@OriginatingElement(topLevelClass = CourseDetailFragment2.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseDetailFragment2Component {
    /**
     * ListenerFragment casts its component to this type and passes itself here once.
     */
    void inject(CourseDetailFragment2 fragment);
}
