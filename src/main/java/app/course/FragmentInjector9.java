package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects EntryPoint9.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = EntryPoint9.class)
public interface FragmentInjector9 {
  void inject(EntryPoint9 fragment);
}
