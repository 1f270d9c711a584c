/*
 * Slides every point's screenPositionX from a shared start value to the X it already holds, and
 * runs a parallel 0-to-1 ValueAnimator with the same duration and interpolator whose listener
 * fires the callback each frame.
 */
package app.chart.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import app.chart.geometry.DataPoint

class ScreenXAnimator : ChartAnimator<DataPoint>() {
    override fun animate(value: Float, entries: List<DataPoint>, callback: () -> Unit): ChartAnimator<DataPoint> {
        for (entry in entries) {
            // The target is the X stored now, so final positions must be computed before animate;
            // for example, value 0 and stored X 300 tweens 0 to 300.
            ObjectAnimator.ofFloat(entry, "screenPositionX", value, entry.screenPositionX)
                    .apply {
                        duration = this@ScreenXAnimator.duration
                        interpolator = this@ScreenXAnimator.interpolator
                    }.run {
                        start()
                    }
        }
        ValueAnimator.ofInt(0, 1).apply {
            addUpdateListener(ScreenXUpdateListener(callback))
            duration = this@ScreenXAnimator.duration
            interpolator = this@ScreenXAnimator.interpolator
        }.run {
            start()
        }
        return this
    }
}
