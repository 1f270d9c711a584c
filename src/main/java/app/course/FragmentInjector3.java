package app.course;

import metadata.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * Entry point targeting ComponentModule that injects ImageZoomFragment; HiltFragmentBase8 calls
 * it.
 */
@ComponentTarget(ComponentModule.class)
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = ImageZoomFragment.class)
public interface FragmentInjector3 {
  void inject(ImageZoomFragment fragment);
}
