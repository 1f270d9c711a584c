package app.hilt.fragment;

import hiltinternal.GeneratedEntryPoint;

import hiltinstall.ComponentTarget;

import hiltcomponents.ComponentModule;

import hiltorigin.InjectorMetadata;

/**
 * Entry point the generated component must implement; HiltFragmentBase.inject casts its component
 * to this type.
 */
@InjectorMetadata(topLevelClass = DialogInjectTargetJ.class)
@GeneratedEntryPoint
@ComponentTarget(ComponentModule.class)
public interface FragmentInjector {
  void injectFragment(DialogInjectTargetJ fragment);
}
