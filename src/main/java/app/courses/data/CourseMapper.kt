/*
 * Maps network CourseItem objects to CourseEntity rows and back, field by field; going in, the row
 * key is built from courseId, and coming out, that key becomes the item's id.
 */
package app.courses.data

import analytics.GenericUtils
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem

/**
 * The key is GenericUtils.sha256Hex of courseId, so the same course always maps to the same row; a
 * null courseId is hashed as an empty string, so all such items share one key.
 */
fun CourseItem.toEntity(): CourseEntity = CourseEntity(
    id = GenericUtils.sha256Hex(courseId.orEmpty()),
    courseId = courseId,
    courseName = courseName,
    courseType = courseType,
    description = description,
    purchaseDate = purchaseDate,
    price = price,
    mrp = mrp,
    thumbnail = thumbnail,
    lectureCount = lectureCount,
    syllabus = syllabus,
    freeTelegram = freeTelegram,
    telegram = telegram,
    isNew = isNew,
    published = published,
    active = active,
    purchased = purchased,
    validity = validity,
    isLive = isLive,
    discountPercent = discountPercent,
    tags = tags,
    deactivateStatus = deactivateStatus,
    transactionDate = transactionDate,
)

/**
 * The item's id is the stored key, not the id the network item arrived with, which toEntity never
 * reads.
 */
fun CourseEntity.toItem() =
    CourseItem(
        purchaseDate = purchaseDate,
        description = description,
        courseType = courseType,
        freeTelegram = freeTelegram,
        isLive = isLive,
        price = price,
        id = id,
        courseId = courseId,
        thumbnail = thumbnail,
        deactivateStatus = deactivateStatus,
        discountPercent = discountPercent,
        active = active,
        telegram = telegram,
        mrp = mrp,
        isNew = isNew,
        published = published,
        transactionDate = transactionDate,
        tags = tags,
        courseName = courseName,
        lectureCount = lectureCount,
        purchased = purchased,
        validity = validity,
        syllabus = syllabus,
    )
