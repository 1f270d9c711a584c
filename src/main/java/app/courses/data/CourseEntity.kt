/*
 * Room entity for the courses table: one row per course, keyed by an id column separate from
 * courseId, with all other fields nullable.
 */
package app.courses.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * JvmName on isNew and isLive makes their Java getters getIsNew and getIsLive rather than the
 * default names, which would be isNew and isLive.
 */
@Entity(tableName = "courses")
data class CourseEntity(
    @PrimaryKey val id: String,
    var courseId: String?,
    val courseName: String?,
    val courseType: String?,
    var description: String?,
    val purchaseDate: String?,
    val price: String?,
    val mrp: String?,
    val thumbnail: String?,
    val lectureCount: String?,
    val syllabus: String?,
    val freeTelegram: String?,
    val telegram: String?,
    @get:JvmName("getIsNew") val isNew: String?,
    val published: String?,
    val active: String?,
    val purchased: String?,
    val validity: String?,
    @get:JvmName("getIsLive") val isLive: Int?,
    val discountPercent: String?,
    val tags: String?,
    val deactivateStatus: String?,
    val transactionDate: String?,
) : Serializable
