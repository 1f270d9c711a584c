/*
 * Activity-component entry point through which a LocalPlayerActivity is given to its component so
 * its members are injected.
 */
package app.injection3;

import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LocalPlayerActivity.class)
@GeneratedEntryPoint
public interface LocalPlayerActivityInjector {
  void inject(LocalPlayerActivity localPlayerActivity);
}
