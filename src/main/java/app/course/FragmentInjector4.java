/*
 * Hilt entry point in the fragment component; its one inject method performs members injection on
 * an EntryPoint4.
 */
package app.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = EntryPoint4.class)
public interface FragmentInjector4 {
  void inject(EntryPoint4 fragment);
}
