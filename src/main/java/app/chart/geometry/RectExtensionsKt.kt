package app.chart.geometry

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader

//Extension functions for Frame

fun Frame.toRect() = Rect(leftEdge.toInt(), topEdge.toInt(), rightEdge.toInt(), bottomEdge.toInt())

/**
 * This goes through Rect, so the edges are truncated toward zero, e.g. 10.7 becomes 10.0.
 */
fun Frame.toRectF() = RectF(toRect())

/**
 * Paddings shrink the frame inward, e.g. left 0 and right 100 with padding 10 each give 10 and 90.
 */
fun Frame.withPaddings(paddings: Paddings) = Frame(leftEdge + paddings.leftEdge, topEdge + paddings.topEdge,
        rightEdge - paddings.rightEdge, bottomEdge - paddings.bottomEdge)

//Function to check if Frame contains the point.
fun Frame.contains(x: Float, y: Float): Boolean {
    // Empty or inverted frames contain no point. Left and top edges are inclusive, right and
    // bottom exclusive.
    return (leftEdge < rightEdge) && (topEdge < bottomEdge)
            && (x >= leftEdge) && (x < rightEdge) && (y >= topEdge) && (y < bottomEdge)
}

//Convert Frame to a vertical LinearGradient instance.
fun Frame.toLinearGradient(colors: IntArray) = LinearGradient(leftEdge, topEdge, leftEdge,
        bottomEdge, colors[0], colors[1], Shader.TileMode.MIRROR)
