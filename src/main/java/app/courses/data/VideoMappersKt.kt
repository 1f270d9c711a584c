/*
 * Converts between the network VideoItem and the stored VideoEntity, copying the same fields one
 * by one in each direction. Entity-only columns such as id, rating, fileUrl, originalUrl and
 * downloadFilePath are never filled from or passed back to a VideoItem.
 */
package app.courses.data

import com.zendeno.coreapp.data.remote.model.videos.VideoItem

/**
 * Columns this mapper does not set keep their defaults: rating, fileUrl, originalUrl and
 * downloadFilePath become null, and categoryId and subCategoryId become an empty string.
 * isPrintable replaces its empty-string default with the item's value.
 */
fun VideoItem.toEntity(): VideoEntity {
    // Since the key is left at 0, inserting two entities mapped from the same item gives two rows
    // with different ids.
    return VideoEntity(
        id = 0, // autoGenerate; set non-zero if you want to force an id
        playerNo = this.playerNo,
        eventDateTime = this.eventDateTime,
        thumbnail = this.thumbnail,

        chatId = this.chatId,
        hostedAt = this.hostedAt,
        description = this.description,
        videoId = this.videoId,
        title = this.title,
        chatEnabled = this.chatEnabled,
        url = this.url,
        videoQuality = this.videoQuality,
        duration = this.duration,
        isPaid = this.isPaid,
        pdfUrl = this.pdfUrl,
        isLive = this.isLive,
        upcoming = this.upcoming,
        categoryName = this.categoryName,
        isPrintable = this.isPrintable,
    )
}

/**
 * Reads the entity's current values, so edits to its var fields such as url or thumbnail carry
 * into the returned VideoItem.
 */
fun VideoEntity.toVideoItem(): VideoItem {
    return VideoItem(
        playerNo = this.playerNo,
        eventDateTime = this.eventDateTime,
        thumbnail = this.thumbnail,
        chatId = this.chatId,
        hostedAt = this.hostedAt,
        description = this.description,
        videoId = this.videoId,
        title = this.title,
        chatEnabled = this.chatEnabled,
        url = this.url,
        videoQuality = this.videoQuality,
        duration = this.duration,
        isPaid = this.isPaid,
        pdfUrl = this.pdfUrl,
        isLive = this.isLive,
        upcoming = this.upcoming,
        categoryName = this.categoryName,
        isPrintable = this.isPrintable
    )
}
