/*
 * Installed in the fragment component; calling injectReceiver with a BlankFragment fills in its
 * injected members from that fragment's component.
 */
package app.di.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link BlankFragment}. */
@OriginatingElement(
        topLevelClass = BlankFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReceiverComponent {

    void injectReceiver(BlankFragment receiver);

}
