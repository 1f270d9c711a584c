package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects CourseDetailFragment2.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = CourseDetailFragment2.class)
public interface FragmentInjector5 {
  void inject(CourseDetailFragment2 fragment);
}
