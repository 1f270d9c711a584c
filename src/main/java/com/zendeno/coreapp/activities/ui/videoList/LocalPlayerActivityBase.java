package com.zendeno.coreapp.activities.ui.videoList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection3.LocalPlayerActivityInjector;

public abstract class LocalPlayerActivityBase extends BaseActivity {
    public boolean injected = false;

    public LocalPlayerActivityBase() {
        // Registered from the constructor so it is in place before the activity's context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                LocalPlayerActivityBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to one run. The casts assume this object is a
        // LocalPlayerActivity holding a generated component.
        if (!this.injected) {
            this.injected = true;
            ((LocalPlayerActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LocalPlayerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
