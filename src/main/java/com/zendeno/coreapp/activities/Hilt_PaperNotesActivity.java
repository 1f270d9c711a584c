/*
 * Injects PaperNotesActivity through Hilt. A listener added in the constructor calls inject() once
 * the context becomes available during creation. The injector is reached through the generated
 * component held by BaseActivity's lazily created component manager. This class overrides
 * BaseActivity's no-op inject().
 */
package com.zendeno.coreapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection.PaperNotesActivityInjector;

public abstract class Hilt_PaperNotesActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_PaperNotesActivity() {
        // Registering here, before any lifecycle callback, ensures the first context dispatch runs
        // injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_PaperNotesActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to one run. The casts assume this object is a
        // PaperNotesActivity holding a generated component.
        if (!this.injected) {
            // Setting the flag before calling the injector makes any nested inject() return
            // without a second injection.
            this.injected = true;
            ((PaperNotesActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PaperNotesActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
