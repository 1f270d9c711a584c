package com.zendeno.coreapp.data.remote.model.videos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One downloadable quality of a video (parsed from VideoItem.videoQuality). fileSize arrives as a
 * string of bytes; getFileSize throws NumberFormatException when it is not a number.
 */
public class VideoQualities implements Serializable {

    @SerializedName("quality")
    private String quality;
    @SerializedName("url")
    private String url;
    @SerializedName("fileSize")
    private String fileSize;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }

    public Long getFileSize() {
        return fileSize == null ? 0L : Long.parseLong(fileSize.trim());
    }
}
