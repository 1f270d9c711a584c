package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/** Generated entry point that injects {@link DialogInjectable}. */
@InjectorMetadata(topLevelClass = DialogInjectable.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface DialogComponent {
    /**
     * InjectedDialogFragment casts its component to this type and passes itself here once.
     */
    void injectDialog(DialogInjectable injectable);
}
