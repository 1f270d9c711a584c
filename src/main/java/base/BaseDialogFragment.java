/*
 * Gives a DialogFragment the same Hilt wiring as BaseFragment, step for step, but hands the
 * injection itself to BaseFragment.injectMembers. On attach it builds a context wrapper tied to
 * the fragment's component, once, and then injects. getContext and the layout inflater both return
 * that wrapper, so inflated views and lookups resolve through the component. The component manager
 * is created lazily under a lock and reused after that.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the @AndroidEntryPoint dialogs that extend BaseDialogFragment, the DialogFragment twin
 * of {@link BaseFragment} (same attach, context, view model factory and injection). It attaches the
 * fragment's component under its Hilt activity, hands Hilt's view model factory to the fragment
 * and, in {@link #inject()}, calls the component's injector method for the fragment's own class.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach and kept afterwards; onAttach(Activity) checks that a later attach
     * is to the same activity.
     */
    public ContextWrapper contextWrapper;
    public boolean hasContext;
    /**
     * volatile together with componentLock gives double-checked creation: one manager per
     * fragment, visible to every thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();

    /**
     * Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
     * both overrides call inject(); this flag makes every call after the first do nothing.
     */
    public boolean injected = false;

    public BaseDialogFragment() {
        super();
    }

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is reattached to a different activity than
        // the one its wrapper was built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this is true, getContext keeps returning the wrapper even after the platform
            // context is gone.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Reuses BaseFragment's reflective lookup, so the same exact-class match rule applies
            // to dialogs.
            BaseFragment.injectMembers(generatedComponent(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
