/*
 * Checks that a VideoItem parsed from API JSON maps through toEntity to a new offline row with the
 * item's fields copied, no download path and an empty categoryId, and that toVideoItem carries the
 * videoId back.
 */
package app.courses.data

import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VideoMappersTest {

    @Test
    fun apiVideoBecomesNewOfflineRowWithoutLocalPaths() {
        val item = Gson().fromJson(
            """{"videoId":"v7","title":"Lesson 1","url":"https://v/1.mp4","isLive":0,
               "pdfUrl":"https://p/1.pdf","videoQuality":"720","categoryName":"Maths","rating":"5"}""",
            VideoItem::class.java
        )

        val entity = item.toEntity()

        assertEquals(0L, entity.id)
        assertEquals("v7", entity.videoId)
        assertEquals("Lesson 1", entity.title)
        assertEquals("https://v/1.mp4", entity.url)
        assertEquals("720", entity.videoQuality)
        assertEquals("Maths", entity.categoryName)
        // The JSON carries rating "5", yet the row's rating must be null, so toEntity does not
        // copy it.
        assertNull(entity.rating)
        assertNull(entity.downloadFilePath)
        assertEquals("", entity.categoryId)
        assertEquals("v7", entity.toVideoItem().videoId)
    }
}
