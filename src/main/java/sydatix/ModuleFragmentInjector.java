package sydatix;

import hiltcodegen.InjectorMetadata;

import hiltinternal.GeneratedEntryPoint;

import hiltinstall.ComponentTarget;

import hiltcomponents.ComponentModule;

/** Entry point that the Hilt base class uses to inject {@link ModuleFragment}. */
@InjectorMetadata(topLevelClass = ModuleFragment.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface ModuleFragmentInjector {
  /**
   * Injects dependencies into the given fragment.
   */
  void inject(ModuleFragment fragment);
}
