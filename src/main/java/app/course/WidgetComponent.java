package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/** Generated entry point that injects {@link WidgetInjectable}. */
@InjectorMetadata(topLevelClass = WidgetInjectable.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface WidgetComponent {
    /**
     * ContextFragment casts its component to this type and passes itself here once.
     */
    void injectWidget(WidgetInjectable injectable);
}
