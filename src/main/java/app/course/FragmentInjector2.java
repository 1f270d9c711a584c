package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects CourseDetailFragment.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = CourseDetailFragment.class)
public interface FragmentInjector2 {
  void inject(CourseDetailFragment fragment);
}
