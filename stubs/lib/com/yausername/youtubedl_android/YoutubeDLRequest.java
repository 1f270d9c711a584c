// Stand-in for youtubedl-android's YoutubeDLRequest (see YoutubeDL): a url and its options.
package com.yausername.youtubedl_android;

import java.util.LinkedHashMap;
import java.util.Map;

public class YoutubeDLRequest {
    private final String url;
    private final Map<String, String> options = new LinkedHashMap<>();

    public YoutubeDLRequest(String url) {
        this.url = url;
    }

    public YoutubeDLRequest addOption(String option, String argument) {
        // A repeated option replaces its earlier argument here; the library keeps both.
        options.put(option, argument);
        return this;
    }

    String getUrl() {
        return url;
    }

    String getOption(String option) {
        return options.get(option);
    }
}
