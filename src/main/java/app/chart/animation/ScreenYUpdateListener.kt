/*
 * Forwards every animation frame update to the callback, ignoring the animator argument.
 */
package app.chart.animation

import android.animation.ValueAnimator

class ScreenYUpdateListener(private val callback: () -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        callback.invoke()
    }

}
