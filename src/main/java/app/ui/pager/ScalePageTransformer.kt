/*
 * Shrinks and fades ViewPager2 pages as they move off center, and hides pages more than one page
 * away.
 */
package app.ui.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScalePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        if (position < -1.0f) {
            view.alpha = 0.0f
        } else if (position <= 1.0f) {
            // Scale never drops below 0.85: position 0.1 gives 0.9. Alpha maps 0.85..1 onto
            // 0.5..1, so 0.9 gives about 0.67.
            val scaleFactor = 0.85f.coerceAtLeast(1 - Math.abs(position))
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horizMargin = pageWidth * (1 - scaleFactor) / 2
            // Shifts the shrunk page back toward the center from whichever side it sits on.
            if (position < 0) {
                view.translationX = horizMargin - vertMargin / 2
            } else {
                view.translationX = -horizMargin + vertMargin / 2
            }
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            view.alpha = (0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * (1 - 0.5f))
        } else {
            view.alpha = 0.0f
        }
    }
}
