package app.currentaffairs;

import codegen.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * inject() casts the generated component to this type, so the component must implement it.
 */
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = PelvaZoFragment.class)
@ComponentTarget(ComponentModule.class)
public interface FragmentOneInjector {
    void injectFragment(PelvaZoFragment fragment);
}
