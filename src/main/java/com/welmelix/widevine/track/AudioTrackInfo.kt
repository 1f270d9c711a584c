package com.welmelix.widevine.track

import androidx.annotation.Nullable

import com.google.android.exoplayer2.Format

/**
 * Track's Audio Information
 *
 * @constructor
 *
 * @param format exoplayer sdk audio format
 */
class AudioTrackInfo(format: Format) : TrackInfo(format) {
    /** 오디오 샘플 레이트 */
    @Nullable
    var sampleRate = format.sampleRate

    /** 최대 인풋 사이즈 */
    var maxInputSize = format.maxInputSize

    /** 채널 카운트 */
    var channelCount = format.channelCount
}
