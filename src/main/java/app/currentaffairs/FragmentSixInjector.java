/*
 * Entry point, installed in the fragment component, through which Hilt_FragmentSixHost.inject()
 * fills the members of a FragmentSixHost.
 */
package app.currentaffairs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = FragmentSixHost.class)
@InstallIn(FragmentComponent.class)
public interface FragmentSixInjector {
    void injectFragment(FragmentSixHost fragment);
}
