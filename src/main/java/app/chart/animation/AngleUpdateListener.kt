/*
 * Turns a no-argument callback into a frame listener, calling it on every update.
 */
package app.chart.animation

import android.animation.ValueAnimator

class AngleUpdateListener(private val callback: () -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        callback.invoke()
    }
}
