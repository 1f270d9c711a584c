package sydatix;

import hiltcodegen.InjectorMetadata;

import hiltinternal.GeneratedEntryPoint;

import hiltinstall.ComponentTarget;

import hiltcomponents.ComponentModule;

/** Entry point that the Hilt base class uses to inject {@link CourseFragment}. */
@InjectorMetadata(topLevelClass = CourseFragment.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface CourseFragmentInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(CourseFragment fragment);
}
