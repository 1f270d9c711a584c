/*
 * Base class for PurchasedCourseListFragment that performs Hilt injection when the fragment
 * attaches. Attaching builds a ContextWrapper around the host context. inject then gets the
 * generated component through a lazily created FragmentComponentManager and hands this fragment to
 * PurchasedCourseListFragmentInjector once. getContext, the layout inflater and the default
 * ViewModel factory all route through Hilt.
 */
package sydatix;

import app.sydatix.PurchasedCourseListFragment;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base class of {@link PurchasedCourseListFragment}; injects the fragment when it is attached.
 */
public abstract class HiltPurchasedCourseListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Kept once created; onAttach(Activity) checks that a later attach resolves to the same
   * activity.
   */
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper even after the host context is gone.
   */
  public boolean isHiltContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before the injector runs, so repeated attaches inject only once.
   */
  public boolean injected = false;

  public HiltPurchasedCourseListFragment() {}

  /**
   * Creates a Hilt Fragment with the given {@code contentLayoutId} layout. This constructor can be
   * used to automatically inflate the Fragment's View during the {@link #onCreateView(LayoutInflater,
   * ViewGroup, Bundle)} method call.
   *
   * @param contentLayoutId The layout identifier to inflate
   */
  public HiltPurchasedCourseListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Uses super.getContext() because the overridden getContext calls this method and would
   * otherwise recurse.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and isHiltContext is false, so callers
    // get null.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt wrapper, so views inflated for this fragment can reach
    // the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message when the cached wrapper resolves to a different activity than
    // the one now attaching.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // For an activity host, Fragment's own onAttach(Context) also calls onAttach(Activity), so
    // both paths may run; the null check and the injected flag make the second pass do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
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
   * Returns a component manager for this fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // null check under the lock means only one manager is created when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the fragment once, through its generated component.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // The generated component implements this entry point; the cast of this to
      // PurchasedCourseListFragment, from the app.sydatix package, fails for any other class.
      PurchasedCourseListFragmentInjector injector = ((PurchasedCourseListFragmentInjector) generatedComponent());
      injector.inject((PurchasedCourseListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
