package app.injection3;

import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity;

import codegen.InjectorMetadata;

import hilt.GeneratedEntryPoint;

import components.ActivityComponentModule;

import install.ComponentTarget;

@ComponentTarget(ActivityComponentModule.class)
@InjectorMetadata(topLevelClass = LocalPlayerActivity.class)
@GeneratedEntryPoint
public interface LocalPlayerActivityInjector {
  /**
   * Entry point installed in ActivityComponentModule that injects the fields of a
   * LocalPlayerActivity.
   */
  void inject(LocalPlayerActivity localPlayerActivity);
}
