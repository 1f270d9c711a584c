package app.chart.geometry

import kotlin.math.max

/**
 * Each edge takes the larger value instead of the sum, e.g. left 8 and 12 give 12.
 */
fun Paddings.mergeWith(extraPaddings: Paddings) =
    Paddings(leftEdge = max(leftEdge, extraPaddings.leftEdge), topEdge = max(topEdge, extraPaddings.topEdge), rightEdge = max(rightEdge, extraPaddings.rightEdge), bottomEdge = max(bottomEdge, extraPaddings.bottomEdge))
