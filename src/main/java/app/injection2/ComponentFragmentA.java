/*
 * Injects the subclass through Hilt when the fragment attaches, and hands out a context wrapper
 * bound to the fragment's component. Attach runs in order: framework attach, then a one-time
 * wrapper build, then inject(). inject() takes the generated component from the lazily created
 * FragmentComponentManager, casts it to ScreenInjectorC and injects this fragment as a
 * PdfFragment. getContext() and onGetLayoutInflater() expose wrappers for code and inflated views.
 */
package app.injection2;

import app.pdf.PdfFragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base fragment that injects {@link PdfFragment} when it is attached. */
public abstract class ComponentFragmentA extends Fragment
    implements GeneratedComponentManagerHolder {

	  // Component manager, created once under componentLock.
	  public volatile FragmentComponentManager cachedComponent;
	  public final Object componentLock = new Object();

	  // Context wrapper for this fragment's component; created on the first attach.
	  public ContextWrapper componentContext;

	  // Guards against injecting more than once.
	  public boolean componentInjected = false;

	  // Result of the get-context fix flag for the host context.
	  public boolean hasHiltContext;

	  public ComponentFragmentA() {
	    super();
	  }

	  public ComponentFragmentA(int layoutResourceId) {
	    super(layoutResourceId);
	  }

	  @CallSuper
	  @MainThread
	  @Override
	  public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    // An existing context wrapper must belong to the activity being attached.
	    Preconditions.checkState(
	        componentContext == null
	            || FragmentComponentManager.findActivity(componentContext) == activity,
	        "onAttach called multiple times with different Context! Hilt Fragments"
	            + " should not be retained.");
	    // super.onAttach must come first, because the wrapper is built from super.getContext(),
	    // which is null before attach.
	    initializeComponentContext();
	    inject();
	  }

	  @CallSuper
	  @Override
	  public void onAttach(Context context) {
	    super.onAttach(context);
	    // The base onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
	    // so these two calls then find their work done and return.
	    initializeComponentContext();
	    inject();
	  }

	  /** Returns an inflater cloned into the component context wrapper. */
	  @Override
	  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
	    // A fresh wrapper is made on each call, unlike getContext()'s cached one; cloneInContext
	    // returns a new inflater bound to it.
	    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
	    return superLayoutInflater.cloneInContext(
	        FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
	  }

	  @Override
	  public Context getContext() {
	    // Unattached with the flag false, this returns null as a plain Fragment would.
	    // hasHiltContext is set only alongside componentContext, so when it is true the cached
	    // wrapper exists and comes back even after detach.
	    if (super.getContext() == null && !hasHiltContext) {
	      return null;
	    }
	    initializeComponentContext();
	    return componentContext;
	  }

	  private void initializeComponentContext() {
	    if (componentContext == null) {
	      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
	      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	    }
	  }

	  public void inject() {
	    if (!componentInjected) {
	      // Set before injecting, so a re-entrant inject() during injection returns at once.
	      componentInjected = true;
	      ((ScreenInjectorC) generatedComponent()).inject(UnsafeCasts.<PdfFragment>unsafeCast(this));
	    }
	  }

	  @Override
	  public final Object generatedComponent() {
	    return componentManager().generatedComponent();
	  }

	  @Override
	  public final FragmentComponentManager componentManager() {
	    // The volatile read skips the lock once the manager exists; the second check under the
	    // lock stops two threads from both creating one.
	    if (cachedComponent == null) {
	      synchronized (componentLock) {
	        if (cachedComponent == null) {
	          cachedComponent = createComponentManager();
	        }
	      }
	    }
	    return cachedComponent;
	  }

	  /** Creates the component manager. */
	  public FragmentComponentManager createComponentManager() {
	    return new FragmentComponentManager(this);
	  }

	  @Override
	  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    // Hilt's factory keeps Fragment's default factory as the delegate for view models Hilt
	    // does not provide.
	    return DefaultViewModelFactories.getFragmentFactory(
	        this, super.getDefaultViewModelProviderFactory());
	  }
}
