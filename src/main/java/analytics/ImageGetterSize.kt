/*
 * Returns a blank placeholder drawable for each HTML image and fills it from a background Picasso
 * download, sized within maxWidth by maxHeight. Width is chosen first, as the smaller of the
 * maxWidth cap and the width whose scaled height is exactly maxHeight. Height then follows from
 * the aspect ratio. The loaded drawable and the placeholder share those bounds, and reassigning
 * the TextView's text on the main thread makes the layout use the new size.
 */
package analytics

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetterSize(private val res: Resources,
                      private val htmlTextView: TextView,
                      private val maxWidth: Int = 450,
                      private val maxHeight: Int = 500) :
    Html.ImageGetter {

    private fun scaleHeight(bitmap: Bitmap, scaledWidth: Int): Int {
        // Height that keeps the bitmap's aspect ratio at the given width
        val ratio = scaledWidth / (bitmap.width.toFloat() / bitmap.height.toFloat())

        return ratio.toInt()
    }

    /**
     * Caps the width at maxWidth without upscaling, e.g. 1000 becomes 450 and 100 stays 100.
     */
    private fun clampWidth(width: Int) = width.coerceAtMost(maxWidth)

    override fun getDrawable(url: String): Drawable {
        val drawable = PlaceholderDrawable(res, null)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val bitmap = Picasso.get().load(url).get()
                val realDrawable = BitmapDrawable(res, bitmap)
                // Example: 1000x2000 gives min(450, 500*1000/2000 = 250) = 250, so height is
                // 250/0.5 = 500; 1000x500 gives min(450, 1000) = 450 and height 225.
                val width = clampWidth(bitmap.width)
                    .coerceAtMost((maxHeight * bitmap.width / bitmap.height.toFloat()).toInt())
                val height = scaleHeight(bitmap, width)
                realDrawable.setBounds(0, 0, width, height)
                drawable.setDrawable(realDrawable)
                drawable.setBounds(0, 0, width, height)
                // Re-setting the text makes the TextView lay out the loaded image
                withContext(Dispatchers.Main) {
                    htmlTextView.text = htmlTextView.text
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return drawable
    }

    class PlaceholderDrawable(
        res: Resources,
        bitmap: Bitmap?
    ) :
        BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

        /**
         * Stays blank until setDrawable runs; if the load throws, nothing is ever drawn.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
