/*
 * Abstract dialog base that attaches a Hilt fragment component and injects itself, cast to
 * HtmlDialogFragment. Each onAttach builds a context wrapper once and then injects once, through
 * the DialogInjector entry point of the component held by a lazily created
 * FragmentComponentManager. getContext and the layout inflater hand out wrappers tied to this
 * fragment. ViewModel defaults go through Hilt's fragment factory.
 */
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAltDialogFragment extends DialogFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built on the first attach and then kept; getContext returns it in place of the host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper; when false, getContext returns null whenever the host
     * context is null.
     */
    public boolean useSuperContext;
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Guards the lazy creation of the component manager.
    public final Object componentLock = new Object();
    /**
     * volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;

    /**
     * Set before the component call, so later attaches and reentrant calls skip the injection.
     */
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
        // A re-attach passes only if the existing wrapper resolves to the same activity; a
        // different activity fails this check instead of reusing the old component.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // super.onAttach has already run, so super.getContext() is the new host when the wrapper
        // is built.
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run for one attach, the wrapper null check and the injected
        // flag turn the second pass into a no-op.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call does any work; later calls leave the wrapper and the flag as they
        // are.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a wrapper that pairs the inflater with this
        // fragment, not the plain inflater context.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !useSuperContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is the delegate handed to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the component manager, creating it once under a lock. */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                // This second check, under the lock, stops two threads that both saw null from
                // each creating a manager.
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /** Injects this fragment through its generated component, only once. */
    public void inject() {
        if (!injected) {
            // The flag flips first; the component is then cast to the entry point that takes
            // HtmlDialogFragment.
            injected = true;
            ((DialogInjector) generatedComponent()).inject((HtmlDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
