/*
 * Hilt entry point in the fragment component. BaseHiltFragment casts its generated component to
 * this type and calls injectFragment.
 */
package fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = DialogInjectTarget.class)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FragmentComponent {

    void injectFragment(DialogInjectTarget  fragment);
}
