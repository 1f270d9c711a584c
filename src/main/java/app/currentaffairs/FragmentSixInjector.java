package app.currentaffairs;

import codegen.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * The generated component must implement this, or the cast in inject() fails.
 */
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = FragmentSixHost.class)
@ComponentTarget(ComponentModule.class)
public interface FragmentSixInjector {
    void injectFragment(FragmentSixHost fragment);
}
