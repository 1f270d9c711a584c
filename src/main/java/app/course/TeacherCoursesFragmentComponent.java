package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/** Generated entry point that injects {@link TeacherCoursesFragment}. */
@InjectorMetadata(topLevelClass = TeacherCoursesFragment.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface TeacherCoursesFragmentComponent {
    /**
     * Fills this fragment's members. Its component must implement this interface to be cast to it.
     */
    void injectTeacherCoursesFragment(TeacherCoursesFragment fragment);
}
