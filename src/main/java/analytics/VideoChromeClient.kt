package analytics

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Chrome client of the WebView players: when the embedded player asks for fullscreen, its view is
 * laid over the whole window in landscape with the system bars hidden, and put back on exit. With
 * demo set, fullscreen requests are refused (demo playback has no fullscreen).
 */
class VideoChromeClient(private val demo: Boolean, private val activity: Activity) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    private var originalSystemUiVisibility = 0

    /** A blank poster, so the page shows no grey play image before the video starts. */
    override fun getDefaultVideoPoster(): Bitmap? =
        Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (demo || customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        val decor = activity.window.decorView as ViewGroup
        originalSystemUiVisibility = decor.systemUiVisibility
        originalOrientation = activity.requestedOrientation
        decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        val decor = activity.window.decorView as ViewGroup
        decor.removeView(view)
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = originalSystemUiVisibility
        activity.requestedOrientation = originalOrientation
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}

/** The name the assignment video player uses for the same client. */
typealias FullScreenChromeClient = VideoChromeClient
