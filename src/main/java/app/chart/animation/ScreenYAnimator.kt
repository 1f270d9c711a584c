/*
 * Moves every point's screenPositionY from the shared start value to its current Y, and runs a
 * parallel 0-to-1 ValueAnimator with matching timing whose listener invokes the callback each
 * frame.
 */
package app.chart.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import app.chart.geometry.DataPoint

class ScreenYAnimator : ChartAnimator<DataPoint>() {
    override fun animate(value: Float, entries: List<DataPoint>, callback: () -> Unit): ChartAnimator<DataPoint> {
       for (entry in entries) {
           // Final Y positions must already be set, since they are read here as end values; the
           // animator then starts from value.
           ObjectAnimator.ofFloat(entry, "screenPositionY", value, entry.screenPositionY)
                   .apply {
                       duration = this@ScreenYAnimator.duration
                       interpolator = this@ScreenYAnimator.interpolator
                   }.run {
                       start()
                   }
       }
        ValueAnimator.ofInt(0, 1).apply {
            addUpdateListener(ScreenYUpdateListener(callback))
            duration = this@ScreenYAnimator.duration
            interpolator = this@ScreenYAnimator.interpolator
        }.run {
            start()
        }
        return this
    }
}
