package app.hilt.fragment;

import hiltinternal.GeneratedEntryPoint;

import hiltinstall.ComponentTarget;

import hiltcomponents.ComponentModule;

import hiltorigin.InjectorMetadata;

/**
 * Entry point the generated component must implement; HiltFragmentWithInjector.inject casts its
 * component to this type.
 */
@InjectorMetadata(topLevelClass = ObjectCodec.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface SecondaryFragmentInjector {
  void injectFragment(ObjectCodec fragment);
}
