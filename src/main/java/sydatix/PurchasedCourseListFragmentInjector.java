package sydatix;

import hiltcodegen.InjectorMetadata;

import hiltinternal.GeneratedEntryPoint;

import hiltinstall.ComponentTarget;

import hiltcomponents.ComponentModule;

/** Entry point that the Hilt base class uses to inject {@link PurchasedCourseListFragment}. */
@InjectorMetadata(topLevelClass = PurchasedCourseListFragment.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface PurchasedCourseListFragmentInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(PurchasedCourseListFragment fragment);
}
