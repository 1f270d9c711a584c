/*
 * Carries the drawable, originating request and metadata of an image request that succeeded.
 */
package image.request

import android.graphics.drawable.Drawable

data class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val metadata: ImageResult.Metadata,
) : ImageResult()
