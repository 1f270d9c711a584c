/*
 * Holds one donut slice value and its angle on screen in degrees, which defaults to 0.
 */
package app.chart.geometry

data class DonutDataPoint(
    val value: Float,
    var screenDegrees: Float = 0f
)
