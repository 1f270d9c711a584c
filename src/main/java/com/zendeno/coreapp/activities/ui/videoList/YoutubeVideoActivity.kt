/*
 * Plays a YouTube video inside a WebView, with a tab pager of extra features below it, and records
 * how far the viewer got. onCreate reads launch parameters from the intent and saved data from
 * TinyDB, configures the WebView, builds the tabs, starts a session timer and loads the embed URL
 * at the stored position. A self-rearming chain of main-thread callbacks repeatedly injects
 * JavaScript that hides or removes player elements, then reveals chosen controls. Rotation and the
 * full-screen buttons switch between a portrait layout with tabs and an immersive landscape layout
 * with a timed control overlay. On back, the page's current playback time is read, stored per
 * video id and logged, and then the activity goes back or finishes.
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
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.categories.FeatureEntry
import app.categories.VideoPagerAdapter2
import app.databinding.VideoPlayerBinding2
import app.injection3.YoutubeWebViewClient
import analytics.AnalyticsEvents
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import analytics.VideoChromeClient
import dagger.hilt.android.AndroidEntryPoint
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import app.pdf.PdfParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import config.AppConfigHolder
import java.util.Random

@AndroidEntryPoint
class YoutubeVideoActivity : YoutubeVideoActivityBase() {


    /**
     * Resume point in whole seconds. It is read from TinyDB under videoId before loadVideo builds
     * the URL, and written back when the user leaves through onBackPressed.
     */
    var playbackPosition : Long = 0
    /**
     * True while the landscape full-screen layout is active. onBackPressed checks it to decide
     * whether back only leaves full screen or ends playback.
     */
    private var fullScreen = false
    /**
     * demo and live are copied from VideoParams in onCreate. populateHiddenElements, setupTabs and
     * the overlay methods must run after that copy, because they branch on these flags.
     */
    var demo = false
    var live = false
    var companyData : CompanyData? = null
    /**
     * Last time reported by the page through TimeBridge. It is only logged.
     */
    var currentPlaybackTime: Float = 0f
    /**
     * CSS class selectors that cleanupWebView hides and strips from the player page on every pass.
     */
    private val hiddenElementClasses = ArrayList<String>()
    lateinit var binding: VideoPlayerBinding2
    var videoParams: VideoParams? = null
    var pdfParams: PdfParams? = null
    lateinit var tinyDB: TinyDB
    /**
     * Timer state: startUptime marks when the session clock started, baseTime is added on top, and
     * formattedTime holds the latest "HH:mm:ss" text used by analytics.
     */
    private var startUptime: Long = 0
    private var elapsedMillis: Long = 0
    private var baseTime: Long = 0
    private var totalMillis: Long = 0
    private var minutes: Int = 0
    private var seconds: Int = 0
    private var hours: Int = 0
    var playerType: String? = "1"
    /**
     * Length in milliseconds of one pass of the watermark animation.
     */
    var animationDuration = 7100L
    var videoId = ""
    /**
     * Created during activity construction, so it is bound to the main looper. It drives
     * timerRunnable, which onBackPressed and onDestroy remove from it.
     */
    private val handler = Handler()
    /**
     * Stays empty unless setupTabs marks the video as "is_recorded" or "is_live". It is passed to
     * analytics as the media kind.
     */
    private var mediaState: String? = ""
    lateinit var mobileNumber : String
    private var formattedTime: String? = ""



    /**
     * Session clock that ticks once per second. It uses uptimeMillis, so time spent in deep sleep
     * is not counted.
     */
    private val timerRunnable: Runnable = object : Runnable {
        @SuppressLint("DefaultLocale")
        override fun run() {
            elapsedMillis = SystemClock.uptimeMillis() - startUptime
            totalMillis = baseTime + elapsedMillis
            // Worked example: totalMillis 3,725,000 gives seconds 3725, hours 1, minutes 62
            // reduced to 2, and seconds 5, which formats as "01:02:05".
            seconds = (totalMillis / 1000).toInt()
            hours = seconds / 3600
            minutes = seconds / 60
            seconds %= 60
            if (minutes >= 60) {
                minutes %= 60
            }

            // Format the time as "HH:mm:ss"
            formattedTime = java.lang.String.format("%02d", hours) + ":" +
                    java.lang.String.format("%02d", minutes) + ":" +
                    java.lang.String.format("%02d", seconds)


            // Schedule the next update in 1000 milliseconds
            handler.postDelayed(this, 1000)
        }
    }


    /**
     * Fills the selector list once per onCreate. Entries accumulate in the list, so calling this
     * again would add duplicates.
     */
    private fun populateHiddenElements() {

        // getElementsByClassName treats a space-separated value as several classes that must all
        // be present. A multi-word entry therefore matches only elements that carry every listed
        // class.
        hiddenElementClasses.add("ytp-chrome-top-buttons")
        hiddenElementClasses.add("ytp-title")
        hiddenElementClasses.add("ytp-youtube-button ytp-button yt-uix-sessionlink")
        hiddenElementClasses.add("ytp-button ytp-endscreen-next")
        hiddenElementClasses.add("ytp-button ytp-endscreen-previous")
        hiddenElementClasses.add("ytp-show-cards-title")
        hiddenElementClasses.add("ytp-endscreen-content")
        hiddenElementClasses.add("ytp-chrome-top")
        hiddenElementClasses.add("ytp-share-button")
        hiddenElementClasses.add("ytp-watch-later-button")
        hiddenElementClasses.add("ytp-pause-overlay")



        // Demo playback also strips the player's own full-screen button and keeps the activity out
        // of full-screen mode.
        if (demo) {
            fullScreen = false
            hiddenElementClasses.add("ytp-fullscreen-button ytp-button")
        }
    }


    var mainHandler = Handler(Looper.getMainLooper())




    /**
     * Completion handler for the JavaScript in onBackPressed. It receives the evaluated value as a
     * string, persists it and logs analytics, then navigates away.
     */
    private fun onPlaybackTimeResult(playbackTime: String) {
        try {
            Log.e("JORDAN: ", "onBackPressed: $playbackTime")
            // The value arrives as text such as "123.45". Parsing it as a float and truncating
            // gives 123 seconds. A "null" result (no video element) throws, so nothing is saved,
            // but navigation below still runs.
            playbackPosition = playbackTime.toFloat().toLong()
            tinyDB.putLong(videoId, playbackPosition)
            Log.e("JORDAN VIDEO_TIME", formattedTime.toString())
            val videoList2 =  videoParams?.videoListItem?: VideoItem()
            // An analytics view is recorded only for downloaded videos. It uses the timer text and
            // mediaState set earlier in setupTabs.
            if(videoParams?.isDownloaded == true) analytics.AnalyticsEvents.logVideoView( videoList2, tinyDB, formattedTime, mediaState ?: "")
            Log.d("PlaybackTime", "Current playback time: $currentPlaybackTime seconds")
        } catch (e : Exception) {
            Log.e("PlaybackTimeError", "Error retrieving playback time: " + e.message)
        }

        // Navigation inside the WebView is undone first. The activity finishes only when the
        // WebView has no history left.
        if (binding.webViewVideo.canGoBack()) {
            binding.webViewVideo.goBack()
        } else {
           binding.webViewVideo.destroy()
           finish()
       }

    }

    /**
     * Every hide method in this class sets detailHolder2 to GONE, and is the delayed partner of a
     * show method.
     */
    private fun hideOverlayAfterConfigChange() {
        binding.detailHolder2.visibility = View.GONE
    }

    /**
     * Overlay for demo landscape mode. The exit-full-screen button is hidden here, and live
     * streams also lose their seek buttons.
     */
    private fun showOverlayOnClick(view: View?) {
        binding.detailHolder2.visibility = View.VISIBLE
        binding.buttonExitFullScreen.visibility = View.GONE
        if (live) {
            binding.buttonRewind1.visibility = View.GONE
            binding.buttonForward1.visibility = View.GONE
        }
        // The overlay stays up for 5 seconds after each tap.
        Handler(Looper.getMainLooper()).postDelayed({ hideOverlayAfterSettings() }, 5000)
    }

    private fun hideOverlayAfterSettings() {
        binding.detailHolder2.visibility = View.GONE
    }

    private fun hideOverlayAfterLandscape() {
        binding.detailHolder2.visibility = View.GONE
    }

    /**
     * Overlay for non-demo landscape mode. Unlike the demo variant, the exit-full-screen button is
     * left as is.
     */
    private fun showOverlayOnLandscapeClick(view: View?) {
        binding.detailHolder2.visibility = View.VISIBLE
        if (live) {
            binding.buttonRewind1.visibility = View.GONE
            binding.buttonForward1.visibility = View.GONE
        }
        Handler(Looper.getMainLooper()).postDelayed({ hideOverlayAfterShow() }, 5000)
    }

    private fun hideOverlayAfterShow() {
        binding.detailHolder2.visibility = View.GONE
    }

    /**
     * Forces landscape, switches to immersive mode and briefly shows the overlay. fullScreen is
     * set first so a back press during this state only leaves full screen.
     */
    private fun enterFullScreen(fullScreenButton: View) {
        fullScreen = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding.detailHolder2.visibility = View.VISIBLE
        if (live) {
            binding.buttonRewind1.visibility = View.GONE
            binding.buttonForward1.visibility = View.GONE
        }
        enterImmersiveMode()
        Handler(Looper.getMainLooper()).postDelayed({ hideOverlayAfterFullScreen() }, 5000)
    }

    private fun hideOverlayAfterFullScreen() {
        binding.detailHolder2.visibility = View.GONE
    }

    /**
     * Reverses enterFullScreen: system bars come back, the overlay hides and portrait is forced.
     */
    private fun exitFullScreen(exitFullScreenButton: View) {
        exitImmersiveMode()
        binding.detailHolder2.visibility = View.GONE
        fullScreen = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Settings-button handler that onCreate attaches only when fullScreen is already true at that
     * point.
     */
    private fun showOverlayOnRotateClick(view: View?) {
        binding.detailHolder2.visibility = View.VISIBLE
        if (live) {
            binding.buttonRewind1.visibility = View.GONE
            binding.buttonForward1.visibility = View.GONE
        }
        Handler(Looper.getMainLooper()).postDelayed({ hideOverlayAfterPlay() }, 5000)
    }

    private fun hideOverlayAfterPlay() {
        binding.detailHolder2.visibility = View.GONE
    }

    /**
     * Audio focus changes requested in onPause are accepted and ignored.
     */
    private fun onAudioFocusChanged(focusChange: Int) {
    }


    /**
     * Setup order matters here. The intent flags must be read before populateHiddenElements, and
     * playbackPosition must be restored before loadVideo puts it into the URL.
     */
    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility", "WrongConstant", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_video)
        tinyDB = TinyDB(this)
        val jsonData = tinyDB.getString("company_details")
        val gson = Gson()
        companyData = gson.fromJson(jsonData, CompanyData::class.java)
        ThemeHelper.applyStatusBar(this)
        mobileNumber =  tinyDB.getString("phone_number")
        binding.mNumberText.isSelected = true
        binding.mNumberText.text = mobileNumber
        startBouncingAnimation()

        // Without videoParams there is nothing to play, so the activity finishes.
        if(intent.getSerializableExtra("videoParams") != null){
            videoParams = intent.getSerializableExtra("videoParams") as VideoParams
            pdfParams = intent.getSerializableExtra("pdfParams") as PdfParams
            videoId = videoParams?.playableVideoId.orEmpty()
            demo = videoParams?.isDemo == true
            live = videoParams?.isLive == true
        }else{
            finish()
        }

        // Must follow the flag assignments above, because demo adds the full-screen button to the
        // hidden list.
        populateHiddenElements()

        // The session clock starts at creation, and the runnable updates formattedTime from here
        // on.
        startUptime = SystemClock.uptimeMillis()
        handler.post(timerRunnable)



        // Disable screenshots and screen recording
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Prevent the screen from turning off
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Forces hardware acceleration for the window, which WebView video playback relies on.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )


        // Blocking long clicks keeps the WebView's text-selection and context actions from opening
        // over the player.
        binding.webViewVideo.setLongClickable(false)


        binding.webViewVideo.setHapticFeedbackEnabled(true)
        binding.webViewVideo.getSettings().setJavaScriptEnabled(true)
        // The name "AndroidInterface" must match the object that the page script in buildEmbedHtml
        // calls to report the current time.
        binding.webViewVideo.addJavascriptInterface(TimeBridge(), "AndroidInterface")
        binding.webViewVideo.getSettings()
                .setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12) AppleWebKit/602.1.50 (KHTML, like Gecko) Version/10.0 Safari/602.1.50")
        // Page-load callbacks go to YoutubeWebViewClient, which receives this activity.
        binding.webViewVideo.setWebViewClient(YoutubeWebViewClient(this))
        binding.webViewVideo.getSettings().setJavaScriptEnabled(true)
        // Plain chrome client for demo playback. Non-demo playback replaces it further down.
        binding.webViewVideo.setWebChromeClient(WebChromeClient())
        binding.webViewVideo.getSettings().setSupportMultipleWindows(true)
        binding.webViewVideo.getSettings().setLoadWithOverviewMode(true)
        binding.webViewVideo.getSettings().setUseWideViewPort(true)
        // Allows the embed to start media without a user tap on the page.
        binding.webViewVideo.getSettings().setMediaPlaybackRequiresUserGesture(false)
        binding.webViewVideo.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        binding.webViewVideo.setScrollbarFadingEnabled(false)
        binding.webViewVideo.getSettings().setAllowFileAccess(true)
        binding.webViewVideo.getSettings().setAllowUniversalAccessFromFileURLs(false)
        binding.webViewVideo.getSettings().setDatabaseEnabled(true)
        binding.webViewVideo.getSettings().setSupportZoom(true)
        binding.webViewVideo.getSettings().setDomStorageEnabled(true)



        binding.webViewVideo.getSettings().builtInZoomControls = true
        binding.webViewVideo.getSettings().displayZoomControls = false
        // Compatibility mode lets an HTTPS page load some HTTP subresources.
        binding.webViewVideo.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE




        binding.webViewVideo.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Restores the saved second for this video, or 0 if none is stored. loadVideo reads it to
        // build the start offset.
        playbackPosition =  tinyDB.getLong(videoId, 0).toLong()



        if (!demo) {

            // The last setWebChromeClient call wins, so only non-demo playback uses
            // VideoChromeClient.
            binding.webViewVideo.setWebChromeClient(VideoChromeClient(demo, this))
        }

        // Tabs are built before the video loads. setupTabs also sets mediaState, which analytics
        // reads on exit.
        setupTabs()
        loadVideo()

        // Full-screen entry and exit are only wired to these buttons here. Rotation is handled in
        // onConfigurationChanged.
        binding.buttonFullScreen.setOnClickListener { view: View -> enterFullScreen(view) }
        binding.buttonExitFullScreen.setOnClickListener { view: View ->
            exitFullScreen(
                view
            )
        }
        if (fullScreen) {
            binding.imageButtonSettings.visibility = View.VISIBLE
            binding.imageButtonSettings.setOnClickListener{

                    view: View -> showOverlayOnRotateClick(view)
            }
        }

        // Theme colours are applied after the tabs exist, because the tab listener styles the tab
        // views.
        applyControlStyles()



    }
    /**
     * JavaScript bridge registered as "AndroidInterface". The page's numeric time arrives as a
     * Float in seconds.
     */
    @Suppress("DEPRECATION")
    inner class TimeBridge {
        @JavascriptInterface
        fun getCurrentTime(currentTime: Float) {
            currentPlaybackTime = currentTime
        }


    }

    @JavascriptInterface
    fun getCurrentTime(currentTime: String) {
        Log.e("currentTime", currentTime)
    }



    /**
     * Applies ThemeHelper colours to the controls, progress bar and tab bar, and keeps tab text
     * colours in step with selection.
     */
    private fun applyControlStyles() {
        ThemeHelper.styleOutlinedButton(binding.buttonRewind)
        ThemeHelper.styleOutlinedButton(binding.buttonRewind1)
        ThemeHelper.styleSecondaryButton(binding.buttonForward)
        ThemeHelper.styleSecondaryButton(binding.buttonForward1)
        ThemeHelper.styleSecondaryButton(binding.buttonFullScreen)
        ThemeHelper.styleSecondaryButton(binding.buttonExitFullScreen)
        ThemeHelper.styleSecondaryButton(binding.imageButtonSettings)
        binding.mNumberText.setTextColor(ThemeHelper.secondaryColor)
        binding.tabLayout.setBackgroundColor(ThemeHelper.tabBarColor)
        ThemeHelper.applyColorFilterToProgress(binding.progressBar, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Resets the whole tab bar's selected and unselected colour pair whenever any tab is
            // selected.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Set text color for selected tab
                binding.tabLayout.setTabTextColors(
                    ThemeHelper.unselectedTabBarTextColor,
                    ThemeHelper.tabBarTextColor
                )
            }

            // Greys the text of the tab that loses selection. It does this by finding the standard
            // text1 view inside the tab view, if it exists and is a TextView.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Set text color for unselected tabs
                tab?.view?.findViewById<android.view.View?>(android.R.id.text1)?.let {
                    if (it is TextView) {
                        it.setTextColor(Color.GRAY)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })



    }

    /**
     * Hides the status and navigation bars and lays content out behind them. The sticky flag lets
     * a swipe show the bars briefly without leaving the mode.
     */
    private fun enterImmersiveMode() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun exitImmersiveMode() {
        // Clearing all flags restores the normal system bars.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * Bridge that writes into playbackPosition from a string time value.
     */
    @Suppress("DEPRECATION")
    inner class DurationBridge(c: Context) {

        var context: Context = c

        @JavascriptInterface
        @SuppressLint("LongLogTag")
        fun getCurrentTime(currentTime: String) {
            if ("" != currentTime) {
                // Convert the string to a double and multiply it by 100
                playbackPosition = (currentTime.toDouble() * 100).toLong()
                Log.e("currentDuration", playbackPosition.toString())
            }
        }

    }

    /**
     * Builds the list of feature tabs under the video from VideoParams, CompanyData and app
     * configuration, and attaches it to the pager. Demo playback never gets any tab.
     */
    private fun setupTabs() {
        val videoFeatures = ArrayList<FeatureEntry>()
        // The notes tab needs a non-blank PDF URL, a non-demo video, and the company flag
        // showBelowVideoNotes equal to "1", ignoring case.
        val hasNotes = !GenericUtils.isBlank(videoParams?.videoListItem?.pdfUrl)
        if (hasNotes && videoParams != null) {
            val showNotes = if (videoParams != null && !videoParams!!.isDemo
                && companyData?.showBelowVideoNotes.equals("1", ignoreCase = true)
            ) {
                true
            } else {
                false
            }
            if (showNotes) {
                videoFeatures.add(
                    FeatureEntry(
                        getString(R.string.tab_pdf_class), AppConstants.PDF_CLASS
                    )
                )
            }

        }
        // Chat tab selection depends on isChatWith. "0" gives one web chat tab and "1" gives one
        // app chat tab. Any other value, including null, gives both tabs with separate titles. All
        // three cases need a non-blank chatId and a non-demo video.
        val chatId = videoParams?.videoListItem?.chatId
        val showChat = if ((!GenericUtils.isBlank(chatId)
                && videoParams != null && !videoParams!!.isDemo
                && AppConfigHolder.config?.uiConfiguration?.isChatWith
                    .equals("0"))
        ) {
            true
        } else {
            false
        }
        if (showChat) {
            videoFeatures.add(
                FeatureEntry(
                    getString(R.string.tab_live_chat), AppConstants.LIVE_CHAT_WEB
                )
            )
        } else {
            val showChatApp = if ((!GenericUtils.isBlank(chatId) && videoParams != null
                    && !videoParams!!.isDemo
                    && AppConfigHolder.config?.uiConfiguration?.isChatWith
                        .equals("1"))
            ) {
                true
            } else {
                false
            }
            if (showChatApp) {
                videoFeatures.add(
                    FeatureEntry(
                        getString(R.string.tab_live_chat),
                        AppConstants.LIVE_CHAT_APP
                    )
                )
            } else {
                if (!GenericUtils.isBlank(chatId) && videoParams != null && !videoParams!!.isDemo) {
                    videoFeatures.add(
                        FeatureEntry(
                            getString(R.string.tab_live_chat1), AppConstants.LIVE_CHAT_WEB
                        )
                    )
                    videoFeatures.add(
                        FeatureEntry(
                            getString(R.string.tab_live_chat2), AppConstants.LIVE_CHAT_APP
                        )
                    )
                }
            }
        }


        // Comma-separated phone numbers for which the download tab is hidden. For example,
        // "9990,8880" becomes ["9990", "8880"]. Entries are not trimmed, so " 8880" would not
        // match.
        val mobileNumberShow = AppConfigHolder.config?.uiTabControl?.isHideDownloadTabNumber?.split(",")?: emptyList()

        // Recorded, non-demo videos marked downloadable count as "is_recorded", even when the
        // download tab is hidden for this phone number.
        if (videoParams != null && !videoParams!!.isLive && !videoParams!!.isDemo
            && videoParams!!.videoListItem?.downloadVideo.equals("1")
        ) {

            val showTab = if  (mobileNumberShow.contains(mobileNumber)) false else true
            if(showTab == true)
                videoFeatures.add(
                    FeatureEntry(
                        getString(R.string.tab_download), AppConstants.DOWNLOAD_PATH
                    )
                )

            mediaState = "is_recorded"

        } else if (videoParams != null && videoParams!!.isLive && (videoParams == null || !videoParams!!.isDemo)) {
            // Live, non-demo videos are tagged "is_live". Any other case leaves mediaState empty.
            mediaState = "is_live"

        }


        // The assignment tab is added last when the parameters request it for a non-demo video.
        if (videoParams != null && videoParams!!.showAssignment && !videoParams!!.isDemo) {
            videoFeatures.add(
                FeatureEntry(
                    getString(R.string.tab_asnmgt), AppConstants.ASSIGNMENT_PATH
                )
            )
        }

        // The adapter gets the same list that bindTabTitle indexes, so tab positions and titles
        // stay aligned.
        val viewPagerAdapter = VideoPagerAdapter2(
            supportFragmentManager,
            lifecycle,
            videoFeatures,
            videoParams,
            pdfParams
        )
        binding.viewPager.setAdapter(viewPagerAdapter)
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false)
        // At most five tabs can exist (notes, two chats, download, assignment), so a limit of 5
        // keeps every page alive.
        binding.viewPager.setOffscreenPageLimit(5)
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab: TabLayout.Tab, i: Int -> bindTabTitle(videoFeatures, tab, i) }.attach()
        // With no tabs there is nothing to show below the video, so the screen is forced to
        // landscape.
        if (videoFeatures.isEmpty()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * TabLayoutMediator callback that titles tab i from the entry at the same index. The index is
     * always within the list that was passed to the adapter.
     */
    private fun bindTabTitle(
        videoFeatures: ArrayList<FeatureEntry>, tab: TabLayout.Tab, i: Int
    ) {
        tab.text = videoFeatures[i].heading
    }

    /**
     * Loads the embed URL starting at playbackPosition, in seconds. For example, 123 produces
     * "?t=123s&enablejsapi=1&start=123". Player type "1" gets only these parameters. Any other
     * type adds options that hide info and related videos, turn off autoplay and disable full
     * screen.
     */
    private fun loadVideo() {

        if(videoParams?.playerType == "1" )binding.webViewVideo.loadUrl(
                "https://www.youtube.com/embed/" + videoId + "?t=" + playbackPosition + "s&enablejsapi=1&start="
                        + playbackPosition
            )
        else
        binding.webViewVideo.loadUrl(
            "https://www.youtube.com/embed/" + videoId + "?t=" + playbackPosition + "s&enablejsapi=1&showinfo=0&rel=0&controls=1&modestbranding=1&autoplay=0&autohide=2&autoplay=0&fs=0&start="
                    + playbackPosition

        )
    }

    /**
     * One cleanup pass over the loaded player page. Each selector is hidden and then removed, the
     * context menu is collapsed by CSS, and 290 ms later the settings and full-screen buttons are
     * shown again.
     */
    fun cleanupWebView(webView: WebView) {
        try {
            // Hide and remove elements based on their class
            for (className in hiddenElementClasses) {
                hideElementByClass(webView, className)
                removeElementsByClass(webView, className)
            }

            // Injects a style rule that collapses the player's context menu to zero width.
            injectHideContextMenuCss(webView)

            // Schedule the showing of player controls
            mainHandler.postDelayed({ showPlayerControls(webView) }, 290)

        } catch (e: Exception) {
            // Errors are only printed. Script errors inside the page do not reach this catch,
            // because loadUrl runs them in the page.
            e.printStackTrace()
        }
    }

    /**
     * Hides only the first element with the class. If there is none, the script fails inside the
     * page and nothing changes.
     */
    private fun hideElementByClass(webView: WebView, className: String?) {
        webView.loadUrl("javascript:(function() { document.getElementsByClassName('$className')[0].style.display='none'; })()")
    }

    /**
     * Adds a style element to the document head instead of editing elements, so the rule also
     * applies to context menus created later.
     */
    private fun injectHideContextMenuCss(webView: WebView) {
        webView.loadUrl("javascript:(function() { var css = document.createElement('style'); css.type = 'text/css'; var styles = '.ytp-contextmenu { width: 0px !important}'; if (css.styleSheet) css.styleSheet.cssText = styles; else css.appendChild(document.createTextNode(styles)); document.getElementsByTagName('head')[0].appendChild(css); })()")
    }

    /**
     * getElementsByClassName returns a live list, so removing element 0 repeatedly empties it and
     * the loop ends once no match remains.
     */
    private fun removeElementsByClass(webView: WebView, className: String) {
        webView.loadUrl("javascript:(function() {" + "  var elements = document.getElementsByClassName('" + className + "');" + "    while(elements.length > 0){" + "        elements[0].parentNode.removeChild(elements[0]);" + "    }" + " })()")
    }

    /**
     * Entry point of the repeating cleanup chain. Setup waits 290 ms, cleanup runs, another 290 ms
     * passes, and setup is scheduled again. This reruns cleanup about every 580 ms, so elements
     * the player adds later are also handled.
     */
    fun scheduleWebViewSetup(webView2: WebView) {
        Handler(Looper.getMainLooper()).postDelayed({ this.scheduleWebViewCleanup(webView2) }, 290)
    }

    private fun scheduleWebViewCleanup(webView: WebView) {
        cleanupWebView(webView)

        // Cleanup runs before the next setup is queued, so every cycle performs exactly one
        // cleanup pass.
        mainHandler.postDelayed({ this.runWebViewSetup() }, 290)
    }

    /**
     * Each cycle schedules hiding of the loading views and re-arms the chain.
     */
    private fun runWebViewSetup() {
        scheduleLoadingHide()
        scheduleWebViewSetup(binding.webViewVideo)
    }

    /**
     * The loading views are removed 300 ms later. Repeating this each cycle has no further effect
     * once they are gone.
     */
    private fun scheduleLoadingHide() {
        mainHandler.postDelayed({ this.hideLoadingViews() }, 300)
    }

    /**
     * unclickView covers the player while loading. Removing it together with the progress bar
     * makes the player touchable.
     */
    private fun hideLoadingViews() {
        binding.unclickView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Builds an HTML page that embeds the video in an iframe at playbackPosition with autoplay,
     * along with Back and Forward buttons driven by the YouTube IFrame API.
     */
    @Suppress("DEPRECATION")
    fun buildEmbedHtml(videoId: String?): String {


        // The page script works in steps. Once the API is ready it binds a YT.Player to the iframe
        // with id "player". On each state change it enables the buttons while the player is
        // playing (1) or paused (2), and starts reporting getCurrentTime to AndroidInterface every
        // 1000 ms. Back seeks 10 seconds earlier, or stops the video when 10 seconds or less have
        // played. Forward seeks 10 seconds later.
        val html = ("<html>\n" +
                "        <head>\n" +
                "        <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.10.2/jquery.min.js\"></script>\n" +
                "            <script src=\"https://www.youtube.com/iframe_api\"></script>\n" +
                "        </head>\n" +
                "        <body>\n" +
                "        <style>.video {\n" +
                "             position: absolute;\n" +
                "             top: 0;\n" +
                "             left: 0;\n" +
                "             width: 100%;\n" +
                "             height: 0%;\n" +
                "         }</style>\n" +
                "        <iframe class=\"video\" id=\"player\" scrolling=\"no\" style=\"border: 0; width: 100%; height: 100%;padding:0px; margin:0px\"\n" +
                "        src=\"https://www.youtube.com/embed/" +
                videoId +
                "?t=" +
                playbackPosition +
                "s&enablejsapi=1&showinfo=0&rel=0&controls=1&modestbranding=1&autoplay=1&autohide=2&autoplay=1&fs=0&start=" +
                playbackPosition +
                "\" frameborder=\"0\" allowfullscreen autobuffer controls onclick=\"this.play()\"\">\n" +
                "        </iframe>\n" +
                "        <button id=\"rwnd\" disabled>Back</button>      <button id=\"frwrd\" disabled>Forward</button>  \n" +
                "        \n" +
                "        </body>\n" +
                "        \n" +
                "        \n" +
                "        <script type=\"text/javascript\">\n" +
                "                var player;\n" +
                "                function onYouTubePlayerAPIReady() {\n" +
                "                    player = new YT.Player('player', {\n" +
                "                      events: {\n" +
                "                        'onStateChange': onPlayerReady\n" +
                "                      }\n" +
                "                    });\n" +
                "                }\n" +
                "                function onPlayerReady(event){\n" +
                "                   if(player.getPlayerState()===1 || player.getPlayerState()===2){\n" +
                "                        \$('#rwnd').prop('disabled', false);\n" +
                "                        \$('#frwrd').prop('disabled', false);\n" +
                "                        \$( \"#rwnd\" ).click(function() {\n" +
                "                        rewind();\n" +
                "                      });\n" +
                "        \n" +
                "                      showCurrentTime();\n" +
                "                      \$( \"#frwrd\" ).click(function() {\n" +
                "                        forward();\n" +
                "                      });\n" +
                "        \n" +
                "        \n" +
                "        \n" +
                "                    }else{\n" +
                "                        \$('#rwnd').prop('disabled', true);\n" +
                "                        \$('#frwrd').prop('disabled', true);\n" +
                "                    }\n" +
                "            }\n" +
                "            function rewind(){\n" +
                "                    var currentTime = player.getCurrentTime();\n" +
                "                    if(currentTime>10){\n" +
                "                    player.seekTo(currentTime - 10, true);\n" +
                "                    player.playVideo();\n" +
                "                }else{\n" +
                "                    player.stopVideo();\n" +
                "                }\n" +
                "        \n" +
                "            };\n" +
                "        \n" +
                "          function showCurrentTime(){\n" +
                "                var currentTime = player.getCurrentTime();\n" +
                "                console.log(currentTime);\n" +
                "                AndroidInterface.getCurrentTime(currentTime);\n" +
                "                setTimeout(function() {\n" +
                "                    showCurrentTime();\n" +
                "                }, 1000);\n" +
                "                return currentTime;\n" +
                "            }\n" +
                "            \n" +
                "            function forward(){\n" +
                "                    var currentTime = player.getCurrentTime();\n" +
                "                    player.seekTo(currentTime + 10, true);\n" +
                "                    player.playVideo();\n" +
                "        \n" +
                "        \n" +
                "            };\n" +
                "            </script>\n" +
                "        \n" +
                "        \n" +
                "        </html>")


return html
    }

    /**
     * In full screen, back only returns to portrait. Otherwise the current time is read from the
     * page and the exit continues asynchronously in onPlaybackTimeResult.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (fullScreen) {
            fullScreen = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            // The page's first video element provides currentTime. The result comes back as a
            // string, or "null" if no video element exists.
            binding.webViewVideo.evaluateJavascript("(function() { return document.getElementsByTagName('video')[0].currentTime; })();")
            {playbackPosition: String -> onPlaybackTimeResult(playbackPosition)}
            // The session clock stops before the callback runs, so analytics reads the final
            // formattedTime.
            handler.removeCallbacks(timerRunnable)

        }
    }


    /**
     * The watermark animation restarts each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
       startBouncingAnimation()

    }

    /**
     * Stops the once-per-second timer so it is not posted again after the activity is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacks(timerRunnable)
        super.onDestroy()
    }



    /**
     * Switches the layout on rotation. Landscape hides the tabs and gives the WebView the full
     * height. Portrait restores the tabs and a 16:9 player.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Make video full screen when rotated to landscape
            if (demo) {
                fullScreen = false
                binding.detailHolder2.visibility = View.VISIBLE
                binding.imageButtonSettings.visibility = View.VISIBLE
                binding.buttonExitFullScreen.visibility = View.GONE
                Handler(Looper.getMainLooper()).postDelayed({ hideOverlayAfterConfigChange() }, 5000)
                binding.imageButtonSettings.setOnClickListener { view: View -> showOverlayOnClick(view) }
            } else {
                // Non-demo landscape counts as full screen, so back first returns to portrait.
                fullScreen = true
                binding.detailHolder2.visibility = View.VISIBLE
                binding.imageButtonSettings.visibility = View.VISIBLE
                if (live) {
                    binding.buttonRewind1.visibility = View.GONE
                    binding.buttonForward1.visibility = View.GONE
                }
                Handler(Looper.getMainLooper()).postDelayed({ hideOverlayAfterLandscape() }, 5000)
                binding.imageButtonSettings.setOnClickListener { view: View ->
                    showOverlayOnLandscapeClick(
                        view
                    )
                }
            }
            // Both landscape branches enter immersive mode and hide the tab area.
            enterImmersiveMode()

            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
           

            // Full height with wrap-content width replaces the 16:9 sizing used in portrait.
            val webViewContainerParams = binding.webViewVideo.layoutParams as ConstraintLayout.LayoutParams
            webViewContainerParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            webViewContainerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.webViewVideo.layoutParams = webViewContainerParams
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Make video normal size when rotated to portrait
            if (demo) {
                binding.detailHolder2.visibility = View.GONE
                binding.imageButtonSettings.visibility = View.GONE
                fullScreen = false
            } else {
                fullScreen = false
                binding.detailHolder2.visibility = View.GONE
                binding.imageButtonSettings.visibility = View.GONE
            }

            exitImmersiveMode()
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE

            // The player is pinned to the parent's top and start edges at full width.
            val layoutParams = binding.webViewVideo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // A height of 0 with ratio "h, 16:9" derives the height from the width. For example, a
            // width of 1080 px gives about 607 px.
            layoutParams.height = 0
            layoutParams.dimensionRatio = "h, 16:9"
            binding.webViewVideo.layoutParams = layoutParams


        }

    }


    /**
     * On every pause, transient audio focus is requested for the music stream, which notifies the
     * current focus holder of a transient loss.
     */
    override fun onPause() {
        super.onPause()
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus({ focusChange: Int ->
            onAudioFocusChanged(
                focusChange
            )
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }



    /**
     * Moves the phone-number text around the screen with an endless translate animation, and
     * RandomBounceListener picks new spots on each repeat. The width and height are the screen
     * size minus the text size, so a chosen offset keeps the text's start inside the screen.
     */
    fun startBouncingAnimation() {
        // Retrieve device screen dimensions
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels - binding.mNumberText.width
        val heightPixels = displayMetrics.heightPixels - binding.mNumberText.height

        val random = Random()

        // Generate random positions within device's bounds
        val randomX = random.nextInt(widthPixels)
        // For example, randomX 300 makes each pass slide from 300 px left of the view's position
        // to 300 px right of it.
        val randomY = random.nextInt(heightPixels)

        // Calculate the random translation offsets (initial position)
        val initialXOffset = -randomX.toFloat()
        val initialYOffset = -randomY.toFloat()

        // Create the TranslateAnimation (no parent needed)
        val translation = TranslateAnimation(
            initialXOffset,  // fromXDelta
            randomX.toFloat(),  // toXDelta
            initialYOffset,  // fromYDelta
            randomY.toFloat() // toYDelta
        )

        translation.duration = animationDuration
        // The animation repeats without end, so onAnimationRepeat fires after every 7100 ms pass.
        translation.repeatCount = Animation.INFINITE

        // Set a listener to handle repeat and change position after a full loop
        translation.setAnimationListener(
            RandomBounceListener(
                translation,
                this,
                random,
                heightPixels,
                widthPixels
            )
        )

        // Start the animation on the mobile number text
        binding.mNumberText.startAnimation(translation)
    }

    /**
     * Listener that keeps a reference to the activity in order to move its watermark view between
     * repeats.
     */
    private class RandomBounceListener(
        private val translation: TranslateAnimation,
        private val activity: YoutubeVideoActivity,
        private val random: Random,
        private val heightPixels: Int,
        private val widthPixels: Int
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        /**
         * Runs only when the animation actually ends, which the infinite repeat count prevents
         * unless it is cancelled.
         */
        override fun onAnimationEnd(animation: Animation?) {
            translation.reset()
            translation.repeatMode = Animation.REVERSE
            translation.fillAfter =
                true //Set this line if u want to prevent the view from reseting to its original position
        }

        /**
         * Each repeat moves the view to a new random x and y within the same bounds, so the
         * translation plays from a different origin.
         */
        override fun onAnimationRepeat(animation: Animation?) {
            // Generate new positions after each loop
            val newY = random.nextInt(heightPixels).toFloat()
            val newX = random.nextInt(widthPixels).toFloat()

            // Set new position and restart the animation
            activity.binding.mNumberText.y = newY
            activity.binding.mNumberText.x = newX
            // start() restarts the same animation object from its first frame at the new position.
            translation.start()
        }
    }


    /**
     * Saves the WebView's navigation state in the activity's instance bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webViewVideo.saveState(outState)
    }

    /**
     * Restores that state after onCreate. onCreate has already issued its own loadVideo call by
     * then.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webViewVideo.restoreState(savedInstanceState)
    }

    companion object{
        /**
         * Stateless helper that shows the settings and full-screen buttons again. The script uses
         * the first element of each class, so a missing element only fails inside the page.
         */
        fun showPlayerControls(webView: WebView) {
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")

            webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")

            // The branding annotation is hidden, never shown, on each pass.
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('annotation annotation-type-custom iv-branding')[0].style.display='none'; })()")
        }
    }

}
