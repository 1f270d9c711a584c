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
public abstract class HiltAltDialogFragment extends DialogFragment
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

    public HiltAltDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltAltDialogFragment() {
        super();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, or when the existing wrapper still belongs to this same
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
        // Runs only once; later attaches keep the first wrapper and flag.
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
        // useSuperContext is only set together with the wrapper. Once it is true, that wrapper is
        // returned even while detached.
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
        // The volatile read lets callers bypass the lock after creation. The inner check stops two
        // threads from each building a manager.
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
        // The flag is set ahead of injection, so a call reached through the other onAttach
        // overload is skipped.
        if (!injected) {
            injected = true;
            ((DialogInjector) generatedComponent()).inject((DialogInjectTarget) i_2.a(this));
        }
    }
}
