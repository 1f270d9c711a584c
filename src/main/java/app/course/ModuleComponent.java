package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/** Generated entry point that injects {@link TeacherDetailsFragment}. */
@InjectorMetadata(topLevelClass = TeacherDetailsFragment.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface ModuleComponent {
    /**
     * Fills this fragment's members. Its component must implement this interface to be cast to it.
     */
    void injectModule(TeacherDetailsFragment fragment);
}
