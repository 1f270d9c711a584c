/*
 * Hilt entry point, installed in the fragment component, that injects the fields of a
 * PackageFragmentFactory.
 */
package app.injection2;

import app.download.course.PackageFragmentFactory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link PackageFragmentFactory}. */
@OriginatingElement(
    topLevelClass = PackageFragmentFactory.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenInjectorB {
	  /**
	   * Called with the instance to fill; its members come from the fragment component.
	   */
	  void inject(PackageFragmentFactory instance);
}
