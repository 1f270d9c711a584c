package app.injection3;

import codegen.InjectorMetadata;

import hilt.GeneratedEntryPoint;

import components.ComponentModule;

import install.ComponentTarget;

@ComponentTarget(ComponentModule.class)
@InjectorMetadata(topLevelClass = PlayerSelectionDialog.class)
@GeneratedEntryPoint
public interface PlayerSelectionDialogInjector {
  /**
   * HiltDialogFragment casts its generated component to this type, so its subclass must be a
   * PlayerSelectionDialog.
   */
  void inject(PlayerSelectionDialog playerSelectionDialog);
}
