/*
 * Hilt entry point installed in the fragment component whose one method injects a
 * PackageFragmentFactory's fields; BasePackageFragmentFactory casts its component to this
 * interface.
 */
package i2;

import app.download.course.PackageFragmentFactory;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = PackageFragmentFactory.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageFragmentFactoryInjector {
    void inject(PackageFragmentFactory fragment);
}
