/*
 * Drives a web page's video from native buttons once the page has loaded. When a load finishes,
 * onPageFinished wires four buttons in the hosting activity to JavaScript that moves the first
 * video element on the page back or forward by 10 seconds. It then clicks the page's play button,
 * and 290 ms later hands the WebView to the activity for its own hiding and injection steps. Link
 * navigation inside the WebView is kept to the current page, and a failed main-frame load swaps
 * the page for a blank one.
 */
package app.injection3

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.ui.videoList.AssignmentYoutubeVideoActivity
import com.google.android.material.button.MaterialButton

// This help to handle web view
class AssignmentWebViewClient(var activity: Activity?): WebViewClient() {

    //A callback method which is called when a web page finishes loading
    @SuppressLint("JavascriptInterface")
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Each finished load calls setOnClickListener again, which replaces the earlier listener,
        // so the buttons act on this WebView; a null activity or a missing button just skips that
        // wiring.
        activity?.findViewById<MaterialButton?>(AppResources.ViewIds.rewindButton)?.setOnClickListener {
            view.loadUrl("javascript:(function() {\n" +
                    "                    var video = document.getElementsByTagName('video')[0];\n" +
                    "                    video.currentTime -= 10;\n" +
                    "                })()")
        }

        activity?.findViewById<MaterialButton?>(AppResources.ViewIds.secondRewindButton)?.setOnClickListener {
            view.loadUrl("javascript:(function() {\n" +
                    "                    var video = document.getElementsByTagName('video')[0];\n" +
                    "                    video.currentTime -= 10;\n" +
                    "                })()")
        }

        activity?.findViewById<MaterialButton?>(AppResources.ViewIds.forwardButton)?.setOnClickListener {
            view.loadUrl("javascript:(function() {\n" +
                    "                    var video = document.getElementsByTagName('video')[0];\n" +
                    "                    video.currentTime += 10;\n" +
                    "                })()")
        }

        activity?.findViewById<MaterialButton?>(AppResources.ViewIds.secondForwardButton)?.setOnClickListener {
            view.loadUrl("javascript:(function() {\n" +
                    "                    var video = document.getElementsByTagName('video')[0];\n" +
                    "                    video.currentTime += 10;\n" +
                    "                })()")
        }

        // Click the play button with JavaScript
        val playButton = "(function() { " +
                "document.getElementsByClassName('ytp-play-button ytp-button')[0].click(); })()"

        // Run the JavaScript code to click the play button
        view.loadUrl("javascript:" + playButton);

        // Posted to the main looper so the activity calls run on the UI thread after 290 ms; they
        // run only when the host is an AssignmentYoutubeVideoActivity, hiding page parts before
        // the injection is scheduled.
        Handler(Looper.getMainLooper())
            .postDelayed({
                if (activity is AssignmentYoutubeVideoActivity) {
                    (activity as AssignmentYoutubeVideoActivity).hideYoutubeChrome(view)

                    (activity as AssignmentYoutubeVideoActivity).scheduleWebViewInjection(view)
                }
            }, 290)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // The base method forwards main-frame errors to the deprecated overload below.
        super.onReceivedError(view, request, error)
    }

    /**
     * Returning true keeps the WebView from loading any link the page navigates to.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        view.loadUrl("about:blank")
        Log.e(TAG, "error...")
    }

    companion object {
        private const val TAG = "WebViewClientImpl"
    }
}
