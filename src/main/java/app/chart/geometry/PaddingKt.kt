/*
 * Merges two Paddings edge by edge and keeps the larger value for each edge. For example, left
 * edges of 4 and 10 give 10.
 */
package app.chart.geometry

import kotlin.math.max

fun Paddings.mergeWith(extraPaddings: Paddings) =
    Paddings(max(leftEdge, extraPaddings.leftEdge), max(topEdge, extraPaddings.topEdge), max(rightEdge, extraPaddings.rightEdge), max(bottomEdge, extraPaddings.bottomEdge))
