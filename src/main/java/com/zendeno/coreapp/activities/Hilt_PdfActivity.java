/*
 * Injects PdfActivity through Hilt. The constructor registers a context listener whose callback
 * calls inject() during creation. The component comes from BaseActivity's component manager, which
 * is built once and cached. This class overrides the empty inject() in BaseActivity.
 */
package com.zendeno.coreapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection.PdfActivityInjector;

public abstract class Hilt_PdfActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_PdfActivity() {
        // In the constructor so the listener is in place before the first context dispatch.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_PdfActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to one run. The casts assume this object is a
        // PdfActivity holding a generated component.
        if (!this.injected) {
            // The flag is raised before the injector runs, so a re-entrant call does not inject
            // again.
            this.injected = true;
            ((PdfActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PdfActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
