package com.zendeno.coreapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point that injects the members of {@link SettingsActivity.SettingsFragment}. */
@OriginatingElement(topLevelClass = SettingsActivity.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragmentInjector {
  /** Called once per fragment, from Hilt_SettingsActivity_SettingsFragment.inject. */
  void inject(SettingsActivity.SettingsFragment fragment);
}
