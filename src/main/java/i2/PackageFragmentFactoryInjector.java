package i2;

import jh.OriginatingElement;
import lh.GeneratedEntryPoint;
import ug.InstallIn;
import wg.FragmentComponent;

@OriginatingElement(topLevelClass = PackageFragmentFactory.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageFragmentFactoryInjector {
    /**
     * Called from BasePackageFragmentFactory.inject at most once per fragment instance.
     */
    void inject(PackageFragmentFactory fragment);
}
