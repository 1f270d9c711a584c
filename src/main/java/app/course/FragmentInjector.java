package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects MoreCourseListFragment; HiltFragmentBase2
 * calls it.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = MoreCourseListFragment.class)
public interface FragmentInjector {
  void inject(MoreCourseListFragment fragment);
}
