/*
 * Installed in the fragment component, so a fragment's component exposes injectView, which fills
 * in a Navigator's injected members.
 */
package app.di.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link Navigator}. */
@OriginatingElement(
        topLevelClass = Navigator.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NavigatorInjector {

    void injectView(Navigator view);

}
