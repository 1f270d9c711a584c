/*
 * Base activity that wires Hilt member injection into the activity lifecycle. Both constructors
 * register a context-available listener. When it fires, injectMembers gets the activity component
 * from a lazily built ActivityComponentManager and injects through ViewImageActivityInjector, at
 * most once per instance. generatedComponent reads from that same manager.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zendeno.coreapp.activities.ViewImageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked null check in componentManager sees a manager fully published by
   * another thread.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
  public final Object lock = new Object();
  public boolean injected = false;

  public InjectableActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  public InjectableActivity() {
    registerContextListener();
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener() {
    // Registered from the constructor so injection runs when the context is attached, with no
    // subclass having to call injectMembers.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override public void onContextAvailable(Context context) {
            injectMembers();
          }
        });
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }

    return component;
  }

  /**
   * Called at most once per instance, inside the lock in componentManager.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Injects the activity's members only once.
  public void injectMembers() {
    if (!injected) {
      // Set before inject runs, so a repeated context callback, or a throw from inject, never
      // triggers a second attempt.
      injected = true;

      ViewImageActivityInjector injector = (ViewImageActivityInjector)
          generatedComponent();

      // The object UnsafeCasts.unsafeCast returns must be a ViewImageActivity, or this cast throws.
      injector.inject((ViewImageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
