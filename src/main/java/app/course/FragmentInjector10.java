package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects BannersLayoutFragment.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = BannersLayoutFragment.class)
public interface FragmentInjector10 {
  void inject(BannersLayoutFragment fragment);
}
