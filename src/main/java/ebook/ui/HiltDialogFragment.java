package ebook.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import ch.g_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import lh.f_2;
import lh.i_2;

import xg.a_2;

/**
 * Base dialog fragment that wraps its host context once and injects itself through its generated
 * component on attach.
 */
public abstract class HiltDialogFragment extends DialogFragment
        implements lh.d_2 {

    public ContextWrapper contextWrapper;
    public boolean useSuperContext;
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    // Guards the lazy creation of the component manager.
    public final Object componentLock = new Object();
    public volatile g_2 componentManagerCache;

    public boolean injected = false;

    public HiltDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltDialogFragment() {
        super();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when the existing wrapper still belongs to this same
        // activity.
        f_2.d(
                contextWrapper == null || g_2.d(contextWrapper) == activity,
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

    private void initializeComponentContext() {
        // Runs once; later attaches keep the first wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            useSuperContext = a_2.a(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(
                g_2.c(localInflater, this));
    }

    @Override
    public Context getContext() {
        // useSuperContext only becomes true after the wrapper exists. Once it is set, this returns
        // that wrapper even when detached.
        if (super.getContext() == null && !useSuperContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the component manager, creating it once under a lock. */
    @Override
    public final g_2 componentManager() {
        // The volatile read lets callers skip the lock once the manager exists. The second check
        // stops two threads from creating it.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /** Injects this fragment through its generated component, only once. */
    public void inject() {
        // The flag is set before injecting, so a call reached from the other onAttach overload
        // cannot inject twice.
        if (!injected) {
            injected = true;
            ((HiltDialogInjector) generatedComponent()).inject((HiltDialogInjectTarget) i_2.a(this));
        }
    }
}
