/*
 * Binds a fragment to its Hilt component. On attach it wraps the host context once and then
 * injects itself once through ContentFragmentInjector. A lazily built component manager backs both
 * generatedComponent and injection. Inflaters and the view-model factory are wrapped so views and
 * view models can reach the same component.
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

public abstract class HiltContentFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked fast path in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltContentFragment() {
    }

    public HiltContentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call builds the wrapper, so the flag is read once, from the first attach
     * context.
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
        // Double-checked locking: the inner null check keeps two racing threads from creating two
        // managers.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag flips before injecting, so a second attach does not inject again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ContentFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, meaning this instance was
        // reused across activities.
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
        // androidx Fragment's onAttach(Context) calls onAttach(Activity) when an activity hosts
        // it, so injection usually happens there and the two calls below do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null and callers get null unless contextReady is
        // set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context that carries this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
