package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects EntryPoint6.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = EntryPoint6.class)
public interface FragmentInjector6 {
  void inject(EntryPoint6 fragment);
}
