/*
 * Injects CreatePasswordActivity's members through Hilt once its context becomes available. The
 * constructor adds the listener, and the listener calls inject. Inject casts the generated
 * component to the injector from app.injection2 and injects this activity.
 */
package com.zendeno.coreapp.activities.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection2.CreatePasswordActivityInjector;

public abstract class CreatePasswordActivityBase extends BaseActivity {
    public boolean injected = false;

    public CreatePasswordActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                CreatePasswordActivityBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to one run. The casts assume this object is a
        // CreatePasswordActivity holding a generated component.
        if (!this.injected) {
            // Flipped before the component call, so a repeated or re-entrant inject returns
            // without injecting twice, and a failed attempt is not retried.
            this.injected = true;
            ((CreatePasswordActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreatePasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
