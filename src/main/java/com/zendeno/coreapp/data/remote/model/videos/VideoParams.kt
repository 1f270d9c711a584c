/*
 * Bundles everything needed to open one video into a single mutable object: plain ids, titles, a
 * file path and flags, plus one nullable reference each to a video, assignment, course, notes,
 * category, subcategory, content or notification item.
 */
package com.zendeno.coreapp.data.remote.model.videos

import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import com.zendeno.coreapp.data.remote.model.notesData.NotesListItem
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import notification.NotificationItem
import java.io.Serializable

/**
 * Every field has a default, so callers set only what they need; strings start empty rather than
 * null, and isDemo, showAssignment and showQuiz start true. Java serialization throws
 * NotSerializableException if any non-null nested item's type is not Serializable.
 */
data class VideoParams(
    var title: String = "",
    var courseTypeId: String = "",
    var courseTypeName: String = "",
    var playableVideoId: String = "",
    var videoListItem: VideoItem? = null,
    var videoAssignmentListItem: AssignmentVideoList? = null,
    var courseItem: CourseItem? = null,
    var notesListItem: NotesListItem? = null,
    var categoryListItem: CategoryListItem? = null,
    var subCategoryItem: SubCategoryItem? = null,
    var currentAfairItem: ContentItem? = null,
    var notificationItem: NotificationItem? = null,
    var isLive: Boolean = false,
    var isDemo: Boolean = true,
    var showAssignment: Boolean = true,
    var showQuiz: Boolean = true,
    var playerType: String = "1",
    var filePath: String = "",
    var videoTitle: String = "",
    var videoId: String = "",
    var isAWSVideoType: String = "",
    var isDownloaded: Boolean = false
) : Serializable
