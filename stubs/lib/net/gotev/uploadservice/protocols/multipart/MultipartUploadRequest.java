/*
 * Sends one multipart form with OkHttp from inside the app's process: the builder calls only queue
 * fields and files, and subscribe builds the body on a shared background thread, counts the bytes
 * written for progress and posts each outcome to the main thread. Unlike the library, which runs
 * uploads in its own Android service and shows a notification, nothing here outlives the process
 * and no notification is shown.
 */
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Stand-in for net.gotev:uploadservice 4.x's MultipartUploadRequest (not served here): one
 * multipart/form-data request that really sends the files and parameters with OkHttp, on a
 * background thread, reporting to a {@link RequestObserverDelegate} on the main thread. Only the
 * members the app calls: the constructor, setMethod, addFileToUpload, addParameter and subscribe.
 */
public class MultipartUploadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Uploads run one at a time on this single daemon thread, whereas the library runs them on its
     * service's thread pool.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "multipart-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final String serverUrl;
    private String method = "POST";
    private final List<String[]> files = new ArrayList<>();
    private final List<String[]> parameters = new ArrayList<>();

    /** A request to {@code serverUrl}; the context is the one the app has at hand. */
    public MultipartUploadRequest(Context context, String serverUrl) {
        // The context is ignored here, whereas the library keeps it to start its upload service.
        this.serverUrl = serverUrl;
    }

    /** HTTP method of the request (POST unless set). */
    public MultipartUploadRequest setMethod(String method) {
        this.method = method.toUpperCase(Locale.ROOT);
        return this;
    }

    /** Adds the file at {@code filePath} as a part named {@code parameterName}, with its own file name. */
    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName) {
        files.add(new String[] {filePath, parameterName});
        return this;
    }

    /** Adds a plain form field. */
    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.add(new String[] {name, value});
        return this;
    }

    /**
     * Starts the upload and reports its events to {@code delegate} while {@code lifecycleOwner} is
     * not destroyed (see {@link RequestObserverDelegate}).
     */
    public void subscribe(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        Handler main = new Handler(Looper.getMainLooper());
        Context callbackContext = context;
        EXECUTOR.execute(() -> {
            UploadInfo done;
            Throwable error = null;
            ServerResponse response = null;
            long[] sent = {0L, 0L};
            try {
                RequestBody body = buildBody(sent, lifecycleOwner, callbackContext, delegate, main);
                sent[1] = body.contentLength();
                Request request = new Request.Builder().url(serverUrl).method(method, body).build();
                try (Response reply = CLIENT.newCall(request).execute()) {
                    ResponseBody replyBody = reply.body();
                    String text = replyBody == null ? "" : replyBody.string();
                    if (reply.isSuccessful()) {
                        response = new ServerResponse(reply.code(), text);
                    } else {
                        error = new IOException("Upload failed with HTTP " + reply.code() + ": " + text);
                    }
                }
            } catch (Exception e) {
                error = e;
            }
            done = new UploadInfo(sent[0], sent[1]);
            Throwable failure = error;
            ServerResponse success = response;
            main.post(() -> {
                if (isDestroyed(lifecycleOwner)) {
                    delegate.onCompletedWhileNotObserving();
                    return;
                }
                if (success != null) {
                    delegate.onSuccess(callbackContext, done, success);
                } else {
                    delegate.onError(callbackContext, done, failure);
                }
                delegate.onCompleted(callbackContext, done);
            });
        });
    }

    private static boolean isDestroyed(LifecycleOwner owner) {
        return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    private RequestBody buildBody(long[] sent, LifecycleOwner owner, Context callbackContext,
                                  RequestObserverDelegate delegate, Handler main) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] parameter : parameters) {
            builder.addFormDataPart(parameter[0], parameter[1]);
        }
        for (String[] file : files) {
            File f = new File(file[0]);
            if (!f.isFile()) {
                throw new IOException("File to upload not found: " + file[0]);
            }
            builder.addFormDataPart(file[1], f.getName(), RequestBody.create(f, contentType(f)));
        }
        if (files.isEmpty() && parameters.isEmpty()) {
            throw new IOException("Nothing to upload");
        }
        MultipartBody multipart = builder.build();
        return new ProgressBody(multipart, sent, (uploaded, total) -> main.post(() -> {
            if (!isDestroyed(owner)) {
                delegate.onProgress(callbackContext, new UploadInfo(uploaded, total));
            }
        }));
    }

    private static MediaType contentType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    /** Told the bytes sent so far and the body's size. */
    private interface ProgressListener {
        void onProgress(long uploaded, long total);
    }

    /** Counts the bytes written into sent[0] and reports each whole new percent. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final long[] sent;
        private final ProgressListener onProgress;

        ProgressBody(RequestBody delegate, long[] sent, ProgressListener onProgress) {
            this.delegate = delegate;
            this.sent = sent;
            this.onProgress = onProgress;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            sent[0] = 0;
            long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent[0] += byteCount;
                    int percent = total > 0 ? (int) (sent[0] * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        onProgress.onProgress(sent[0], total);
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
