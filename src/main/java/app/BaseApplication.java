package app;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.di2.ApplicationComponentContract;
import app.di2.DaggerAppHiltComponents_SingletonC;
import com.zendeno.coreapp.base.ZendenoApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the @HiltAndroidApp application: it owns the singleton component that Dagger
 * generates from app/di2/AppHiltComponents.java (SingletonC) and injects the application in
 * onCreate. Activities and services reach their own components through this one.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Built on first use, with this application as the @ApplicationContext. Dagger
            // generates DaggerAppHiltComponents_SingletonC from app/di2/AppHiltComponents.java.
            return DaggerAppHiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ApplicationComponentContract) generatedComponent()).injectZendenoApplication(UnsafeCasts.<ZendenoApplication>unsafeCast(this));
        }
    }
}
