/*
 * Plays one assignment video in a WebView that loads the YouTube embed player, with a tabbed
 * ViewPager of assignment material below it. onCreate reads VideoParams from the intent, restores
 * the saved playback position from TinyDB, configures the WebView, builds the tabs and loads the
 * embed URL. JavaScript injected on the shared main-thread handler hides parts of the player UI.
 * Rotating to landscape switches to a fullscreen layout in onConfigurationChanged. On back, the
 * page's current video time is saved per video id before the WebView goes back or the activity
 * closes, so reopening the same video resumes there.
 */
package com.zendeno.coreapp.activities.ui.videoList

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.categories.Features1
import app.categories.VideoPagerAdapter
import app.databinding.VideoPlayerBinding
import app.injection3.AssignmentWebViewClient
import analytics.AppConstants
import analytics.FullScreenChromeClient
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import dagger.hilt.android.AndroidEntryPoint
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@AndroidEntryPoint
class AssignmentYoutubeVideoActivity : AssignmentYoutubeVideoActivityBase() {

    lateinit var binding: VideoPlayerBinding
    var videoParams: VideoParams? = null
    /**
     * Position in whole seconds, loaded from TinyDB in onCreate, written into the embed URL and
     * updated on back press.
     */
    private var playbackPosition = 0L

    lateinit var tinyDB: TinyDB
    private var fullscreen: Boolean = false
    /**
     * Written only from JsBridge when page script calls AndroidInterface.getCurrentTime.
     */
    var currentTime: Float = 0.0f
    var mSelectedTab: String? = "1"
    private var videoId =""

    /**
     * Filled once by initHiddenClassNames in onCreate and walked by hideYoutubeChrome on each
     * injection pass.
     */
    private val hiddenClassNames = ArrayList<String>()
    /**
     * Main-looper handler shared by every delayed injection and loading task, so one
     * removeCallbacksAndMessages(null) call in onBackPressed or onDestroy cancels them all.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    private fun setupViews() {
        val themeHelper = ThemeHelper.instance
        themeHelper.styleOutlinedButton(binding.buttonRewind)
        themeHelper.styleOutlinedButton(binding.buttonRewind1)
        themeHelper.styleSecondaryButton(binding.buttonForward)
        themeHelper.styleSecondaryButton(binding.buttonForward1)
        themeHelper.styleSecondaryButton(binding.buttonFullScreen)
        themeHelper.styleSecondaryButton(binding.buttonExitFullScreen)
        themeHelper.styleSecondaryButton(binding.imageButtonSettings)
        binding.tabLayout.setBackgroundColor(themeHelper.getTabBarColor())
        themeHelper.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.instance.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )

        // Apply to selected indicator
        binding.tabLayout.setSelectedTabIndicatorColor(themeHelper.getTabBarTextColor())
        // Apply to unselected text
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    themeHelper.getUnselectedTabBarTextColor(),
                    themeHelper.getTabBarTextColor()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Customize the tab text for unselected state
                tab?.view?.apply {
                    // Looks up the default tab text view; the safe cast leaves the color unchanged
                    // if the tab uses a different layout.
                    val text = findViewById<View>(android.R.id.text1) as? TextView
                    text?.setTextColor(Color.GRAY)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
    private fun hideLoadingDelayed() {
        // Lifts the click blocker and spinner 300 ms later, giving the injected scripts time to
        // hide the player UI first.
        handler.postDelayed({
            binding.clickBlocker.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }, 300) // 300ms delay
    }
    private fun hideContextMenuCss(webView: WebView) {
        // Adds a style tag that shrinks the player's context menu to zero width, hiding it without
        // removing it.
        webView.loadUrl(
            "javascript:(function() { var css = document.createElement('style'); css.type = 'text/css'; var styles = '.ytp-contextmenu { width: 0px !important}'; if (css.styleSheet) css.styleSheet.cssText = styles; else css.appendChild(document.createTextNode(styles)); document.getElementsByTagName('head')[0].appendChild(css); })()"
        )
    }

    private fun hideElementByClass(webView: WebView, className: String) {
        // Hides only the first matching element; if there is none, the script fails inside the
        // page and nothing reaches Kotlin.
        webView.loadUrl(
            "javascript:(function() { document.getElementsByClassName('" + className + "')[0].style.display='none'; })()"
        )
    }

    /**
     * A value with spaces, such as "ytp-button ytp-endscreen-next", matches only elements carrying
     * all of those classes.
     */
    private fun initHiddenClassNames() {
        hiddenClassNames.add("ytp-chrome-top-buttons")
        hiddenClassNames.add("ytp-title")
        hiddenClassNames.add("ytp-youtube-button ytp-button yt-uix-sessionlink")
        hiddenClassNames.add("ytp-button ytp-endscreen-next")
        hiddenClassNames.add("ytp-button ytp-endscreen-previous")
        hiddenClassNames.add("ytp-show-cards-title")
        hiddenClassNames.add("ytp-endscreen-content")
        hiddenClassNames.add("ytp-chrome-top")
        hiddenClassNames.add("ytp-share-button")
        hiddenClassNames.add("ytp-watch-later-button")
        hiddenClassNames.add("ytp-pause-overlay")
    }

    fun enableImmersiveMode() {
        // Sticky immersive hides both system bars; a swipe shows them briefly and they hide again
        // on their own.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    fun disableImmersiveMode() {
        // Clears all flags set by enableImmersiveMode, bringing both system bars back.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    // JS Interface
    inner class JsBridge(context: Context) {

        @JavascriptInterface
        fun getCurrentTime(seconds: Float) {

            currentTime = seconds
        }
    }


    private fun removeElementsByClass(webView: WebView, className: String) {
        // getElementsByClassName returns a live collection, so each removal shrinks it and the
        // loop stops once no match is left.
        webView.loadUrl(
            "javascript:(function() { " +
                    " var elements = document.getElementsByClassName('" + className + "');" +
                    "    while(elements.length > 0){" +
                    "        elements[0].parentNode.removeChild(elements[0]);" +
                    "    }" +
                    " })()"
        )
    }

    fun setupTabs() {

        val tabs = ArrayList<Features1>()


        // The assignment tab is always added first; the three below appear only when their field
        // in videoParams is not blank.
        getString(R.string.tab_asnmgt_video).apply {


            tabs.add(
                Features1(
                    this,
                    AppConstants.instance.getAssignmentPath()
                )
            )
        }

        if (!GenericUtils.isBlank(videoParams?.videoAssignmentListItem?.candidateData?.url)) {
            getString(R.string.tab_answer).apply {


                tabs.add(
                    Features1(
                        this,
                        AppConstants.instance.getAnswerKey()
                    )
                )
            }
        }


        if (!GenericUtils.isBlank(videoParams?.videoAssignmentListItem?.modalPaper)) {
            getString(R.string.tab_model_solution).apply {


                tabs.add(
                    Features1(
                        this,
                        AppConstants.instance.getModelSolutionKey()
                    )
                )
            }
        }

        if (!GenericUtils.isBlank(videoParams?.videoAssignmentListItem?.candidateData?.checkedCopy)) {
            getString(R.string.tab_checked_copy).apply {


                tabs.add(
                    Features1(
                        this,
                        AppConstants.instance.getCheckedCopyKey()
                    )
                )
            }
        }

        // At most four tabs are built here, so an offscreen limit of 5 keeps every page alive, and
        // swiping is disabled so pages change only through the tabs.
        binding.viewPager.adapter=VideoPagerAdapter(supportFragmentManager,lifecycle,tabs,videoParams)

        binding.viewPager.isUserInputEnabled=false
        binding.viewPager.offscreenPageLimit = 5

        // Tab titles come from the same list passed to the adapter, so tab positions match page
        // positions.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabs[position].featureTitle)
        }.attach()


        // With no tabs to show, the screen is forced into landscape.
        if(tabs.isEmpty()){
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

    }

    fun hideYoutubeChrome(webView: WebView) {
        try {
            // Each class is hidden and then removed, so matches that appear later are still caught
            // by the removal script.
            for (className in hiddenClassNames) {
                hideElementByClass(webView, className)
                removeElementsByClass(webView, className)
            }
            hideContextMenuCss(webView)

            // Show the settings and fullscreen buttons again and hide the branding annotation
            handler.postDelayed({
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('annotation annotation-type-custom iv-branding')[0].style.display='none'; })()")
            }, 290)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadEmbedUrl() {


        // Both t and start carry the saved seconds; for example, 95 gives
        // "?t=95s&enablejsapi=1&start=95", and enablejsapi lets page script reach the player.
        binding.webViewVideo.loadUrl("https://www.youtube.com/embed/$videoId?t=${playbackPosition}s&enablejsapi=1&start=${playbackPosition}")


    }

    fun scheduleWebViewInjection(webView: WebView) {
        // Runs a hide pass after 290 ms, then after another 290 ms starts hideLoadingDelayed and
        // schedules itself again, so the loop repeats about every 580 ms until the handler is
        // cleared.
        handler.postDelayed({
            hideYoutubeChrome(webView)
            handler.postDelayed({
                hideLoadingDelayed()
                scheduleWebViewInjection(binding.webViewVideo)
            }, 290)
        }, 290)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // In fullscreen, back only returns to portrait; onConfigurationChanged then restores the
        // portrait layout.
        if (fullscreen) {
            fullscreen = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            // evaluateJavascript hands back the result as a JSON string, for example "12.84",
            // which becomes 12 seconds after toFloat().toLong().
            binding.webViewVideo.evaluateJavascript(
                "(function() { return document.getElementsByTagName('video')[0].currentTime; })();"
            ) {
                try {
                    Log.e("NOVA: ", "onBackPressed: "+ it)
                    // If no video element exists the result is "null", toFloat throws, and the
                    // catch skips saving; back navigation below still runs.
                    playbackPosition = it.toFloat().toLong()

                    tinyDB.savePlaybackPosition(videoId, playbackPosition)
                } catch (e: Exception) {
                    Log.e("PlaybackTimeError", "Error retrieving playback time: ${e.message}")
                }

                // Navigation happens only in this callback, after the position is read, so the
                // WebView is not destroyed before the script returns.
                if (binding.webViewVideo.canGoBack()) {
                    binding.webViewVideo.goBack()
                } else {

                    // Pending injection and loading tasks are cancelled before destroy so none of
                    // them touch the destroyed WebView.
                    handler.removeCallbacksAndMessages(null)
                    binding.webViewVideo.destroy()
                    finish()
                }
            }

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Landscape counts as fullscreen whether it came from the fullscreen button, the sensor or
        // setupTabs.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen = true
            // The control panel shows for 5 seconds; the settings button below shows it again for
            // another 5 seconds on each tap.
            binding.linearLayoutDetailHolderAlt.visibility = View.VISIBLE
            binding.imageButtonSettings.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.linearLayoutDetailHolderAlt.visibility = View.GONE

            }, 5000)
            binding.imageButtonSettings.setOnClickListener {
                binding.linearLayoutDetailHolderAlt.visibility = View.VISIBLE

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.linearLayoutDetailHolderAlt.visibility = View.GONE

                }, 5000)
            }

            enableImmersiveMode()
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE




            // In landscape the player fills the full height, with its width set by its content.
            binding.webViewVideo.let { webview ->

                val parent1 =
                    webview.layoutParams as ConstraintLayout.LayoutParams

                parent1.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                parent1.width = ConstraintLayout.LayoutParams.WRAP_CONTENT

                webview.layoutParams = parent1
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullscreen = false
            binding.linearLayoutDetailHolderAlt.visibility = View.GONE
            binding.imageButtonSettings.visibility = View.GONE
            disableImmersiveMode()
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE

            binding.webViewVideo.let { webview ->

                val parent1 =
                    webview.layoutParams as ConstraintLayout.LayoutParams

                // Portrait restores the top and start constraints and sizes by ratio: width 0 with
                // height matching the parent, and "h, 16:9" derives the height from the width, so
                // a 1080 px wide screen gives a player about 608 px tall.
                parent1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                parent1.startToStart = ConstraintLayout.LayoutParams.PARENT_ID


                parent1.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                parent1.height = 0
                parent1.dimensionRatio = "h, 16:9"




                webview.layoutParams = parent1
            }

        }


    }

    @SuppressLint("WrongConstant", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_assignment_youtube_video)
        ThemeHelper.instance.applyStatusBar(this)
        tinyDB = TinyDB(this)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Without VideoParams the activity calls finish(); otherwise the video id comes from
        // playableVideoId, or empty when that is null.
        if (intent.getSerializableExtra("videoParams") != null) {
            this.videoParams =
                intent.getSerializableExtra("videoParams") as VideoParams
            this.videoId=videoParams?.playableVideoId?:""
            Log.e("playableVideoId",videoId)


        } else {
            finish()
        }

        @Suppress("DEPRECATION")


        initHiddenClassNames()

        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        binding.webViewVideo.isLongClickable = false
        binding.webViewVideo.isHapticFeedbackEnabled = true
        binding.webViewVideo.settings.javaScriptEnabled = true
        // Page script reaches JsBridge under the name AndroidInterface.
        binding.webViewVideo.addJavascriptInterface(JsBridge(this), "AndroidInterface")
        // A desktop Safari user agent makes the player serve its desktop page.
        binding.webViewVideo.settings.userAgentString =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12) AppleWebKit/602.1.50 (KHTML, like Gecko) Version/10.0 Safari/602.1.50"

        binding.webViewVideo.webViewClient = AssignmentWebViewClient(this)


        binding.webViewVideo.settings.javaScriptEnabled = true
        binding.webViewVideo.webChromeClient = WebChromeClient()

        binding.webViewVideo.settings.loadWithOverviewMode = true
        binding.webViewVideo.settings.useWideViewPort = true

        binding.webViewVideo.settings.mediaPlaybackRequiresUserGesture = false




        binding.webViewVideo.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webViewVideo.isScrollbarFadingEnabled = false


        binding.webViewVideo.settings.allowFileAccess = true
        binding.webViewVideo.settings.allowUniversalAccessFromFileURLs = false
        binding.webViewVideo.settings.databaseEnabled = true
        binding.webViewVideo.settings.setSupportZoom(true)
        binding.webViewVideo.settings.domStorageEnabled = true
        binding.webViewVideo.settings.builtInZoomControls = true
        binding.webViewVideo.settings.displayZoomControls = false

        // Pages loaded over https never load http subresources.
        binding.webViewVideo.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webViewVideo.setLayerType(View.LAYER_TYPE_HARDWARE, null)



        // Must be read before loadEmbedUrl, which builds the start time from this value.
        playbackPosition = tinyDB.getPlaybackPosition(videoId, 0L)

        // This replaces the WebChromeClient set above; only the last client assigned is used.
        binding.webViewVideo.webChromeClient = FullScreenChromeClient(false, this)
        setupTabs()

        loadEmbedUrl()
        setupViews()

        // Fullscreen is triggered only by forcing landscape; the layout change itself happens in
        // onConfigurationChanged.
        binding.buttonFullScreen.setOnClickListener {
            fullscreen = true
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            binding.linearLayoutDetailHolderAlt.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.linearLayoutDetailHolderAlt.visibility = View.GONE

            }, 5000)
        }

        binding.buttonExitFullScreen.setOnClickListener {
            binding.linearLayoutDetailHolderAlt.visibility = View.GONE
            fullscreen = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }

    }

    override fun onPause() {
        super.onPause()
        // Each pause requests transient audio focus with a listener that ignores every focus
        // change, and the focus is never abandoned in the code shown.
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus({ focusChange -> /* Focus changes are ignored */ },
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }
    override fun onDestroy() {
        // Cancels the injection loop and delayed UI tasks so none of them run after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restores the WebView's history and page state from the bundle that onSaveInstanceState
        // filled.
        binding.webViewVideo.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        binding.webViewVideo.saveState(outState)
    }

}
