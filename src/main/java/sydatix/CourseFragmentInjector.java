package sydatix;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/** Entry point that the Hilt base class uses to inject {@link CourseFragment}. */
@OriginatingElement(topLevelClass = CourseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseFragmentInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CourseFragment fragment);
}
