/*
 * Hilt entry point in the fragment component that injects the fields of FragmentInjectTargetB from
 * that component's bindings.
 */
package app.injection2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link FragmentInjectTargetB}. */
@OriginatingElement(
    topLevelClass = FragmentInjectTargetB.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenInjectorD {
	  /**
	   * Fills the given instance's fields.
	   */
	  void inject(FragmentInjectTargetB instance);
}
