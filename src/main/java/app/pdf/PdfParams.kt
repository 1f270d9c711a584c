/*
 * Holds the settings for opening a PDF in one mutable, serializable value: a name, a remote URL or
 * downloaded file path, optional course, category and assignment objects, and a set of boolean
 * flags.
 */
package app.pdf

import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList

import java.io.Serializable

/**
 * Every property has a default of empty, null or false, so a caller can build an instance with no
 * arguments and set only what it needs. Java serialization also writes the non-null object fields,
 * so their types must be serializable too.
 */
data class PdfParams(
    var name: String = "",
    var fileUrl: String = "",
    var courseItem: CourseItem? = null,
    var category: CategoryListItem? = null,
    var subCategory: SubCategoryItem? = null,
    var isDownloadable: Boolean = false,
    var isShareAble: Boolean = false,
    var isPrintable: Boolean = false,
    var isEbook: Boolean = false,
    var isVideoSolution: Boolean = false,
    var shouldShowToolbar: Boolean = false,
    var isFromVideo: Boolean = false,
    var isOrientation: Boolean = false,
    var isYourAnswer: Boolean = false,
    var isModelPaper: Boolean = false,
    var isCheckedAnswer: Boolean = false,
    var assignmentItem: AssignmentVideoList? = null,
    var isDownloadedPdf: Boolean = false,
    var isEBookPDF: Boolean = false,
    var downloadedFilePath: String = "",
    var type: String = ""
) : Serializable
