/*
 * Base for an AndroidX fragment that receives Hilt members injection. Attaching wraps the base
 * context, lazily builds a FragmentComponentManager and hands this fragment once to the generated
 * component's injectTeacherCoursesFragment method. getContext and the layout inflater expose a
 * context wrapper tied to this fragment, and view models come through Hilt's factory. The wrapper,
 * its flag, the manager and the injected flag are set once and never cleared here.
 */
package app.course;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase5 extends Fragment implements GeneratedComponentManagerHolder {

  public ContextWrapper hostContext;

  /**
   * True when Hilt's getContext fix flag is disabled; getContext then keeps returning hostContext
   * even after the fragment's own context becomes null.
   */
  public boolean contextReady;

  /**
   * Built on first use by componentManager; volatile so the unlocked first check sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Makes inject run once per instance, although both onAttach overloads call it.
   */
  public boolean injected = false;

  public HiltFragmentBase5() {
    super();
  }

  public HiltFragmentBase5(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper hostContext = this.hostContext;
    // Re-attaching is allowed only to the activity the existing wrapper came from; any other
    // activity fails this check.
    Preconditions.checkState(
        hostContext == null || FragmentComponentManager.findActivity(hostContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Clones the inflater with a wrapper bound to this fragment, so views it inflates can reach the
   * fragment component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater lastInflater = super.onGetLayoutInflater(savedInstanceState);
    return lastInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(lastInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With no base context and the fix enabled, null is returned rather than building a wrapper; a
    // wrapper built earlier is not consulted.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return hostContext;
  }

  private void initializeComponentContext() {
    if (hostContext == null) {
      hostContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager of this fragment, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-check locking
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Casts the generated component to TeacherCoursesFragmentComponent and this to
   * TeacherCoursesFragment; either cast throws ClassCastException if the types do not match.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((TeacherCoursesFragmentComponent) generatedComponent())
          .injectTeacherCoursesFragment((TeacherCoursesFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
