/*
 * Fragment-component entry point; HiltDialogFragment.inject casts its component to this type and
 * passes itself in.
 */
package app.injection3;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PlayerSelectionDialog.class)
@GeneratedEntryPoint
public interface PlayerSelectionDialogInjector {
  void inject(PlayerSelectionDialog playerSelectionDialog);
}
