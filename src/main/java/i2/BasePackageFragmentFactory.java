/*
 * Adds Hilt field injection to a fragment subclass and supplies it with a component-aware context.
 * On attach, the host context is wrapped once and stored in baseContext. inject() then fetches the
 * component from a lazily built FragmentComponentManager and injects the PackageFragmentFactory
 * through PackageFragmentFactoryInjector. Wrapped contexts come back from getContext and the
 * layout inflater, and the default view-model factory is routed through Hilt. Only the manager's
 * creation takes a lock; the other state is written on attach.
 */
package i2;

import app.download.course.PackageFragmentFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BasePackageFragmentFactory extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Cached wrapper of the first host context. This class never resets it, so every re-attach
     * reuses it.
     */
    public ContextWrapper baseContext;
    /**
     * Taken from the host context at the same moment baseContext is made; it governs getContext
     * once the fragment has no host.
     */
    public boolean disableGetContextFix;
    /**
     * volatile for the double-checked creation in componentManager(); componentManagerLock
     * serialises the first build.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection, so that the second onAttach overload, or a later attach, does not
     * inject again.
     */
    public boolean injected = false;

    public BasePackageFragmentFactory() {
        super();
    }

    public BasePackageFragmentFactory(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first, because the wrapper is built from super.getContext(), which
        // needs an attached host.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        // super.onAttach(context) can enter this overload, which wraps and injects first; the
        // outer overload then finds both steps already done.
        super.onAttach(activity);
        // A fragment that already has a context must not be attached to another activity.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Attached: the cached wrapper is returned. Detached with the flag false: null is
        // returned. Detached with the flag true: the wrapper from the earlier attach is returned.
        return super.getContext() == null && !disableGetContextFix ? null : initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call produces a new wrapper around the inflater, linked to this fragment, so
        // inflated views reach the fragment through their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private ContextWrapper initializeComponentContext() {
        // The wrapper is created once and then reused, even for a later host; onAttach(Activity)
        // guards against a different activity.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return baseContext;
    }

    /** Returns a new component manager to initialize the {@link #componentManager} field. */
    public FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

    /**
     * Called from both onAttach overloads. The first call also creates the lazy manager. The cast
     * requires this object to be a PackageFragmentFactory.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PackageFragmentFactoryInjector) generatedComponent()).inject((PackageFragmentFactory) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager which builds the component this uses to perform injection.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check prevents two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory uses the superclass's default factory as its fallback for view models
        // outside Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
