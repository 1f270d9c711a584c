/*
 * Gathers the arguments for the e-book screen into one Serializable object so it can be sent as a
 * single Intent extra. All fields are mutable and optional. isFrom defaults to "ebook", and
 * callers set only the fields they need.
 */
package ebook.ui

import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryList
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.ebook.EBookBanner
import java.io.Serializable

data class EBookParams(
    var paperCategory: PaperCategoryList? = null,
    var ebookItem: ContentItemEBook? = null,
    var ebookBannerItem: EBookBanner? = null,
    var ebookID: String? = null,
    var eBookType: String? = null,
    var eBookTitle: String? = null,
    var itemImage: String? = null,
    var itemName: String? = null,
    var isFromDeepLink: Boolean? = false,
    var isFrom: String = "ebook"
) : Serializable
