/*
 * Treats a Scale as unset only when both its minimum and maximum equal -1.
 */
package app.chart.geometry

fun Scale.notInitialized() = maxValue == minValue && minValue == -1f
