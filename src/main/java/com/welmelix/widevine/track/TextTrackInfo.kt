package com.welmelix.widevine.track

import com.google.android.exoplayer2.Format

/**
 * Track's Subtitle Information
 *
 * @constructor
 *
 * @param format exoplayer sdk subtitle format
 */
class TextTrackInfo(format: Format) : TrackInfo(format) {
    /**
     * Keeps the whole Format, since TrackInfo copies only selected fields.
     */
    var format: Format = format
}
