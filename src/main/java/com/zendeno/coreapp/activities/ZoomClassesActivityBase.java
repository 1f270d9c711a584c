/*
 * Triggers Hilt injection for ZoomClassesActivity. The constructor registers a context listener.
 * When it fires, inject casts the generated component to ZoomClassesActivityInjector and injects
 * this activity, skipping any later call.
 */
package com.zendeno.coreapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection.ZoomClassesActivityInjector;

public abstract class ZoomClassesActivityBase extends BaseActivity {
    public boolean injected = false;

    public ZoomClassesActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                ZoomClassesActivityBase.this.inject();
            }
        });
    }

    /**
     * Public and overriding the inherited hook, so it may be called directly as well as from the
     * listener; the flag makes extra calls harmless.
     */
    @Override
    public void inject() {
        // The flag limits injection to one run. The casts assume this object is a
        // ZoomClassesActivity holding a generated component.
        if (!this.injected) {
            this.injected = true;
            ((ZoomClassesActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ZoomClassesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
