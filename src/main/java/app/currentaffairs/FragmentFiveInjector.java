/*
 * Entry point, installed in the fragment component, through which
 * Hilt_MoreCurrentListFragment.inject() fills the members of a MoreCurrentListFragment instance.
 */
package app.currentaffairs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MoreCurrentListFragment.class)
@InstallIn(FragmentComponent.class)
public interface FragmentFiveInjector {
    void injectFragment(MoreCurrentListFragment fragment);
}
