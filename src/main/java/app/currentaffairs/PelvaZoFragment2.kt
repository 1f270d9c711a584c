/*
 * Shows a feed screen with three sections filled from one banner-feed request: an auto-advancing
 * banner carousel, a horizontal list of current-affair items and a horizontal list of latest jobs.
 * onViewCreated sets up the views, registers the LiveData observer and then calls callApi; the
 * observer refills the shared lists, rebuilds adapters and switches each section between its list
 * and its own no-data layout. Pull-to-refresh repeats the request after a short delay. A Timer
 * advances the carousel through the main-thread handler until onDestroyView stops both. The
 * adapter click callbacks route each item to a details, PDF, web dialog or video screen, mostly by
 * its contentType.
 */
package app.currentaffairs

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.JobsAffairsBinding
import app.network.Result
import app.pdf.PdfParams
import config.AppConfigHolder
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.BannersItem
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PelvaZoViewModel
import pelvazo.BannerAdapter
import pelvazo.JObAdapter
import pelvazo.PelvaZoAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import web.WebViewDialog

/**
 * The fragment registers itself as the listener for all three adapters, so every item tap in the
 * carousel and both lists comes back into the overrides below.
 */
@AndroidEntryPoint
class PelvaZoFragment2 : Hilt_PelvaZoFragment2(), PelvaZoAdapter.PelvaZoClickListener,
    JObAdapter.CourseClickListener, BannerAdapter.BannerClickListener {

    /**
     * The auto-scroll Timer fires on a background thread, so each tick is posted here to touch the
     * ViewPager on the main thread; onDestroyView empties this queue.
     */
    private val handler = Handler(Looper.getMainLooper()) // Handler for UI thread operations
    /**
     * Used as both the initial delay and the period, so the first advance comes 5 s after the
     * timer starts and then every 5 s.
     */
    private val refreshDelay = 5000L // Delay between automatic banner page changes (in milliseconds)
    /**
     * The same list instance is handed to BannerAdapter and read by the auto-scroll modulo, so it
     * is cleared and refilled in place, never replaced.
     */
    private val banners: ArrayList<BannersItem> = ArrayList()
    /**
     * Refilled in place on each successful response; the PelvaZoAdapter built afterwards holds
     * this same list.
     */
    private val pelvaZoItems: ArrayList<ContentItem> = ArrayList()
    /**
     * Refilled in place like pelvaZoItems and passed to each new JObAdapter.
     */
    private val jobItems: ArrayList<ContentItem> = ArrayList()
    /**
     * Passed to getFeedBanners on every call; refreshData sets it to false only after its own
     * callApi, so it affects the requests made after that.
     */
    var isShowProgressDialog = true
    private val viewModel by viewModels<PelvaZoViewModel>()
    /**
     * Null until the first carousel setup; startAutoScroll cancels any existing timer before
     * creating a new one.
     */
    private var timer: Timer? = null // Timer for the banner auto-scroll
    /**
     * Fallback job header from the latest response, used by the job view-more clicks when no
     * translated jobWithCF text is configured.
     */
    private var jobTitle: String = ""
    private var itemName: String = ""
    private lateinit var binding: JobsAffairsBinding
    private lateinit var pelvaZoAdapter: PelvaZoAdapter
    private lateinit var jobAdapter: JObAdapter
    /**
     * "0" (compared ignoring case) hides the toolbar; any other value shows it. Set by newInstance
     * and again from the arguments in onCreate.
     */
    var typeData: String = "0"

    /**
     * Needs binding to be inflated, so it runs from onViewCreated; it only recolours views and
     * does not change their visibility.
     */
    private fun applyThemeElements() {
        binding.coordinatorLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.layoutNoAllData.textSearch.setTextColor(ThemeHelper.getTextColor())
        binding.indicator.setSelectedDotColor(ThemeHelper.getPrimaryColor())
        binding.layoutNoDataJob.textSearch.setTextColor(ThemeHelper.getTextColor())
        binding.layoutNoDataAffair.textSearch.setTextColor(ThemeHelper.getTextColor())
        binding.tvCFTitle.setTextColor(ThemeHelper.getSecondaryColor())
        binding.tvJobTitle.setTextColor(ThemeHelper.getSecondaryColor())
        binding.textViewMessage.setTextColor(ThemeHelper.getTextColor())
        binding.tvCFButtonViewMore.setTextColor(ThemeHelper.getPrimaryColor())
        ThemeHelper.styleFilledButton(binding.buttonCFViewMore)
        binding.tvJBButtonViewMore.setTextColor(ThemeHelper.getPrimaryColor())
        ThemeHelper.styleFilledButton(binding.buttonJBViewMore)
        binding.swipeNotification.setColorSchemeColors(ThemeHelper.getSecondaryColor())
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )

    }

    /**
     * Wired only when the toolbar is shown, that is when typeData is not "0".
     */
    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun onRefresh() {
        // Waits 500 ms on a fresh main-looper Handler before refetching; the spinner stays visible
        // until the observer clears it.
        Handler(Looper.getMainLooper()).postDelayed({
            this.refreshData()
        }, 500)
    }

    private fun refreshData() {
        callApi()
        this.isShowProgressDialog = false
    }

    /**
     * Filled-button variant of the current-affairs view-more; the text-link variant below starts
     * the same screen with the same type.
     */
    private fun onPelvaZoViewMoreClicked(view: View) {
        val intent = Intent(context, ViewMoreActivity::class.java)
        intent.putExtra("type", "morePelvaZoList")
        startActivity(intent)
    }

    private fun onPelvaZoListClicked(view: View) {
        val intent = Intent(context, ViewMoreActivity::class.java)
        intent.putExtra("type", "morePelvaZoList")
        startActivity(intent)
    }

    /**
     * Stores the header the next screen reads under "itemJob": the translated jobWithCF when it is
     * non-empty, otherwise jobTitle from the last response. The header here is updated to match
     * before the activity starts.
     */
    private fun onJobViewMoreClicked(view: View) {
        val intent = Intent(context, ViewMoreActivity::class.java)
        intent.putExtra("type", "moreMoreJobs")
        val appConfig = AppConfigHolder.appConfig
        val jobWithCF = appConfig?.translationText?.jobWithCF
        if (!TextUtils.isEmpty(jobWithCF)) {
            binding.tvJobTitle.text = jobWithCF
            viewModel.tinyDB.putString("itemJob", appConfig?.translationText?.jobWithCF ?: "")
        } else {
            viewModel.tinyDB.putString("itemJob", jobTitle)
            binding.tvJobTitle.text = jobTitle
        }
        startActivity(intent)
    }

    private fun callApi() {
        // The response does not come back from this call; it arrives through
        // getFeedBannerLiveData, which observeViewModel handles. Company, candidate and selected
        // course ids are read fresh on each call.
        viewModel.getFeedBanners(
            CommonRequest(
                companyId = AppConfigHolder.basicConfig?.companyId,
                candidateId = viewModel.tinyDB.getString("candidate_id"),
                courseId = viewModel.tinyDB.getString("selectedCourseId")
            ),
            isShowProgressDialog
        )
    }

    /**
     * Text-link variant of the job view-more; it stores the same "itemJob" header and starts the
     * same screen as the button.
     */
    private fun onLatestJobsClicked(view: View) {
        val intent = Intent(context, ViewMoreActivity::class.java)
        intent.putExtra("type", "moreMoreJobs")
        val appConfig = AppConfigHolder.appConfig
        val jobWithCF = appConfig?.translationText?.jobWithCF
        if (!TextUtils.isEmpty(jobWithCF)) {
            binding.tvJobTitle.text = jobWithCF
            viewModel.tinyDB.putString("itemJob", appConfig?.translationText?.jobWithCF ?: "")
        } else {
            viewModel.tinyDB.putString("itemJob", jobTitle)
            binding.tvJobTitle.text = jobTitle
        }
        startActivity(intent)
    }

    private fun transformPage(page: View, position: Float) {
        // Scale the page based on its position
        val scale = (1 - abs(position)) * 0.2f + 0.8f
        page.scaleY = scale
    }

    private fun startAutoScroll() {
        // Cancelling first keeps repeated setAdapter calls from stacking several timers that would
        // each advance the pager.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    // Returning on an empty list prevents a modulo by zero. Otherwise the index
                    // wraps: with 3 banners, item 2 goes to (2 + 1) % 3 = 0.
                    if (banners.isEmpty()) return@post
                    val nextItem = (binding.viewPager.currentItem + 1) % banners.size // Compute the next item
                    binding.viewPager.setCurrentItem(nextItem) // Set the next item
                }
            }
        }, refreshDelay, refreshDelay)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Result.Empty
        // changes nothing on screen.
        viewModel.getFeedBannerLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                }

                is Result.Success -> {
                    // On Success the refresh spinner is cleared before the response code is
                    // checked.
                    if (binding.swipeNotification.isRefreshing) {
                        binding.swipeNotification.isRefreshing = false
                    }
                    // Under code 200 the banner, current-affairs and job sections are handled
                    // independently, so one can show data while another shows its no-data layout.
                    if (result.data.code == 200) {
                        val bannerList = result.data.data?.banners
                        // When the response has no banners, the banner list, pager and indicator
                        // keep whatever the previous response left.
                        if (bannerList != null && !GenericUtils.isEmpty(bannerList)) {
                            // Only banners whose customData.bannerType is "currentAffairs" are
                            // kept; null entries are dropped first.
                            val filterBannerList: List<BannersItem> = bannerList.filterNotNull().filter { b ->
                                b.customData?.bannerType == "currentAffairs"
                            }
                            banners.clear()
                            banners.addAll(filterBannerList)
                            // setAdapter rebuilds the pager and restarts the timer. In the empty
                            // case the pager is only hidden, and any running timer keeps ticking
                            // but returns early because banners is empty.
                            if (!GenericUtils.isEmpty(filterBannerList)) {
                                setAdapter()
                                binding.layoutNoAllData.root.visibility = View.GONE
                                binding.viewPager.visibility = View.VISIBLE
                                binding.indicator.visibility = View.VISIBLE
                            } else {
                                binding.viewPager.visibility = View.GONE
                                binding.indicator.visibility = View.GONE
                            }
                        }

                        val pelvaZo = result.data.data?.pelvaZo
                        // The title comes from the stored "item Name" value, which this handler
                        // later overwrites with jobWithCF when that is non-empty, so the text
                        // shown here comes from before this response.
                        binding.tvCFTitle.text = viewModel.tinyDB.getString("item Name")
                        itemName = viewModel.tinyDB.getString("item Name")
                        // A non-null pelvaZo shows the section even when its content list is
                        // empty. Only a null pelvaZo switches to the no-data layout.
                        if (!GenericUtils.isNull(pelvaZo)) {
                            pelvaZoItems.clear()
                            pelvaZoItems.removeAll(pelvaZoItems)
                            binding.layoutNoAllData.root.visibility = View.GONE
                            binding.recyclePelvaZo.visibility = View.VISIBLE
                            binding.layoutViewMoreButton.visibility = View.VISIBLE
                            // A true isViewMoreButton shows the filled button; false or a missing
                            // configuration shows the text link instead.
                            if (AppConfigHolder.appConfig?.uiConfiguration?.isViewMoreButton == true) {
                                binding.buttonCFViewMore.visibility = View.VISIBLE
                                binding.tvCFButtonViewMore.visibility = View.GONE
                            } else {
                                binding.buttonCFViewMore.visibility = View.GONE
                                binding.tvCFButtonViewMore.visibility = View.VISIBLE
                            }
                            binding.tvCFTitle.visibility = View.VISIBLE
                            binding.layoutNoDataAffair.root.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            // Null entries are dropped from the content before the list is handed
                            // to the new adapter.
                            pelvaZo?.content?.let { pelvaZoItems.addAll(it.filterNotNull()) }
                            // A new adapter is built on every successful response, bound to the
                            // same pelvaZoItems list that was just refilled.
                            pelvaZoAdapter =
                                PelvaZoAdapter(requireContext(), pelvaZoItems, this@PelvaZoFragment2)
                            binding.recyclePelvaZo.adapter = pelvaZoAdapter
                            pelvaZoAdapter.notifyDataSetChanged()
                        } else {
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            binding.recyclePelvaZo.visibility = View.GONE
                            binding.recyclePelvaZo.visibility = View.GONE
                            binding.tvCFTitle.visibility = View.GONE
                            binding.layoutViewMoreButton.visibility = View.GONE
                            binding.layoutNoDataAffair.root.visibility = View.VISIBLE
                            binding.layoutNoDataAffair.lottieAnimation.setAnimation(AppResources.Animations.noData)
                            binding.layoutNoDataAffair.lottieAnimation.playAnimation()
                            binding.layoutNoDataAffair.textSearch.text = getString(AppResources.StringRes.noCurrentAffairs)
                        }

                        // The latestJobs block supplies both the job header fallback and the job
                        // list content.
                        val title = result.data.data?.latestJobs

                        val content = result.data.data?.latestJobs?.content

                        val jobWithCF = AppConfigHolder.appConfig?.translationText?.jobWithCF
                        // A non-empty translated jobWithCF takes priority over the server title
                        // and is also stored under "item Name".
                        if (!TextUtils.isEmpty(jobWithCF)) {
                            binding.tvJobTitle.text = jobWithCF
                            viewModel.tinyDB.putString("item Name", jobWithCF ?: "")
                        } else {
                            binding.tvJobTitle.text = title?.title
                        }
                        // When latestJobs or its title is null, toString() stores the text "null"
                        // here.
                        jobTitle = title?.title.toString()

                        // Whether the job list counts as empty is decided by GenericUtils.isEmpty;
                        // that case shows the noJobs layout instead of the list.
                        if (!GenericUtils.isEmpty(content)) {
                            jobItems.clear()
                            jobItems.removeAll(jobItems)
                            binding.recycleJob.visibility = View.VISIBLE
                            binding.layoutViewMoreButtonJob.visibility = View.VISIBLE
                            val appConfig = AppConfigHolder.appConfig
                            if (appConfig?.uiConfiguration?.isViewMoreButton == true) {
                                binding.buttonJBViewMore.visibility = View.VISIBLE
                                binding.tvJBButtonViewMore.visibility = View.GONE
                            } else {
                                binding.buttonJBViewMore.visibility = View.GONE
                                binding.tvJBButtonViewMore.visibility = View.VISIBLE
                            }
                            binding.tvJobTitle.visibility = View.VISIBLE
                            binding.layoutNoAllData.root.visibility = View.GONE
                            binding.layoutNoDataJob.root.visibility = View.GONE
                            content?.let { jobItems.addAll(it) }
                            jobAdapter = JObAdapter(requireContext(), jobItems, this@PelvaZoFragment2)
                            binding.recycleJob.adapter = jobAdapter
                            jobAdapter.notifyDataSetChanged()
                        } else {
                            binding.recycleJob.visibility = View.GONE
                            binding.layoutViewMoreButtonJob.visibility = View.GONE
                            binding.tvJobTitle.visibility = View.GONE
                            binding.layoutNoDataJob.root.visibility = View.VISIBLE
                            binding.layoutNoDataJob.lottieAnimation.setAnimation(AppResources.Animations.noData)
                            binding.layoutNoDataJob.lottieAnimation.playAnimation()
                            binding.layoutNoDataJob.textSearch.text = getString(AppResources.StringRes.noJobs)
                        }

                    } else if (result.data.code == 5036) {
                        // Code 5036 hides every section, carousel included, and shows the single
                        // all-data empty layout. The lists and adapters keep their old contents
                        // and are only hidden.
                        binding.layoutNoAllData.root.visibility = View.VISIBLE
                        binding.layoutNoAllData.textSearch.text = getString(AppResources.StringRes.noAllData)
                        binding.layoutNoAllData.lottieAnimation.setAnimation(AppResources.Animations.noData)
                        binding.layoutNoAllData.lottieAnimation.playAnimation()
                        binding.recycleJob.visibility = View.GONE
                        binding.layoutViewMoreButtonJob.visibility = View.GONE
                        binding.tvJobTitle.visibility = View.GONE
                        binding.layoutNoDataJob.root.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.textViewMessage.visibility = View.GONE
                        binding.recyclePelvaZo.visibility = View.GONE
                        binding.recyclePelvaZo.visibility = View.GONE
                        binding.tvCFTitle.visibility = View.GONE
                        binding.layoutNoDataAffair.root.visibility = View.GONE
                        binding.viewPager.visibility = View.GONE
                        binding.indicator.visibility = View.GONE
                    }
                }

                is Result.Failure -> {
                    // A failure stops the spinner and progress bar and shows a toast, but leaves
                    // the lists and section visibility from the last success in place.
                    binding.swipeNotification.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.errorMessage), Toast.LENGTH_LONG).show()
                }

            }
        }

    }

    /**
     * Each call builds a new BannerAdapter over the shared banners list. Child 0 of ViewPager2 is
     * cast to its inner RecyclerView to set the overscroll mode. Turning off clipping lets
     * neighbouring pages draw beside the current one, where transformPage shrinks them. The pager
     * is reset to item 0 without animation, the indicator is attached after the adapter exists,
     * and the timer is restarted last.
     */
    private fun setAdapter() {
        // Set the adapter with the carousel items
        binding.viewPager.adapter = BannerAdapter(banners, this@PelvaZoFragment2)
        // Set the orientation of the ViewPager2
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Configure transformations for the ViewPager2
        binding.viewPager.apply {
            // Setup clip padding and children
            clipChildren = false
            clipToPadding = false
            // Set over scroll mode
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            // Configure page transformer
            val compositePageTransformer = CompositePageTransformer().apply {
                addTransformer { page, position ->
                    this@PelvaZoFragment2.transformPage(
                        page,
                        position
                    )
                } // Add a transformation for the pages
            }

            // The composite holds the single scaling transformer; ViewPager2 calls it for every
            // visible page while scrolling.
            this.setPageTransformer(compositePageTransformer)
        }

        // Start from the first banner without animation
        binding.viewPager.setCurrentItem(0, false)

        binding.indicator.attachToPager(binding.viewPager)

        // Restarting here means every successful banner refresh resets the 5 s interval.
        startAutoScroll()

    }

    /**
     * The checks run in order: an isDescription of "1" (ignoring case) opens the details screen
     * whatever the contentType. After that the first matching contentType prefix of pdf, url or
     * youtube picks the screen, and anything else falls back to the same details screen as the
     * first case.
     */
    override fun onCourseClick(contentItem: ContentItem) {
        if (contentItem.isDescription.equals("1",true)) {
            var videoParams = VideoParams()
            videoParams.currentAfairItem = contentItem
            val intent = Intent(context, JobPelvaZoDetailsActivity::class.java)
            intent.putExtra("type", "jobAffair")
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        } else if (contentItem.contentType?.startsWith("pdf") == true) {
            // Handle PDF type
            val pdfParams = PdfParams()
            val videoParams = VideoParams()
            pdfParams.fileUrl = contentItem.url.toString()
            pdfParams.name = contentItem.title.toString()
            // The PDF opens shareable, with download and print turned off and the toolbar shown;
            // an empty VideoParams goes along with it.
            pdfParams.isShareAble = true
            pdfParams.isDownloadable = false
            pdfParams.isPrintable = false
            pdfParams.shouldShowToolbar = true
            val intent = Intent(requireContext(), PdfActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        } else if (contentItem.contentType?.startsWith("url") == true) {
            // Handle URL type
            WebViewDialog.show(requireActivity().supportFragmentManager, contentItem.url.toString(), contentItem.title.toString())
        } else if (contentItem.contentType?.startsWith("youtube") == true) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            videoParams.title = contentItem.title.toString()
            // The video id is the text after the first "=" up to the first "&": a url whose query
            // is "v=abc123&t=10" gives "abc123". A url with no "=", or a null url, gives an empty
            // id.
            videoParams.videoId = contentItem.url?.substringAfter("=", "")?.substringBefore("&") ?: ""
            videoParams.playableVideoId = contentItem.url?.substringAfter("=", "")?.substringBefore("&") ?: ""
            videoParams.showAssignment = false
            videoParams.isDemo = true
            videoParams.isLive = false
            videoParams.playerType = "1"
            val intent = Intent(requireContext(), YoutubeVideoActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        } else {
            // Same destination and extras as the isDescription case above.
            var videoParams = VideoParams()
            videoParams.currentAfairItem = contentItem
            val intent = Intent(context, JobPelvaZoDetailsActivity::class.java)
            intent.putExtra("type", "jobAffair")
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        }
    }

    /**
     * The tapped item travels inside VideoParams.currentAfairItem rather than as separate extras.
     */
    override fun onContentClick(contentItem: ContentItem) {
        var videoParams = VideoParams()
        videoParams.currentAfairItem = contentItem
        val intent = Intent(context, JobPelvaZoDetailsActivity::class.java)
        intent.putExtra("type", "pelvaZo")
        // Current-affair items always open the details screen with type "pelvaZo", whatever
        // their contentType.
        intent.putExtra("videoParams", videoParams)
        startActivity(intent)
    }

    /**
     * Only the first item of the list is passed on; a null list gives a null currentAfairItem.
     */
    override fun onCourseListSelected(content: List<ContentItem>?) {
        val videoParams = VideoParams()
        videoParams.currentAfairItem = content?.get(0)
        val intent = Intent(context, JobPelvaZoDetailsActivity::class.java)
        intent.putExtra("type", "pelvaZo")
        intent.putExtra("videoParams", videoParams)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading typeData from the arguments here restores it after the fragment is recreated,
        // when the field set directly by newInstance is gone.
        arguments?.getString("typeData")?.let { typeData = it }
    }

    override fun onDestroyView() {
        // The timer is cancelled and the handler queue cleared before the view goes away, so no
        // pending tick touches the released binding.
        timer?.cancel()
        timer = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.jobsAffairs, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // typeData decides the toolbar once per view creation; when it is shown, its header reuses
        // the stored "item Name" text.
        if (typeData.equals("0",true)) {
            binding.commonToolbar.root.visibility = View.GONE
        } else {
            ThemeHelper.styleToolbar(
                binding.commonToolbar.toolbar,
                binding.commonToolbar.textViewHeaderText,
                binding.commonToolbar.buttonBack
            )
            binding.commonToolbar.root.visibility = View.VISIBLE
            binding.commonToolbar.textViewHeaderText.text = viewModel.tinyDB.getString("item Name")
            binding.commonToolbar.buttonBack.setOnClickListener { onBackClicked(it) }
        }


        applyThemeElements()


        // Both lists scroll horizontally and share the same setup.
        binding.recyclePelvaZo.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Turning the item animator off avoids change animations when the adapter is rebuilt and
        // notifyDataSetChanged runs on each response.
        binding.recyclePelvaZo.itemAnimator = null

        binding.recycleJob.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recycleJob.itemAnimator = null


        // The observer is registered before the first request is made.
        observeViewModel()
        callApi()

        // swipe refresh

        binding.swipeNotification.isEnabled = true
        // Pull-to-refresh goes through onRefresh's 500 ms delay rather than calling the API
        // directly.
        binding.swipeNotification.setOnRefreshListener { this.onRefresh() }

        // Which of each button/link pair is visible is set by the isViewMoreButton branch in the
        // observer; both members of a pair open the same screen.
        binding.buttonCFViewMore.setOnClickListener { this.onPelvaZoViewMoreClicked(it) }
        binding.tvCFButtonViewMore.setOnClickListener { this.onPelvaZoListClicked(it) }
        binding.buttonJBViewMore.setOnClickListener { this.onJobViewMoreClicked(it) }
        binding.tvJBButtonViewMore.setOnClickListener { this.onLatestJobsClicked(it) }

    }

    companion object {

        @JvmStatic
        fun newInstance(typeData: String) = PelvaZoFragment2().apply {
            arguments = Bundle().apply { putString("typeData", typeData) }
            this.typeData = typeData

        }
    }
}
