/*
 * Gives a plain Fragment its Hilt component and injection. On attach it builds a context wrapper
 * tied to the fragment's component, once, then calls inject(), which runs at most once.
 * injectMembers finds the component's injector for this fragment's class by reflection. getContext
 * and the cloned inflater hand out the wrapper, and the component manager is created lazily under
 * a double-checked lock. BaseDialogFragment also reuses injectMembers.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the @AndroidEntryPoint fragments that extend BaseFragment directly (in the shape
 * of the generated fragment bases such as app/course/ListenerFragment.java). It attaches the
 * fragment's component under its Hilt activity, hands Hilt's view model factory to the fragment
 * and, in {@link #inject()}, calls the component's injector method for the fragment's own class.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach and reused afterwards; onAttach(Activity) compares its activity
     * against the new one.
     */
    public ContextWrapper contextWrapper;
    public boolean hasContext;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();

    /**
     * Both onAttach overrides run during one attach, because the Context variant calls the
     * Activity variant; this flag keeps the injection to one run.
     */
    public boolean injected = false;

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is reattached to a different activity
        // than the wrapper belongs to.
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
        // Views inflated by this fragment get the wrapper as their context, so they can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the platform context is gone and hasContext is false; otherwise
        // it returns the same wrapper each time.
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
            injectMembers(generatedComponent(), this);
        }
    }

    /**
     * Calls the injector method (void, one parameter of exactly the target's class) that the
     * component implements for the target, if there is one. A fragment without @Inject members
     * needs none.
     */
    static void injectMembers(Object component, Object target) {
        // getMethods lists public methods, inherited ones included, and the first match ends the
        // search. With no match the method returns without doing anything.
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            // The parameter must be exactly the target's runtime class: with an injector for
            // HomeFragment, a HomeFragment is injected, but a subclass of HomeFragment finds no
            // match and nothing is injected.
            if (params.length == 1 && params[0] == target.getClass() && method.getReturnType() == void.class) {
                try {
                    // The generated component classes are private nested classes.
                    method.setAccessible(true);
                    method.invoke(component, target);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // Rethrows the injector's own failure, unwrapped from the reflection wrapper,
                    // as an IllegalStateException.
                    throw new IllegalStateException(e.getCause());
                }
                return;
            }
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
