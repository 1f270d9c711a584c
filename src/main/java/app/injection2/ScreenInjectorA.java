/*
 * Hilt entry point in the fragment component for ScreenFragmentC; ComponentFragmentC casts its
 * generated component to this type and calls inject.
 */
package app.injection2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link ScreenFragmentC}. */
@OriginatingElement(
    topLevelClass = ScreenFragmentC.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenInjectorA {
	  void inject(ScreenFragmentC instance);
}
