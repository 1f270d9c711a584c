/*
 * Base fragment that wires Hilt injection into attachment. Attaching builds a context wrapper
 * bound to this fragment and then injects members once through the FragmentTargetInjector entry
 * point. getContext and the layout inflater return that wrapper rather than the host context. A
 * FragmentComponentManager is created on first use under a lock, and the default ViewModel factory
 * is wrapped for Hilt view models.
 */
package app.di.fragment;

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

public abstract class HiltFragment extends Fragment
    implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first read sees a manager that another thread published under the
     * lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Created on the first attach or getContext call and kept afterwards, which lets
     * onAttach(Activity) detect an earlier attach.
     */
    public ContextWrapper hiltComponentContext;
    public boolean hiltDisableGetContextFix;
    public boolean hiltInjected = false;

    public HiltFragment() {}

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the {@link FragmentComponentManager} in charge of providing the hilt generated component for
     * this fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The repeated null check under the lock ensures that only one manager is created even
        // when threads race past the first check.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /** Creates the {@link FragmentComponentManager} in charge of providing the hilt generated component. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater into the Hilt context wrapper
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the cloned inflater's context ties inflated views to this fragment rather than
        // only to the host activity.
        return delegate.cloneInContext(FragmentComponentManager.createContextWrapper(delegate, this));
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The wrapper is set up before injection; both calls are guarded, so reaching here again
        // through the other onAttach overload is a no-op.
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper from an earlier attach must belong to the same activity; attaching
        // to a different activity fails here.
        Preconditions.checkState(
                        hiltComponentContext == null
                                || FragmentComponentManager.findActivity(hiltComponentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Unless the fix is disabled, report no context while detached
        if (super.getContext() == null && !hiltDisableGetContextFix) {
            return null;
        }
        // When the fix is disabled, a detached fragment gets back the wrapper from its earlier
        // attach rather than null.
        initializeComponentContext();
        return hiltComponentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects this fragment's dependencies once. */
    public void inject() {
        if (!hiltInjected) {
            // Setting the flag first makes repeat calls skip injection; because of the unchecked
            // cast, this instance must be a FragmentTarget or the call throws ClassCastException.
            hiltInjected = true;
            ((FragmentTargetInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    private void initializeComponentContext() {
        // Both the wrapper and the fix flag come from one base context, and only while no wrapper
        // has been built yet.
        if (hiltComponentContext == null) {
            hiltComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltDisableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
