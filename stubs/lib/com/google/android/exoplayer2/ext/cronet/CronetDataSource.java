package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Call;

/**
 * Stand-in for ExoPlayer 2's extension-cronet CronetDataSource (the extension and Cronet are not
 * served here). Only its {@link Factory} is named by the app; it hands every request on to the
 * OkHttp-backed {@link OkHttpDataSource}, over the client that {@link CronetUtil#buildCronetEngine}
 * gave.
 */
public final class CronetDataSource {
    private CronetDataSource() {
    }

    /** Makes HTTP data sources that send their requests through the given engine. */
    public static final class Factory implements HttpDataSource.Factory {
        private final OkHttpDataSource.Factory delegate;

        /**
         * @param cronetEngine the client from {@link CronetUtil#buildCronetEngine}
         * @param executor     where Cronet would run its callbacks; OkHttp reads on the caller's
         *                     thread, so it is not used
         */
        public Factory(Call.Factory cronetEngine, Executor executor) {
            this.delegate = new OkHttpDataSource.Factory(cronetEngine);
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            delegate.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        @Override
        public HttpDataSource createDataSource() {
            return delegate.createDataSource();
        }
    }
}
