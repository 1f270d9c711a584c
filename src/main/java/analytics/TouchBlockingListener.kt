/*
 * Added as an item touch listener, it claims every gesture for itself and then ignores it.
 */
package analytics

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Intercepts every touch so the RecyclerView's items receive none
@SuppressLint("ClickableViewAccessibility")
class TouchBlockingListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return true
    }

    /**
     * Intercepted events arrive here and are dropped, so neither the items nor scrolling respond.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        return
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        return
    }


}
