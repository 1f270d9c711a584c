/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method injects the
 * members of a WidgetInjectable. ContextFragment.inject() calls it.
 */
package app.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/** Generated entry point that injects {@link WidgetInjectable}. */
@OriginatingElement(topLevelClass = WidgetInjectable.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetComponent {
    void injectWidget(WidgetInjectable injectable);
}
