package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects CourseTabsFragment; HiltFragmentBase4 calls
 * it.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = CourseTabsFragment.class)
public interface FragmentInjector8 {
  void inject(CourseTabsFragment fragment);
}
