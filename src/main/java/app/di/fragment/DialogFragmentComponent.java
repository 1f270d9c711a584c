/*
 * Hilt entry point installed in the fragment component; HiltDialogFragment.inject casts its
 * component to this type and passes itself in as an OptionItem.
 */
package app.di.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point that injects {@link OptionItem}. */
@OriginatingElement(
        topLevelClass = OptionItem.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DialogFragmentComponent {
    void injectDialogFragment(OptionItem dialogFragment);
}
