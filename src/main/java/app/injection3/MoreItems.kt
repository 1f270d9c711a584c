package app.injection3

import androidx.annotation.DrawableRes

/**
 * One option row: a drawable resource id and its label.
 */
data class MoreItems (
    @DrawableRes val optionImage: Int,
    val optionName: String,
)

/** The name the video list fragment uses for a more-options row. */
typealias MoreItem = MoreItems
