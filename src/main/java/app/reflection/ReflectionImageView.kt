/*
 * Image view that replaces any image it receives with a composed bitmap. The original sits on top,
 * and beneath it is a vertically flipped copy of the original's lower half, faded by a gradient.
 * setImageDrawable and setImageResource both turn their input into a bitmap and pass it to
 * addReflection. addReflection sets its result through the parent's setImageDrawable, so this
 * class's override is not entered again.
 */
package app.reflection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ReflectionImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    // Shows the image with a fading, mirrored copy of its lower half beneath it
    fun addReflection(originalImage: Bitmap?) {
        // A null bitmap leaves the current image unchanged.
        originalImage?:return
        // Gap in pixels between the original and the start of the reflection.
        val reflectionGap = 4
        val width = originalImage.width
        val height = originalImage.height

        // Too short to have a lower half to mirror
        if (height < 2) {
            super.setImageDrawable(BitmapDrawable(resources, originalImage))
            return
        }

        val matrix = Matrix()
        // A y scale of -1 flips the copied rows upside down.
        matrix.preScale(1f, -1f)

        // The copy starts at row height/2 and takes height/2 rows. Example: for height 101 it
        // copies rows 50 to 99, which is 50 rows, flipped.
        val reflectionImage = Bitmap.createBitmap(
            originalImage,
            0,
            height / 2,
            width,
            height / 2,
            matrix,
            false)
        // The output is the original height plus half of it. For example, height 100 gives 150
        // rows.
        val bitmapWithReflection =
            Bitmap.createBitmap(width, height + height / 2, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmapWithReflection)
        canvas.drawBitmap(originalImage, 0f, 0f, null)

        val paint = Paint()
        // The gradient runs from the original's bottom edge to 4 pixels past the output's bottom.
        // It goes from a partly opaque color to fully transparent, so the reflection fades out
        // downward.
        val shader = LinearGradient(
            0f,
            originalImage.height.toFloat(),
            0f,
            (bitmapWithReflection.height + reflectionGap).toFloat(),
            0x70ffffff,
            0x00000000,
            Shader.TileMode.MIRROR)
        paint.shader = shader


        // DST_IN keeps the pixels already drawn but scales them by this paint's alpha. Drawing the
        // gradient rectangle therefore fades whatever is under it.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        val fillPaint = Paint()
        // A default paint fills the reflection area, including the gap, before the flipped copy is
        // drawn on it. Parts past the bitmap's bottom are clipped by the canvas.
        canvas.drawRect(0f, (height).toFloat(), width.toFloat(), (bitmapWithReflection.height + reflectionGap).toFloat(), fillPaint)
        canvas.drawBitmap(
            reflectionImage,
            0f,
            (height + reflectionGap).toFloat(),
            null)

        // This must come after the reflection is drawn, so that the gradient's alpha is applied to
        // it.
        canvas.drawRect(0f,(height).toFloat(),width.toFloat(),(bitmapWithReflection.height + reflectionGap).toFloat(),paint)
        super.setImageDrawable(BitmapDrawable(resources, bitmapWithReflection))
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // A null drawable leaves the current image unchanged.
        drawable?:return
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            addReflection(drawable.bitmap)
        }

        // Drawables with no intrinsic size, such as those reporting -1, get a 1×1 bitmap.
        // addReflection then shows it unreflected, because its height is under 2.
        val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Empty case.
        }
        val canvas = Canvas(bitmap)
        // The bounds match the bitmap, so the drawable fills it completely.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        addReflection(bitmap)
    }

    override fun setImageResource(resId: Int) {
        // If decoding fails, the bitmap is null and addReflection returns without changing the
        // image.
        val originalImage = BitmapFactory.decodeResource(getResources(), resId)
        addReflection(originalImage)
    }
}
