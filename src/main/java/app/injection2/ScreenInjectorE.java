/*
 * Hilt entry point in the fragment component for ScreenFragmentD; ComponentFragmentD casts its
 * generated component to this type before calling inject.
 */
package app.injection2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link ScreenFragmentD}. */
@OriginatingElement(
    topLevelClass = ScreenFragmentD.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenInjectorE {
	  void inject(ScreenFragmentD instance);
}
