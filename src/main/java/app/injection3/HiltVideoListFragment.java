/*
 * Base fragment that hands itself to VideoListFragmentInjector for member injection. The first
 * attach builds the context wrapper and injects, and a boolean field named inject stops a second
 * injection. The component manager is built once under a lock and feeds generatedComponent.
 * getContext, the layout inflater and the view-model factory are each routed through this
 * fragment's component.
 */
package app.injection3;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltVideoListFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * If set, getContext returns the wrapper even after the base context becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile so the unsynchronized check in componentManager is reliable.
     */
    public volatile FragmentComponentManager _componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The field shares its name with the method below; it records that injection already ran.
     */
    public boolean inject = false;

    public HiltVideoListFragment() {
    }

    public HiltVideoListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Runs its body on the first call only; the wrapper and flag come from that context.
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
        // Fast path without locking; inside the lock a second null check keeps it to one manager.
        if (_componentManager != null) return _componentManager;
        synchronized (componentManagerLock) {
            if (_componentManager == null) {
                _componentManager = createComponentManager();
            }
            return _componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models with injected dependencies be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The field is set before the component call, so attaching twice injects once.
        if (!inject) {
            inject = true;
            ((VideoListFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to another activity than the one now attaching.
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
        // The Activity overload normally runs inside super.onAttach here, so both calls are
        // usually no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Once detached, callers get null rather than the old wrapper unless contextReady is true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper that links them to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
