/*
 * Fragment-scoped Hilt entry point; HiltFragment.inject casts its component to this interface and
 * hands itself over as a FragmentTarget to receive its members.
 */
package app.di.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link FragmentTarget}. */
@OriginatingElement(
        topLevelClass = FragmentTarget.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentTargetInjector {

    void injectFragment(FragmentTarget fragment);

}
