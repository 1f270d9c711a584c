/*
 * Dialog-fragment counterpart of the fragment base: attaching builds a context wrapper once and
 * injects once, through PlayerSelectionDialogInjector. The component manager is created lazily
 * under componentManagerLock and serves generatedComponent, which inject casts. getContext, the
 * layout inflater and the view-model factory all expose this fragment's component to their users.
 */
package app.injection3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Read from the library flag when the wrapper is built; lets getContext return the wrapper
     * once the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile for the lock-free read at the top of componentManager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltDialogFragment() {
    }

    public HiltDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Guarded by the null check, so the first attach context decides both the wrapper and
     * contextReady.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the ComponentManager for use in accessing the Hilt component, creating it if is null.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Later callers skip the lock; the recheck inside it means only one manager is ever
        // created.
        if (cachedComponentManager != null) return cachedComponentManager;
        synchronized (componentManagerLock) {
            if (cachedComponentManager == null) {
                cachedComponentManager = createComponentManager();
            }
            return cachedComponentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models needing injected dependencies can be built
        // here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first makes repeated attaches inject once.
        if (!injected) {
            injected = true;
            ((PlayerSelectionDialogInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity must not be reused with another; the check fails
        // otherwise.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) usually runs the Activity overload already, so these calls are
        // normally no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null once detached, unless contextReady keeps the old wrapper in use.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the parent inflater untouched while this dialog's views get a
        // fragment-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
