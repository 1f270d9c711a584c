/*
 * Tells whether a scroll-axis setting includes X or Y. XY counts as both.
 */
package app.chart.geometry

fun ScrollAxis.shouldDisplayAxisX() = this == ScrollAxis.XY || this == ScrollAxis.X

fun ScrollAxis.shouldDisplayAxisY() = this == ScrollAxis.XY || this == ScrollAxis.Y
