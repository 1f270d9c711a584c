package com.google.firebase.perf.network;

import java.io.IOException;
import java.net.URL;

/**
 * Stand-in for firebase-perf's FirebasePerfUrlConnection (firebase-perf is not served here). The
 * real class times the request for Performance Monitoring; here nothing is measured and the call
 * goes straight to the plain URL connection. Only the member the app calls.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Same as {@link URL#getContent()}: for http(s), an InputStream over the response body. */
    public static Object getContent(URL url) throws IOException {
        return url.openConnection().getContent();
    }
}
