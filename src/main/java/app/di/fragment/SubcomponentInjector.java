/*
 * Installed in the fragment component; injectSubcomponent fills the injected members of a
 * SubcomponentTarget using bindings available at fragment scope.
 */
package app.di.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link SubcomponentTarget}. */
@OriginatingElement(
        topLevelClass = SubcomponentTarget.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SubcomponentInjector {

    void injectSubcomponent(SubcomponentTarget subcomponent);

}
