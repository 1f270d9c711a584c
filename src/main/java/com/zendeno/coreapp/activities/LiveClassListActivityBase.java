/*
 * Injects LiveClassListActivity's members through Hilt's generated component, once, as soon as the
 * activity has a context. The constructor registers the listener, and the listener calls inject.
 * Inject casts the component to LiveClassListActivityInjector and passes this activity to it.
 */
package com.zendeno.coreapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection.LiveClassListActivityInjector;

public abstract class LiveClassListActivityBase extends BaseActivity {
    public boolean injected = false;

    public LiveClassListActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                LiveClassListActivityBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to one run. The casts assume this object is a
        // LiveClassListActivity holding a generated component.
        if (!this.injected) {
            // Set before the component call, so a nested or later inject call returns at once, and
            // an injection that throws is not tried again.
            this.injected = true;
            ((LiveClassListActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LiveClassListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
