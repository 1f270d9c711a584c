/*
 * Shows the course's current live class and routes the user to the right player for it. On view
 * creation it themes the screen, registers an observer on the view model's live-class result, and
 * then requests classes for the course. A successful result is checked against the course's
 * purchased packages. If a purchased package has live_class enabled, or if nothing is purchased,
 * today's classes are scanned and updateUi shows the chosen class or an empty state. A purchased
 * package without that feature shows an unavailable panel instead. Sharing runs in a coroutine
 * behind a loading dialog.
 */
package app.course

import base.BaseFragment
import analytics.GenericUtils
import analytics.ThemeHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import app.network.Result
import app.pdf.PdfParams
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import config.AppConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * All screen state lives in the fields below and is rebuilt by the observer on each successful
 * result: videoItem is the class that the watch button plays, and courseItems and packageId feed
 * the package screen.
 */
@AndroidEntryPoint
class LiveClassFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?): LiveClassFragment {
            // courseParams is set directly on the instance and kept in the arguments bundle too.
            val fragment = LiveClassFragment()
            val args = Bundle()
            args.putSerializable("course", courseParams)
            // onCreate reads courseParams back from these arguments, so the value survives
            // recreation even though this direct assignment does not.
            fragment.courseParams = courseParams
            fragment.arguments = args
            return fragment
        }

    }

    // Binding and models
    lateinit var binding: app.databinding.CourseLiveBinding
    /**
     * Set by newInstance and again in onCreate. Nearly every path reads its courseData as the
     * course on screen, and openCoursePackage writes items, package id and product type into this
     * same object before passing it on.
     */
    var courseParams: CourseParams? = null
    val viewModel: CourseDetailViewModel by viewModels()

    // Liveclass vars
    private var videoItem: VideoItem? = null
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    private var bundleList: BundleList? = null
    var seminar: SeminarCategoryList? = null
    private val videoList = ArrayList<VideoItem>()
    /**
     * Holds the course's own CourseItem, added in onViewCreated when courseData is present, and is
     * handed to the package screen through courseParams.
     */
    var courseItems = ArrayList<CourseItem>()
    /**
     * Id of the last purchased package seen by the success handler. It stays empty when no package
     * is purchased, and openCoursePackage copies it into courseParams.
     */
    private var packageId = ""

    /**
     * The dialog's child views are looked up only after show(), and each lookup is used through a
     * safe call, so a layout missing one of them still shows the dialog.
     */
    private fun showShareDialog(view: View?) {
        val dialog = MaterialAlertDialogBuilder(requireContext())
        dialog.setView(AppResources.LayoutIds.dialogLoading)
        dialog.setCancelable(true)
        val dialogView = dialog.create()
        dialogView.show()

        // Get dialog views
        val dialogParent = dialogView.findViewById<ConstraintLayout>(AppResources.ViewIds.loadingDialogRoot)
        val dialogMessage = dialogView.findViewById<AppCompatTextView>(AppResources.ViewIds.loadingDialogText)
        val loadingBar = dialogView.findViewById<ProgressBar>(AppResources.ViewIds.loadingDialogProgress)

        dialogMessage?.text = getString(AppResources.StringRes.shareLoadingMessage)
        // A missing progress bar is replaced by a throwaway ProgressBar, so the color call always
        // has a target.
        ThemeHelper.applyColorFilterToProgress(
            loadingBar ?: ProgressBar(requireContext()),
            ThemeHelper.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        dialogParent?.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        dialogMessage?.setTextColor(ThemeHelper.getTextFeatureTileColor())

        // The dialog is handed to fetchShareLink, which is responsible for dismissing it.
        CoroutineScope(Dispatchers.Main).launch { fetchShareLink(this@LiveClassFragment, dialogView) }
    }

    /**
     * Shares the course (name and share link) through the system chooser; the loading dialog
     * closes whether or not sharing throws.
     */
    private suspend fun fetchShareLink(fragment: Fragment, dialog: AlertDialog) {
        try {
            // Only the course item carries real data here. Every other item slot gets a fresh
            // empty instance, and a missing course falls back to an empty CourseItem.
            GenericUtils.shareItem(
                itemType = "CourseData",
                false,
                classes = SeminarCategoryList(),
                bundleData = BundleList(),
                courseItem = courseParams?.courseData ?: CourseItem(),
                TestSeriesItem(),
                BookDetails(),
                fragment.requireActivity()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Dismissal is switched to the main dispatcher because the dialog belongs to the UI
            // thread. When launched from showShareDialog the coroutine is already on Main.
            withContext(Dispatchers.Main) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Builds VideoParams from videoItem and picks a player by source. An aws source reads a URL
     * from the quality list and opens the local player. A zoom source hands the raw URL to an
     * ACTION_VIEW intent. Every other source, including a null source or a null videoItem, opens
     * the YouTube player.
     */
    private fun openPlayer(view: View?) {
        val videoParams = VideoParams()
        val pdfParams = PdfParams()
        videoParams.title = videoItem?.title?.let { GenericUtils.removeChar(it, '/') } ?: ""

        if (videoItem?.source.equals("aws")) {
            // Only the first quality entry is used. For example, [{"url":"a"},{"url":"b"}] plays
            // a, and an empty array leaves playableVideoId unset.
            val array = JSONArray(videoItem?.videoQuality)
            if (array.length() > 0) {
                val videoQuality = array.getJSONObject(0)
                videoParams.playableVideoId = videoQuality.getString("url") ?: ""
            }
        } else if (videoItem?.source.equals("youtube")) {
            var liveVideoUrl = ""
            val url = videoItem?.url
            if (url != null) {
                // The video id follows the "=" in the URL, up to any "&"; a URL without "=" gives ""
                val split = url.split("=")
                // Worked example: "watch?v=abc&t=5" splits into ["watch?v", "abc&t", "5"]; index 1
                // is "abc&t", and cutting at '&' gives "abc".
                liveVideoUrl = split.getOrNull(1)?.substringBefore('&') ?: ""
            }
            videoParams.playableVideoId = liveVideoUrl
        }

        videoParams.courseItem = courseParams?.courseData
        // A null videoItem or a null playerNo becomes the string "null" here, because toString is
        // called on a nullable value.
        videoParams.playerType = videoItem?.playerNo.toString()
        videoParams.isDemo = false
        videoParams.showAssignment = false
        // A class without a live flag is treated as live
        videoParams.isLive = videoItem?.isLive?.equals(1) ?: true
        videoParams.videoListItem = videoItem

        if (videoItem?.source.equals("aws")) {
            val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", pdfParams)
            startActivity(intent)
        } else if (videoItem?.source.equals("zoom")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoItem?.url))
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), YoutubeVideoActivity::class.java)
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", pdfParams)
            startActivity(intent)
        }
    }

    /**
     * Only paints views from ThemeHelper and reads no fragment state. onViewCreated calls it after
     * the observer is registered and before the request is sent.
     */
    private fun applyThemeElements() {
        // Apply theme colors to specific views
        binding.cardLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())

        // Apply themes to layout text views
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.getTextColor())
        binding.packageDataLayout.textSearch.setTextColor(ThemeHelper.getTextColor())

        // Apply themes to buttons
        ThemeHelper.styleFilledButton(binding.packageDataLayout.buttonBuyNow)
        binding.loadingText.setTextColor(ThemeHelper.getTextColor())
        binding.courseNameText.setTextColor(ThemeHelper.getPrimaryColor())
        ThemeHelper.styleOutlinedButton(binding.watchLiveButton)

        // Apply progress bar color
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )

        // Tint the share button background
        val primaryColor = ThemeHelper.getPrimaryColor()
        binding.shareButton.backgroundTintList = android.content.res.ColorStateList.valueOf(primaryColor)
    }

    /**
     * Asks for live classes of this course with limit 2 from offset 0. The company comes from the
     * app config and the candidate from the view model's stored candidate_id. onViewCreated
     * registers the observer before calling this.
     */
    private fun callApi() {
        val request = CommonRequest()
        request.limit = "2"
        request.offset = "0"
        request.companyId = AppConfigHolder.configHolder.getBasicConfig()?.companyId
        request.courseId = courseParams?.courseData?.courseId
        request.candidateId = viewModel.tinyDB.getString("candidate_id")

        viewModel.getLiveClasses(request)
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding is
     * only touched while the view exists. An Empty result changes nothing, which leaves the
     * loading views as they were.
     */
    private fun observeViewModel() {
        viewModel.liveClasses.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Empty -> {
                }

                is Result.Success -> {
                    // True when any package is marked purchased ("1"). Only in that case is
                    // feature access checked; otherwise the classes are applied with visible set
                    // to false.
                    val isPackage = courseParams?.courseData?.packages?.any { item -> item?.purchased == "1" } == true
                    if (courseParams?.courseData?.packages != null && isPackage) {
                        // Each purchased package is handled in turn. With two purchased packages,
                        // packageId ends as the second package's id, and each package can redraw
                        // the screen.
                        for (item in courseParams?.courseData?.packages!!) {
                            if (item?.purchased == "1") {
                                packageId = "${item.id}"
                                val packageData: List<PackageData?> = item.packageData ?: ArrayList<PackageData>()
                                var flag = false

                                // flag records that live_class is enabled, whatever the response
                                // code. With the feature enabled but a code other than 200,
                                // nothing is drawn and the unavailable panel is also skipped.
                                for (i in packageData.indices) {
                                    if (packageData[i]?.featureSlug == "live_class" && packageData[i]?.isEnabled == "1") {
                                        flag = true
                                        if (result.data.code == 200) {
                                            applyTodayLiveClasses(result.data.data, true)
                                            break
                                        }
                                    }
                                }

                                // A purchased package without an enabled live_class feature
                                // replaces the loading views with the feature-unavailable panel
                                // and its animation.
                                if (!flag) {
                                    binding.noDataLayout.root.visibility = View.GONE
                                    binding.progressBar.visibility = View.GONE
                                    binding.loadingText.visibility = View.GONE

                                    binding.noDataLayout.root.visibility = View.GONE
                                    binding.packageDataLayout.textSearch.text =
                                        getString(AppResources.StringRes.featureUnavailableMessage)
                                    binding.packageDataLayout.lottieAnimation.setAnimation(AppResources.Animations.featureUnavailableAnimation)
                                    binding.packageDataLayout.lottieAnimation.playAnimation()
                                    binding.packageDataLayout.root.visibility = View.VISIBLE
                                    // Item bundles get a message from the buy button instead of
                                    // the package screen. A null isTypeBundle does not equal
                                    // "itemBundle", so it goes to the package screen.
                                    if (courseParams?.isTypeBundle.equals("itemBundle")) binding.packageDataLayout.buttonBuyNow.setOnClickListener(
                                        this@LiveClassFragment::showNoInternetToast
                                    )
                                    else {
                                        binding.packageDataLayout.buttonBuyNow.setOnClickListener(
                                            this@LiveClassFragment::openCoursePackage
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Handle the code 200 response data
                        if (result.data.code == 200) {
                            applyTodayLiveClasses(result.data.data, false)
                        }
                    }
                }

                is Result.Failure -> {
                    // On failure only a toast is shown; the loading views keep their current
                    // state.
                    Toast.makeText(
                        requireContext(), getString(AppResources.StringRes.requestFailedMessage), Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    /**
     * Scans today's classes. Each one with isLive == 1 overwrites videoItem, so the last live
     * class wins, and each one with upcoming == 1 is added to videoList. For example, [live,
     * upcoming, live] makes the third class current. When classes exist but none is live,
     * videoItem keeps whatever an earlier result set. An empty or null list clears both fields.
     */
    private fun applyTodayLiveClasses(response: UpcomingClassResponse?, visible: Boolean) {
        val examCount = if (response?.todayLiveClass != null) response.todayLiveClass!!.size else 0

        if (examCount > 0) {
            // visible only decides whether the empty and loading views are hidden here; updateUi
            // hides them again whenever a class is found.
            if (visible) {
                binding.noDataLayout.root.visibility = View.GONE
                binding.loadingText.visibility = View.GONE
            }

            videoList.clear()
            for (i in 0 until examCount) {
                if (response!!.todayLiveClass!![i].isLive == 1) {
                    videoItem = response.todayLiveClass!![i]
                }
                if (response.todayLiveClass!![i].upcoming == 1) {
                    videoList.add(response.todayLiveClass!![i])
                }
            }
        } else {
            videoItem = null
            videoList.clear()
        }

        updateUi()
    }

    /**
     * Shows the item-bundle message. Its (View) signature lets it serve directly as the buy
     * button's click listener.
     */
    private fun showNoInternetToast(view: View) {
        Toast.makeText(
            requireContext(), "" + getString(AppResources.StringRes.itemBundleMessage), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Writes the course items, the purchased package id and the product type "course" into the
     * fragment's own courseParams. It then opens CoursePackageActivity with that object under the
     * "course" extra.
     */
    private fun openCoursePackage(view: View) {
        if (courseParams != null) courseParams!!.courseData = courseParams?.courseData
        courseParams?.courseItems = courseItems
        courseParams?.packageID = packageId
        courseParams?.productType = "course"
        val intent = Intent(requireContext(), CoursePackageActivity::class.java)
        intent.putExtra("course", courseParams)
        startActivity(intent)
    }

    /**
     * With a current class, it shows the card and loads an image in this order: the class
     * thumbnail, then the course thumbnail, then the placeholder. It also sets the title, attaches
     * the live animation and wires the watch button to openPlayer. Without a class, it shows the
     * no-data panel and its animation.
     */
    private fun updateUi() {
        if (!GenericUtils.isNull(videoItem)) {
            binding.nestedLayout.visibility = View.VISIBLE
            binding.noDataLayout.root.visibility = View.GONE
            binding.loadingText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE

            if (!GenericUtils.isBlank(videoItem?.thumbnail)) {
                Glide.with(requireContext())
                    .load(videoItem?.thumbnail).placeholder(AppResources.Drawable2.placeholderImage).error(AppResources.Drawable2.placeholderImage)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.courseImage)
            } else {
                val image: String? = courseParams?.courseData?.thumbnail
                if (!GenericUtils.isBlank(image)) {
                    Glide.with(requireContext()).load(image).placeholder(AppResources.Drawable2.placeholderImage).centerCrop()
                        .error(AppResources.Drawable2.placeholderImage).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(binding.courseImage)
                } else {
                    Glide.with(requireContext()).load(AppResources.Drawable2.placeholderImage)
                        .placeholder(AppResources.Drawable2.placeholderImage).error(AppResources.Drawable2.placeholderImage)
                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.courseImage)
                }
            }

            binding.courseNameText.text = videoItem?.title
            val animation = AnimationUtils.loadAnimation(
                    requireContext(), AppResources.AnimRes.live
            )
            // Assigning the animation field attaches it to the live alert button.
            binding.liveAlertButton.animation = animation
            binding.watchLiveButton.setOnClickListener(this::openPlayer)
        } else {
            binding.loadingText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.nestedLayout.visibility = View.GONE
            binding.noDataLayout.root.visibility = View.VISIBLE
            binding.noDataLayout.textSearch.text = ("" + (getString(AppResources.StringRes.noLiveClassMessage)))
            binding.noDataLayout.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
            binding.noDataLayout.lottieAnimation.playAnimation()
        }
    }

    /**
     * Restores courseParams from the arguments. After the fragment is recreated, this is the only
     * place the value comes from.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { courseParams = it.getSerializable("course") as CourseParams? }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.fragmentLiveClass, container, false
        )
        return binding.root
    }

    /**
     * The order matters: the observer is registered before callApi so the result is not missed,
     * and theming runs before any result can redraw the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = courseParams?.courseData
        if (!GenericUtils.isNull(data)) courseParams?.courseData?.let { courseItems.add(it) }
        observeViewModel()
        applyThemeElements()
        callApi()

        val shareUrl: String? = courseParams?.courseData?.shareUrl
        // The share button is shown only when the course has a non-blank share URL. The click
        // listener is set either way, but a hidden button cannot be clicked.
        if (!GenericUtils.isBlank(shareUrl)) {
            binding.shareButton.visibility = View.VISIBLE
        } else {
            binding.shareButton.visibility = View.GONE
        }

        binding.shareButton.setOnClickListener(this::showShareDialog)
    }
}
