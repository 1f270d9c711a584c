package com.welmelix.widevine.track

import com.google.android.exoplayer2.Format

/**
 * Track's Video Information
 *
 * @constructor
 *
 * @param format exoplayer sdk video Format
 */
class VideoTrackInfo(format: Format) : TrackInfo(format) {
    /** track width */
    var width = format.width

    /** track height */
    var height = format.height

    /** maxInputSize */
    var maxInputSize = format.maxInputSize

    /** frame rate */
    var frameRate = format.frameRate
}
