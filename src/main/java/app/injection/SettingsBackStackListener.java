/*
 * Relays each back stack change of a FragmentManager to
 * SettingsActivity.Companion.updateBackVisibility for the activity given at construction.
 */
package app.injection;

import androidx.fragment.app.FragmentManager;

import com.zendeno.coreapp.activities.SettingsActivity;

public final class SettingsBackStackListener implements FragmentManager.OnBackStackChangedListener {
  public final SettingsActivity activity;

  public SettingsBackStackListener(SettingsActivity activity) {
    this.activity = activity;
  }

  // Forwards back stack changes to the settings screen.
  @Override
  public final void onBackStackChanged() {
    // Runs after every back stack change, so the check repeats each time.
    SettingsActivity.Companion.updateBackVisibility(activity);
  }
}
