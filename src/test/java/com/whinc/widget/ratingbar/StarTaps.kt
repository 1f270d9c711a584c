package com.whinc.widget.ratingbar

import android.view.MotionEvent

/** Taps the star-th star (1 for the first) as a finger would: down and up at that star's centre. */
fun RatingBar.tapStar(star: Int) {
    val x = paddingLeft + (width - paddingLeft - paddingRight) * (star - 0.5f) / 5
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, height / 2f, 0))
}
