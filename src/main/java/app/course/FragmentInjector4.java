package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects EntryPoint4; HiltFragmentBase3 calls it.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = EntryPoint4.class)
public interface FragmentInjector4 {
  void inject(EntryPoint4 fragment);
}
