/*
 * Injects HomeActivity through Hilt. The constructor adds a context listener that calls inject()
 * once the activity's context becomes available during creation. The component comes from the
 * manager that BaseActivity builds on first use and caches. This class overrides BaseActivity's
 * empty inject().
 */
package com.zendeno.coreapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection.HomeActivityInjector;

public abstract class HomeActivityBase extends BaseActivity {
    public boolean injected = false;

    public HomeActivityBase() {
        // Placed in the constructor so the listener precedes the first context dispatch in
        // onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                HomeActivityBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to one run. The casts assume this object is a
        // HomeActivity holding a generated component.
        if (!this.injected) {
            // Raised before the injector call, so re-entry cannot inject a second time.
            this.injected = true;
            ((HomeActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
