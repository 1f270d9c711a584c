package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Stand-in for ExoPlayer 2's extension-cronet CronetUtil (the extension and Cronet itself are not
 * served here). There is no Cronet engine to build, so the HTTP stack handed back is an OkHttp
 * client (never null); {@link CronetDataSource.Factory} sends requests through it. Only the member
 * the app calls.
 */
public final class CronetUtil {
    private CronetUtil() {
    }

    public static OkHttpClient buildCronetEngine(Context context) {
        return new OkHttpClient();
    }
}
