/*
 * Base fragment that sets up Hilt field injection when it is attached. onAttach first builds a
 * component-aware ContextWrapper around the host context and then calls inject once. inject gets
 * the generated component through a lazily built FragmentComponentManager and passes itself to
 * FragmentInjector. getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups
 * and inflated views go through Hilt. The manager is cached under componentLock, and the injected
 * flag stops a second attach from injecting again.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Null until the first attach or getContext call, then built once and reused for the fragment's
   * lifetime.
   */
  public ContextWrapper contextWrapper;
  /**
   * Read from Hilt's FragmentGetContextFix flag when the wrapper is built; when true, getContext
   * keeps returning the wrapper even after the host context is gone.
   */
  public boolean disableContextWrapper;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built instance.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltFragmentBase() {
    super();
  }

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach the existing wrapper must belong to this same activity; a different
    // activity fails the check with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        ContextWrapper_ONATTACH_MULTI_CALLED_ERROR);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext calls back into this method, and
      // while contextWrapper is still null that would recurse without end.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context there is nothing to wrap, unless the fix is disabled.
    if (super.getContext() == null && !disableContextWrapper) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Constructs the {@link ComponentManager} for this fragment. Subclasses only need to override
   * this method if managing the component differs from the default behavior.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the generated {@link ComponentManager}. */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager is set, and the
    // second check inside the lock keeps two racing threads from both creating one.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Return the provider used for constructing {@link androidx.lifecycle.ViewModel}s.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's default factory, so view models can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a later onAttach for either overload does
      // nothing here.
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views inflated by this fragment get a context
    // that can reach the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private static final String ContextWrapper_ONATTACH_MULTI_CALLED_ERROR =
      "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.";
}
