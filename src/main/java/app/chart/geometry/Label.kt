/*
 * Holds a label's text and its changeable x and y position on screen.
 */
package app.chart.geometry

data class Label(
    val label: String,
    var screenPositionX: Float,
    var screenPositionY: Float
)
