/*
 * Hilt entry point in the fragment component; its one inject method performs members injection on
 * a MoreCourseListFragment instance.
 */
package app.course;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MoreCourseListFragment.class)
public interface FragmentInjector {
  void inject(MoreCourseListFragment fragment);
}
