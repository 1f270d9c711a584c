package net.gotev.uploadservice.observer.request;

import android.content.Context;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;

/**
 * Stand-in for net.gotev:uploadservice 4.x's RequestObserverDelegate (not served here): the
 * callbacks of one upload, all on the main thread. onProgress while the body is sent, then
 * onSuccess (a 2xx reply) or onError, then onCompleted. When the observing lifecycle has been
 * destroyed by the time the upload ends, only onCompletedWhileNotObserving is called.
 */
public interface RequestObserverDelegate {
    void onProgress(Context context, UploadInfo uploadInfo);

    void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

    void onError(Context context, UploadInfo uploadInfo, Throwable exception);

    void onCompleted(Context context, UploadInfo uploadInfo);

    void onCompletedWhileNotObserving();
}
