/*
 * Defines the stored form of one video: each VideoEntity is a row of the video_items table, built
 * from a VideoItem and turned back into one by the mappers in this package.
 */
package app.courses.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An id of 0 counts as unset for the autoGenerate key, so Room gives each insert a fresh id. The
 * JvmName annotations keep the Java getter names getIsPaid, getIsLive and getIsPrintable instead
 * of Kotlin's default isPaid-style names.
 */
@Entity(tableName = "video_items")
data class VideoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,          // local DB id (autogenerate)
    val playerNo: String? = null,
    val eventDateTime: String? = null,
    var thumbnail: String? = null,
    val chatId: String? = null,
    val hostedAt: String? = null,
    val description: String? = null,
    val videoId: String? = null,
    val title: String? = null,
    val chatEnabled: String? = null,
    var url: String? = null,
    var videoQuality:String? = null,
    val duration: String? = null,
    @get:JvmName("getIsPaid") val isPaid: String? = null,
    val pdfUrl: String? = null,
    @get:JvmName("getIsLive") val isLive: Int? = null,
    val rating: Int? = null,
    var fileUrl: String? = null,

    var originalUrl: String? = null,
    var downloadFilePath: String? = null,
    val upcoming: Int? = null,
    val categoryName: String? = null,
    var categoryId: String? = "",
    var subCategoryId: String? = "",
    @get:JvmName("getIsPrintable") var isPrintable: String? = "",

    ) : Serializable
