package app.injection3;

import codegen.InjectorMetadata;

import hilt.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

@ComponentTarget(ComponentModule.class)
@InjectorMetadata(topLevelClass = ContentFragment.class)
@GeneratedEntryPoint
public interface ContentFragmentInjector {
  /**
   * HiltContentFragment casts its generated component to this type to inject a ContentFragment.
   */
  void inject(ContentFragment contentFragment);
}
