/*
 * Base for chart animators: subclasses copy this duration and interpolator into the animators they
 * build and return themselves from animate.
 */
package app.chart.animation

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

abstract class ChartAnimator<T> {
    /**
     * Milliseconds, one second by default.
     */
    var duration = DEFAULT_DURATION
    var interpolator: Interpolator = DecelerateInterpolator()
    abstract fun animate(value: Float, entries: List<T>, callback: () -> Unit): ChartAnimator<T>

    companion object {
        const val DEFAULT_DURATION = 1000L
    }
}
