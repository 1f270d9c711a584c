package ebook.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ch.g_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import lh.f_2;
import lh.i_2;

import xg.a_2;

/**
 * Base fragment that wraps its host context once and injects itself through its generated
 * component on attach.
 */
public abstract class HiltFragmentSecond extends Fragment
        implements lh.d_2 {

    public ContextWrapper contextWrapper;
    public boolean useSuperContext;
    public HiltFragmentSecond() {
        super();
    }
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    // Guards the lazy creation of the component manager.
    public final Object componentLock = new Object();
    public volatile g_2 componentManagerCache;

    public boolean injected = false;

    public HiltFragmentSecond(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on first attach, or when the current wrapper belongs to this same activity.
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
        // Only the first call builds these; later attaches keep them unchanged.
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
        // useSuperContext is assigned only alongside the wrapper. When true, the existing wrapper
        // is returned even after detach.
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
        // The volatile read skips the lock after creation. The second check inside the lock stops
        // a duplicate manager.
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
        // Marking injected before the call keeps the nested onAttach overload from injecting a
        // second time.
        if (!injected) {
            injected = true;
            ((SecondFragmentInjector) generatedComponent()).inject((SecondFragmentInjectTarget) i_2.a(this));
        }
    }
}
