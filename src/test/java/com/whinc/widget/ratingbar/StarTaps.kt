package com.whinc.widget.ratingbar

import android.os.SystemClock
import android.view.MotionEvent

/**
 * Taps the star-th star (1 for the first) as a finger would: down and up through the rating bar's window at
 * that star's centre, so whatever view is really there takes the tap.
 */
fun RatingBar.tapStar(star: Int) {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + paddingLeft + (width - paddingLeft - paddingRight) * (star - 0.5f) / 5
    val y = at[1] + height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
}
