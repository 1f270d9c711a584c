package assignment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CourseVideoFragment.class)
@GeneratedEntryPoint
public interface CourseVideoFragmentInjector {
  /**
   * CourseVideoFragmentBase casts its generated component to this type to inject a
   * CourseVideoFragment.
   */
  void inject(CourseVideoFragment courseVideoFragment);
}
