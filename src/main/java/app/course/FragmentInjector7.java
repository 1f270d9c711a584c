/*
 * Hilt entry point in the fragment component; its one inject method performs members injection on
 * an EntryPoint7.
 */
package app.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = EntryPoint7.class)
public interface FragmentInjector7 {
  void inject(EntryPoint7 fragment);
}
