package net.gotev.uploadservice;

import android.app.Application;

/**
 * Stand-in for net.gotev:uploadservice 4.x's UploadServiceConfig (only 3.x is served here, with
 * another API). Only the member the app calls: {@link #initialize(Application, String, boolean)},
 * called once from the Application. Uploads themselves are sent with OkHttp by
 * net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest; no upload notification is
 * shown, so the channel id is only kept.
 */
public final class UploadServiceConfig {
    private static volatile Application context;
    private static volatile String defaultNotificationChannel;
    private static volatile boolean debug;

    private UploadServiceConfig() {
    }

    /**
     * Keeps the application context, the notification channel id the app created for upload
     * notifications and the debug flag.
     */
    public static void initialize(Application context, String defaultNotificationChannel, boolean debug) {
        UploadServiceConfig.context = context;
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
    }
}
