package sydatix;

import hiltcodegen.InjectorMetadata;

import hiltinternal.GeneratedEntryPoint;

import hiltinstall.ComponentTarget;

import hiltcomponents.ComponentModule;

/** Entry point that the Hilt base class uses to inject {@link ResultFragment}. */
@InjectorMetadata(topLevelClass = ResultFragment.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface ResultFragmentInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(ResultFragment fragment);
}
