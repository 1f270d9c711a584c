/*
 * Describes one downloadable media format as a plain Serializable value.
 */
package com.zendeno.coreapp.data.remote.model.videos

import java.io.Serializable

/**
 * Only formatNote and formatId must be given; the other fields have defaults, with filesize at 0
 * and isYoutube at true.
 */
data class DownloadFormat(
    val formatNote: String?,
    val formatId: String?,
    val filesize: Long? = 0,
    val acodec: String? = "",
    val vcodec: String? = "",
    val videoId: String? = "",
    val ext: String? = "",
    val isYoutube: Boolean = true,
    val downloadUrl: String? = "",
) : Serializable
