package app.currentaffairs;

import codegen.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * inject() casts the generated component to this type, so the component must implement it.
 */
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = PelvaZoFragment2.class)
@ComponentTarget(ComponentModule.class)
public interface FragmentTwoInjector {
    void injectFragment(PelvaZoFragment2 fragment);
}
