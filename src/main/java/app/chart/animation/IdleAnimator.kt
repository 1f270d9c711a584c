/*
 * Leaves entries as they are, never invokes the callback, and returns itself.
 */
package app.chart.animation

import app.chart.geometry.DataPoint

class IdleAnimator : ChartAnimator<DataPoint>() {
    override fun animate(value: Float, entries: List<DataPoint>, callback: () -> Unit): ChartAnimator<DataPoint> {
        return this
    }
}
