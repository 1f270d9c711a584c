/*
 * Holds a labelled chart value and its screen position, which stays 0 until set.
 */
package app.chart.geometry

data class DataPoint(
    val label: String,
    val value: Float,
    var screenPositionX: Float = 0f,
    var screenPositionY: Float = 0f
)
