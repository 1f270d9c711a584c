// Stand-in for youtubedl-android's VideoInfo (see YoutubeDL): the formats of one video.
package com.yausername.youtubedl_android.mapper;

import java.util.ArrayList;

public class VideoInfo {
    private ArrayList<Format> formats;

    public ArrayList<Format> getFormats() {
        return formats;
    }

    /** The format with this id, or the first one when id is null. */
    public Format pick(String formatId) {
        if (formats == null || formats.isEmpty()) return null;
        if (formatId == null) return formats.get(0);
        for (Format f : formats) if (formatId.equals(f.getFormatId())) return f;
        return null;
    }

    public static class Format {
        private String formatId;
        private String formatNote;
        private String ext;
        private String acodec;
        private String vcodec;
        private long fileSize;
        private String url;

        public String getFormatId() { return formatId; }
        public String getFormatNote() { return formatNote; }
        public String getExt() { return ext; }
        public String getAcodec() { return acodec; }
        public String getVcodec() { return vcodec; }
        public long getFileSize() { return fileSize; }
        public String getUrl() { return url; }
    }
}
