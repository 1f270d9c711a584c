package app.currentaffairs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ComponentManager;

import internal.GeneratedComponentHolder;
import internal.Preconditions;
import internal.UnsafeCasts;

import flags.ContextFixChecker;

/**
 * Base fragment that lazily creates its component manager and injects its members
 * when it is attached.
 */
public abstract class Hilt_PelvaZoFragment extends Fragment implements GeneratedComponentHolder {
  public ContextWrapper contextWrapper;

  public boolean hasContext;

  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PelvaZoFragment() {
    super();
  }

  public Hilt_PelvaZoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity. Reattaching to a
    // different one fails the check.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null
            || ComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs once per instance, so later attaches keep the wrapper built from the first context.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = ContextFixChecker.isFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get ComponentManager's context rather than the plain inflater context.
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach this returns null unless hasContext was set. Otherwise it builds the wrapper
    // on demand and returns that instead of the base context.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the single manager visible to other
    // threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so both onAttach overloads and repeat attaches inject
      // only once. If injection throws, it is not retried.
      injected = true;
      FragmentOneInjector injector = (FragmentOneInjector) generatedComponent();
      PelvaZoFragment fragment = (PelvaZoFragment) UnsafeCasts.unsafeCast(this);
      injector.injectFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
