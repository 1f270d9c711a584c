/*
 * Animates each donut slice's screenDegrees from zero up to the angle it already holds, and runs a
 * separate 0-to-1 ValueAnimator with the same timing whose listener fires the callback every frame
 * so the chart can redraw.
 */
package app.chart.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import app.chart.geometry.DonutDataPoint

class AngleAnimator : ChartAnimator<DonutDataPoint>() {
    override fun animate(value: Float, entries: List<DonutDataPoint>, callback: () -> Unit): ChartAnimator<DonutDataPoint> {
        for (entry in entries) {
            // The end value is read before the animator starts, so screenDegrees must already hold
            // the final angle; value is not used here.
            ObjectAnimator.ofFloat(entry, "screenDegrees", 0f, entry.screenDegrees)
                    .apply {
                        duration = this@AngleAnimator.duration
                        interpolator = this@AngleAnimator.interpolator
                    }.run {
                        start()
                    }
        }
        ValueAnimator.ofInt(0, 1).apply {
            addUpdateListener(AngleUpdateListener(callback))
            duration = this@AngleAnimator.duration
            interpolator = this@AngleAnimator.interpolator
        }.run {
            start()
        }
        return this
    }
}
