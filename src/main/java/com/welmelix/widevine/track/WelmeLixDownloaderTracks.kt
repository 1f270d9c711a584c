package com.welmelix.widevine.track

import java.util.ArrayList

/**
 * Track's Information
 *
 */
class WelmeLixDownloaderTracks {
    /** video track information */
    var video = ArrayList<VideoTrackInfo>()

    /** audio track information */
    var audio = ArrayList<AudioTrackInfo>()

    /** subtitle track information */
    var text = ArrayList<TextTrackInfo>()
}
