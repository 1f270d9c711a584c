package app.currentaffairs;

import codegen.InjectorMetadata;

import internal.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

/**
 * inject() casts the generated component to this type, so the component must implement it.
 */
@GeneratedEntryPoint
@InjectorMetadata(topLevelClass = MoreCurrentListFragment.class)
@ComponentTarget(ComponentModule.class)
public interface FragmentFiveInjector {
    void injectFragment(MoreCurrentListFragment fragment);
}
