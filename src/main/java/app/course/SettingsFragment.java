/*
 * Attaches a fragment to a Hilt fragment component and injects it as a CoursePackageFragment. The
 * first onAttach wraps the host context once and records the context-fix flag. inject() then gets
 * the SettingsEntryPoint from the FragmentComponentManager that componentManager() builds lazily.
 * getContext() returns the stored wrapper, and the layout inflater and default ViewModel factory
 * are also built around this fragment.
 */
package app.course;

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

public abstract class SettingsFragment extends Fragment implements GeneratedComponentManagerHolder {

    /** The ComponentManager context wrapper. */
    public ContextWrapper contextWrapper;
    /** Result of the context-fix check; when false, getContext() returns null without a base context. */
    public boolean hasContext;
    /** The cached ComponentManager. */
    public volatile FragmentComponentManager cachedComponentManager;
    /** A lock object for locking when creating the ComponentManager. */
    public final Object componentLock = new Object();

    /** Whether inject() has already run. */
    public boolean injected = false;

    public SettingsFragment() {
        super();
    }

    public SettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message when a wrapper from an earlier attach belongs to another
        // activity. contextWrapper is never cleared, so reattaching to a new activity would
        // otherwise keep the old activity's wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        // The injected flag turns a repeat call into a no-op, for example when both onAttach
        // overloads run for one attach.
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // This overload makes no same-activity check before it reuses an existing wrapper.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseFactory = super.onGetLayoutInflater(savedInstanceState);
        return baseFactory.cloneInContext(FragmentComponentManager.createContextWrapper(baseFactory, this));
    }

    private void initializeComponentContext() {
        // Only the first call does any work. Every path that reaches it has a non-null
        // super.getContext(), and hasContext only becomes true at the same moment a wrapper is
        // stored.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: a detached fragment with hasContext false returns null, and one with it true
        // still returns the old wrapper. Before the first initialisation the flag is false, so an
        // unattached fragment gets null.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                SettingsFragment.super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call during injection does nothing and
            // a failed injection is never retried.
            injected = true;
            SettingsEntryPoint injector =
                    ((SettingsEntryPoint)
                            this.generatedComponent());
            // This only works when the concrete instance is a CoursePackageFragment.
            app.course.CoursePackageFragment
                    coursePackageFragment_CoursePackageFragment = UnsafeCasts.unsafeCast(this);

            injector.injectCoursePackage(coursePackageFragment_CoursePackageFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Once the manager is set, the volatile read skips the lock. The second check inside the
        // lock stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /** Creates the ComponentManager. This can be overridden. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
