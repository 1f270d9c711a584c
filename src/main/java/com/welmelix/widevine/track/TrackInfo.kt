package com.welmelix.widevine.track

import androidx.annotation.Nullable

import com.google.android.exoplayer2.Format

/**
 * Track's Information
 *
 * @constructor exoplayer sdk format
 *
 * @param format exoplayer sdk format
 */
open class TrackInfo(format: Format) {
    /** track id */
    @Nullable
    var id = format.id

    /** track codec */
    @Nullable
    var codecs = format.codecs

    /** track mime type */
    @Nullable
    var sampleMimeType = format.sampleMimeType

    /** track bitrate */
    var bitrate = format.bitrate

    /** contents lang property */
    @Nullable
    var language = format.language

    /** offline status */
    var isDownload = false
}
