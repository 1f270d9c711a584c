// Stand-in for youtubedl-android's YoutubeDL (its bundled Python and yt-dlp binaries can't run
// under Robolectric, and YouTube can't be reached from here). Called members only: it asks the
// stand-in API server (apiBaseUrl of assets/configuration.json) for a video's formats and fetches
// the chosen format's file from it.
package com.yausername.youtubedl_android;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yausername.youtubedl_android.mapper.VideoInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class YoutubeDL {
    public enum UpdateChannel { _STABLE }

    public enum UpdateStatus { DONE, ALREADY_UP_TO_DATE }

    /** Reports how far a download got: percent, seconds left, and the tool's output line. */
    public interface DownloadProgressCallback {
        void onProgressUpdate(float progress, long etaInSeconds, String line);
    }

    private static final YoutubeDL INSTANCE = new YoutubeDL();
    private String baseUrl;

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /** Reads the server's address from the app's configuration. */
    public void init(Context context) {
        try (InputStream in = context.getAssets().open("configuration.json")) {
            String url = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().get("apiBaseUrl").getAsString();
            baseUrl = url.endsWith("/") ? url : url + "/";
        } catch (IOException e) {
            throw new IllegalStateException("configuration.json has no apiBaseUrl", e);
        }
    }

    /** The stand-in has no downloadable tool to update. */
    public UpdateStatus updateYoutubeDL(Context context, UpdateChannel channel) {
        return UpdateStatus.ALREADY_UP_TO_DATE;
    }

    /** The formats the server holds for the video at url. */
    public VideoInfo getInfo(String url) throws IOException {
        if (baseUrl == null) throw new IOException("YoutubeDL is not initialised");
        JsonObject body = new JsonObject();
        body.addProperty("url", url);
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "youtube/getInfo").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (reply.get("code").getAsInt() != 200) throw new IOException(reply.get("message").getAsString());
        return new Gson().fromJson(reply.get("data"), VideoInfo.class);
    }

    /**
     * Downloads the request's url in the format of its "-f" option (the first one without it) to
     * the "-o" template, whose %(ext)s becomes the format's extension.
     */
    public void execute(YoutubeDLRequest request, DownloadProgressCallback callback) throws IOException {
        VideoInfo info = getInfo(request.getUrl());
        String wanted = request.getOption("-f");
        VideoInfo.Format format = info.pick(wanted == null ? null : wanted.split("\\+")[0]);
        if (format == null) throw new IOException("No format " + wanted + " for " + request.getUrl());
        File target = new File(request.getOption("-o").replace("%(ext)s", format.getExt()));
        HttpURLConnection c = (HttpURLConnection) new URL(format.getUrl()).openConnection();
        if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode() + " for " + format.getUrl());
        try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        if (callback != null) callback.onProgressUpdate(100f, 0L, "[download] 100% of " + target.getName());
    }
}
