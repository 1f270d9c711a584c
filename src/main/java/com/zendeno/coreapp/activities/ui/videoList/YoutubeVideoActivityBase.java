package com.zendeno.coreapp.activities.ui.videoList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection3.YoutubeVideoActivityInjector;

public abstract class YoutubeVideoActivityBase extends BaseActivity {
    public boolean injected = false;

    public YoutubeVideoActivityBase() {
        // Registered from the constructor so it is in place before the activity's context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                YoutubeVideoActivityBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to one run. The casts assume this object is a
        // YoutubeVideoActivity holding a generated component.
        if (!this.injected) {
            this.injected = true;
            ((YoutubeVideoActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((YoutubeVideoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
