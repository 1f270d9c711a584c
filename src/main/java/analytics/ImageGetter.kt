/*
 * Supplies drawables for images referenced in HTML shown in a TextView: getDrawable hands back an
 * empty placeholder at once and fills it from a background download. The coroutine loads the
 * bitmap with Picasso, fits it within maxWidth by maxHeight keeping its aspect ratio, hands it to
 * the placeholder and gives both the same bounds. It then reassigns the TextView's text on the
 * main thread so the new size is used. When resources is null, a plain empty BitmapDrawable is
 * returned and nothing is loaded.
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

class ImageGetter(
    private val resources: Resources?,
    private val htmlTextView: TextView,
    private val maxWidth: Int = 120,
    private val maxHeight: Int = 300
) :
    Html.ImageGetter {

    private fun scaleHeight(bitmap: Bitmap, scaledWidth: Int): Int {
        // Height that keeps the bitmap's aspect ratio at the given width
        val ratio = scaledWidth / (bitmap.width.toFloat() / bitmap.height.toFloat())

        return ratio.toInt()
    }

    /**
     * Limits the width to at most maxWidth, e.g. 1000 becomes 120 and 50 stays 50.
     */
    private fun clampWidth(width: Int) = width.coerceAtMost(maxWidth)

    override fun getDrawable(url: String): Drawable {
        if (resources == null) return BitmapDrawable()
        val drawable = PlaceholderDrawable(resources, null)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val bitmap = Picasso.get().load(url).get()
                val realDrawable = BitmapDrawable(resources, bitmap)
                // Example: a 100x1000 bitmap keeps width 100 and scales to height 1000, which
                // exceeds 300, so height becomes 300 and width 300*100/1000 = 30.
                var width = clampWidth(bitmap.width)
                var height = scaleHeight(bitmap, width)
                if (height > maxHeight) {
                    height = maxHeight
                    width = (maxHeight * bitmap.width.toFloat() / bitmap.height.toFloat()).toInt()
                }
                realDrawable.setBounds(0, 0, width, height)
                drawable.setDrawable(realDrawable)
                drawable.setBounds(0, 0, width, height)
                // Re-setting the text makes the TextView lay out the loaded image
                withContext(Dispatchers.Main) {
                    htmlTextView.text = htmlTextView.text
                }
            } catch (e: Exception) {
                // A failed load is only logged, and the placeholder stays empty.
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
         * Draws nothing until setDrawable has run, so the placeholder stays blank while loading.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
