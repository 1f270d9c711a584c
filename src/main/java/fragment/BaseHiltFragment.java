/*
 * Gives fragments that extend it Hilt member injection. On attach, it wraps the host context,
 * creates a component manager on first request, and asks the generated component to inject this
 * fragment one time. getContext, onGetLayoutInflater and the default ViewModel factory are
 * overridden so that callers get Hilt-aware wrappers instead of the raw host objects. Injected
 * members can be read only after onAttach has run.
 */
package fragment;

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

/**
 * 由 Hilt 注入的 Fragment 基类。
 */
public abstract class BaseHiltFragment extends Fragment
        implements GeneratedComponentManagerHolder {

    /**
     * Copied from FragmentGetContextFix on the first context setup. When true, getContext keeps
     * returning the cached wrapper even after super.getContext() becomes null; when false, it
     * returns null then.
     */
    public boolean contextInitialized;
    /**
     * Volatile so that the unlocked read in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject(), which both onAttach overloads call, so that members are injected only the
     * first time.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Created on the first attach and never reset. onAttach uses it to detect a second attach to a
     * different activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls do nothing, so
     * both values stay frozen from the first attach.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * 创建要使用的 ComponentManager。
     */
    public FragmentComponentManager createComponentManager() {
        // Overridable hook, called only by componentManager() under componentLock.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, or after detach with the flag false, super.getContext() is null and
        // the method returns null rather than building a wrapper around null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own factory so that Hilt ViewModels can be created, with the
        // default factory kept as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called when the fragment is attached.
     */
    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 重复附加时必须是同一个 Activity
        ContextWrapper wrapper = contextWrapper;
        // If a retained fragment is attached to a new Activity, the old wrapper still resolves to
        // the old one, so checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * 注入 Fragment。
     */
    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call during injection does not inject again.
            injected = true;
            FragmentComponent generatedComponent = (FragmentComponent) generatedComponent();
            generatedComponent.injectFragment((DialogInjectTarget) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Called when the fragment is attached.
     *
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper of the inflater's context, so views inflated by this
        // fragment see a Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
