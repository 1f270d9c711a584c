/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method injects
 * the members of the TeacherDetailsFragment passed to it.
 */
package app.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/** Generated entry point that injects {@link TeacherDetailsFragment}. */
@OriginatingElement(topLevelClass = TeacherDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModuleComponent {
    void injectModule(TeacherDetailsFragment fragment);
}
