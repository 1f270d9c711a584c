/*
 * Shows a paged list of a course's videos, builds the launch parameters when one is opened, and
 * sends users without access to a package or cart screen. Requests go through
 * CourseDetailViewModel.getCourseVideos in pages of ten. The videos observer appends each returned
 * page to videoItems and refreshes VideoListAdapter, and a scroll listener asks for the next page
 * when the list reaches its bottom. Row, PDF, more and review clicks come back through the
 * listener interfaces and check access with GenericUtils.isFreeOrPurchasedCourse, some also with
 * the item's isPaid flag or the demo state. isDemo and freeFlag are fields shared by all handlers,
 * and some handlers rewrite isDemo, so the order in which handlers run changes what later ones do.
 */
package app.injection3

import app.adapters.VideoListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.AssignmentActivity
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.Filters
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.AppConfigHolder
import app.databinding.VideosBinding
import dagger.hilt.android.AndroidEntryPoint
import app.pdf.PdfParams
import org.json.JSONArray
import app.network.Result
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import java.util.ArrayList
import java.util.Collections
import java.util.Random

/**
 * Receives row callbacks from VideoListAdapter, sheet row clicks from VideoAdapter and choices
 * from PlayerSelectionDialog, and passes itself as the listener in each case. onRefresh carries
 * override, so it implements a member inherited from HiltVideoListFragment or from one of the
 * listed interfaces.
 */
@AndroidEntryPoint
class VideoListFragment : HiltVideoListFragment(), VideoListAdapter.OnVideoClickListener, VideoListAdapter.OnPdfClickListener,VideoAdapter.ItemClickListener , VideoListAdapter.OnMoreClickListener , VideoListAdapter.OnReviewClickListener ,
    PlayerSelectionDialog.PlayerSelectionListener{
    private val viewModel: CourseDetailViewModel by viewModels()

    var courseParams: CourseParams? = null
    var categoryItem: CategoryListItem? = null
    var subCategoryItem: SubCategoryItem? = null
    var isDemo = false

    private lateinit var _binding: VideosBinding
    lateinit var item: VideoItem
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Copied into courseParams.packagePosition on the cart path of openPurchase; no code in this
     * class assigns it, so it stays 0 unless something outside sets it.
     */
    var packagePosition = 0

    private var isLoading = false  // Prevent duplicate API calls
    private var canLoadMore = true  // Ensures pagination stops when all data is visible

    /**
     * Created in onViewCreated and null before that; the ?. on every notify call skips calls made
     * earlier.
     */
    var videoAdapter: VideoListAdapter? = null

    /**
     * Set by newInstance or from the "freeFlag" argument. When it equals "1" ignoring case,
     * onMoreClick forces isDemo to false, while playVideo and options 2 to 4 of handleMoreOption
     * force it to true. Both writes stay in the field and affect later calls.
     */
    var freeFlag = "0"
    /**
     * Copied into VideoParams.playerType by playVideo. handleMoreOption sets "1" for sheet
     * position 0 and "2" for position 1. onVideoClick never reads it and always sends "1".
     */
    var playerType = "1"
    /**
     * Passed as the second argument of every getCourseVideos call. It starts true. onRefresh and
     * the swipe handler set it to false only after they have sent their request, so the first
     * refresh still passes true and later requests pass false.
     */
    var isShowProgressDialog  = true
    /**
     * Holds the current course, which onViewCreated adds when courseData is not null. It is copied
     * into courseParams.courseItems before the package or cart screen opens.
     */
    var courseItems: ArrayList<CourseItem> = ArrayList()
    companion object {
        // Builds the fragment, sets the fields directly and also writes them into the arguments
        // Bundle under the keys that onCreate reads back. putSerializable requires CourseParams,
        // CategoryListItem and SubCategoryItem to be Serializable. The parameter isFreeVideoData
        // becomes freeFlag.
        @JvmStatic
        fun newInstance(
            courseParams: CourseParams?,
            categoryItem: CategoryListItem?,
            subCategoryItem: SubCategoryItem?,
            isDemo: Boolean = false,
            isFreeVideoData: String
        ) =
            VideoListFragment().apply {
                this@apply.courseParams = courseParams
                this@apply.categoryItem = categoryItem
                this@apply.subCategoryItem = subCategoryItem
                this@apply.isDemo = isDemo
                this@apply.freeFlag = isFreeVideoData
                // All inputs are held in the fields set above and kept in the arguments too, so a
                // fragment the system recreates gets them back in onCreate.
                arguments = Bundle().apply {
                    putSerializable("course", courseParams)
                    putSerializable("category", categoryItem)
                    putSerializable("subCategory", subCategoryItem)
                    putBoolean("isDemo", isDemo)
                    putString("freeFlag", isFreeVideoData)
                }
            }
    }

    /**
     * Colours the layout with ThemeHelper values. It reads _binding, so it can run only after
     * onCreateView has assigned it, which is how onViewCreated calls it.
     */
    private fun applyThemeElements(){
        _binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        _binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        _binding.textMessage.setTextColor(ThemeHelper.textColor)
        _binding.layoutPackageData.textSearch.setTextColor(ThemeHelper.textColor)
        ThemeHelper.styleFilledButton(_binding.layoutPackageData.buttonBuyNow)
        _binding.videoSwipe.setColorSchemeColors(ThemeHelper.secondaryColor)
        ThemeHelper.applyColorFilterToProgress(_binding.progressBar, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToProgress(_binding.progressBarMore, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
    }

    /**
     * Registers an observer on viewModel.videos tied to viewLifecycleOwner. Only Success changes
     * the screen; Empty and Failure leave it as it was. A Success result is shown as a list page,
     * an empty-state panel or a package prompt, chosen by isDemo and the course's purchased
     * packages as traced below.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.videos.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {}

                is Result.Success -> {
                    // Ends the swipe spinner as soon as any successful result arrives, whichever
                    // branch below handles it.
                    if (_binding.videoSwipe.isRefreshing) {
                        _binding.videoSwipe.isRefreshing = false
                    }

                    // In demo mode a purchased package unlocks the list only if it enables the
                    // "free_videos" feature. The else branch further down applies the same rule
                    // with "paid_videos".
                    if (isDemo) {
                        val packages = courseParams?.courseData?.packages
                        // True only if at least one package has purchased exactly "1". With null
                        // packages, or none purchased, the plain branch below shows the videos
                        // without any feature check.
                        val hasPurchasedPackage = packages?.any { it?.purchased == "1" } == true
                        if (packages != null && hasPurchasedPackage) {
                            // Each purchased package is checked in turn and unpurchased ones are
                            // skipped. Example: package A with purchased "0" and package B with
                            // purchased "1" and an enabled "free_videos" entry. A is passed over
                            // and B appends the page.
                            for (pkg in packages) {

                                if (pkg?.purchased == "1") {
                                    val id = pkg.id
                                    var hasFreeAccess = false

                                    val packageDataList = pkg.packageData ?: arrayListOf()
                                    for (data in packageDataList) {

                                        // A feature counts only if isEnabled equals "1" ignoring
                                        // case. A null entry or a null isEnabled fails the test,
                                        // because equals on a null receiver is true only when the
                                        // other value is also null.
                                        if (data?.isEnabled.equals("1", ignoreCase = true)) {
                                            // The slug is lowercased, so "FREE_VIDEOS" also
                                            // matches.
                                            val slug = data?.featureSlug?.lowercase()

                                            if (slug == "free_videos") {

                                                hasFreeAccess = true
                                                val resultVideo = result.data.data
                                                if (!GenericUtils.isEmptyList(resultVideo?.videoList)) {
                                                    // totalItems keeps the server's total count as text.
                                                    // The scroll listener compares it with the adapter's
                                                    // item count to decide whether another page exists.
                                                    totalItems = resultVideo?.count.toString()
                                                    _binding.progressBarMore.visibility = View.GONE
                                                    _binding.progressBar.visibility = View.GONE
                                                    _binding.textMessage.visibility = View.GONE
                                                    _binding.recyclerViewVideos.visibility = View.VISIBLE
                                                    _binding.layoutNoData.root.visibility = View.GONE
                                                    // Pages are appended, never replaced, so the list
                                                    // grows page by page until a refresh clears
                                                    // videoItems.
                                                    videoItems.addAll(result.data.data?.videoList ?: arrayListOf())
                                                    isLoading = false  // Reset loading flag

                                                    // A full page of 10 means more may follow. A page of
                                                    // 7 items, or a null list size, gives false and
                                                    // stops further paging.
                                                    canLoadMore = result.data.data?.videoList?.size.let {
                                                        it == 10
                                                    }

                                                    videoAdapter?.notifyDataSetChanged()

                                                } else {
                                                    // An empty page ends paging and replaces the list
                                                    // with the no-data animation and message.
                                                    isLoading = false
                                                    canLoadMore = false
                                                    _binding.progressBar.visibility = View.GONE
                                                    _binding.textMessage.visibility = View.GONE
                                                    _binding.layoutNoData.root.visibility = View.VISIBLE
                                                    _binding.progressBarMore.visibility = View.GONE
                                                    _binding.layoutNoData.lottieAnimation.setAnimation(
                                                        R.raw.no_data_animation
                                                    )
                                                    _binding.layoutNoData.lottieAnimation.playAnimation()
                                                    _binding.layoutNoData.textSearch.text = getString(R.string.no_videos_message)
                                                    _binding.recyclerViewVideos.visibility = View.GONE
                                                }
                                                // Stops at the first enabled "free_videos" entry, so
                                                // a package that lists the feature twice still
                                                // appends the page only once.
                                                break
                                            }
                                        }
                                    }

                                    // A purchased package without the feature shows the package prompt
                                    if (!hasFreeAccess) {
                                        _binding.progressBar.visibility = View.GONE
                                        _binding.textMessage.visibility = View.GONE
                                        _binding.layoutNoData.root.visibility = View.GONE
                                        _binding.progressBarMore.visibility = View.GONE
                                        _binding.layoutPackageData.textSearch.text = getString(R.string.package_feature_message)
                                        _binding.layoutPackageData.lottieAnimation.setAnimation(R.raw.package_animation)
                                        _binding.layoutPackageData.lottieAnimation.playAnimation()
                                        _binding.layoutPackageData.root.visibility = View.VISIBLE

                                        // For bundle items the prompt's button only shows a toast;
                                        // otherwise it opens CoursePackageActivity. This equals is
                                        // case-sensitive and returns false when isTypeBundle is
                                        // null.
                                        if (courseParams?.isTypeBundle.equals("itemBundle")) {
                                            _binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                                Toast.makeText(requireContext(), "" + getString(R.string.bundle_item_message), Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            _binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                                courseParams?.courseData = courseParams?.courseData
                                                courseParams?.courseItems = courseItems
                                                // id comes from this package when the listener is
                                                // set, so the button opens the package that lacked
                                                // the feature. Unlike the non-demo branch, this
                                                // branch leaves productType unchanged.
                                                courseParams?.packageID = id
                                                val intent = Intent(
                                                    requireContext(),
                                                    CoursePackageActivity::class.java
                                                )
                                                intent.putExtra("course", courseParams)
                                                startActivity(intent)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {

                            // No purchased package: the page or the empty state is shown, with no
                            // feature check.
                            val resultVideo = result.data.data

                            if (!GenericUtils.isEmptyList(resultVideo?.videoList)) {
                                totalItems = resultVideo?.count.toString()
                                _binding.progressBar.visibility = View.GONE
                                _binding.progressBarMore.visibility = View.GONE
                                _binding.textMessage.visibility = View.GONE
                                _binding.recyclerViewVideos.visibility = View.VISIBLE
                                _binding.layoutNoData.root.visibility = View.GONE
                                videoItems.addAll(result.data.data?.videoList ?: arrayListOf())
                                isLoading = false  // Reset loading flag

                                canLoadMore = result.data.data?.videoList?.size.let {
                                    it == 10
                                }

                                videoAdapter?.notifyDataSetChanged()

                            } else {
                                isLoading = false
                                canLoadMore = false
                                _binding.progressBar.visibility = View.GONE
                                _binding.progressBarMore.visibility = View.GONE
                                _binding.textMessage.visibility = View.GONE
                                _binding.layoutNoData.root.visibility = View.VISIBLE
                                _binding.layoutNoData.lottieAnimation.setAnimation(
                                    R.raw.no_data_animation
                                )
                                _binding.layoutNoData.lottieAnimation.playAnimation()
                                _binding.layoutNoData.textSearch.text =
                                    getString(R.string.no_videos_message)
                                _binding.recyclerViewVideos.visibility = View.GONE
                            }

                        }

                    } else {
                        // Full-access path, with the same structure as the demo branch but keyed
                        // on the "paid_videos" feature.
                        val packages = courseParams?.courseData?.packages
                        val hasPurchasedPackage = packages?.any { it?.purchased == "1" } == true
                        if (packages != null && hasPurchasedPackage) {
                            for (pkg in packages) {

                                if (pkg?.purchased == "1") {
                                    val id = pkg.id
                                    // Stays false unless an enabled "paid_videos" entry is found
                                    // in this package. A null packageData is treated as an empty
                                    // list.
                                    var hasPaidVideo = false

                                    val packageDataList = pkg.packageData ?: arrayListOf()
                                    for (data in packageDataList) {

                                        if (data?.isEnabled.equals("1", ignoreCase = true)) {
                                            val slug = data?.featureSlug?.lowercase()

                                            if (slug == "paid_videos") {
                                                hasPaidVideo = true
                                                val resultVideo = result.data.data
                                                if (!GenericUtils.isEmptyList(resultVideo?.videoList)) {
                                                    totalItems = resultVideo?.count.toString()
                                                    _binding.progressBar.visibility = View.GONE
                                                    _binding.progressBarMore.visibility = View.GONE
                                                    _binding.textMessage.visibility = View.GONE
                                                    _binding.recyclerViewVideos.visibility = View.VISIBLE
                                                    _binding.layoutNoData.root.visibility = View.GONE
                                                    videoItems.addAll(result.data.data?.videoList ?: arrayListOf())
                                                    isLoading = false  // Reset loading flag

                                                    canLoadMore = result.data.data?.videoList?.size.let {
                                                        it == 10
                                                    }

                                                    videoAdapter?.notifyDataSetChanged()

                                                } else {
                                                    isLoading = false
                                                    canLoadMore = false
                                                    _binding.progressBar.visibility = View.GONE
                                                    _binding.textMessage.visibility = View.GONE
                                                    _binding.layoutNoData.root.visibility = View.VISIBLE
                                                    _binding.progressBarMore.visibility = View.GONE
                                                    _binding.layoutNoData.lottieAnimation.setAnimation(
                                                        R.raw.no_data_animation
                                                    )
                                                    _binding.layoutNoData.lottieAnimation.playAnimation()
                                                    _binding.layoutNoData.textSearch.text =
                                                        getString(R.string.no_videos_message)
                                                    _binding.recyclerViewVideos.visibility = View.GONE
                                                }
                                                break
                                            }
                                        }
                                    }

                                    // A purchased package without the feature shows the package prompt
                                    if (!hasPaidVideo) {
                                        _binding.progressBarMore.visibility = View.GONE
                                        _binding.textMessage.visibility = View.GONE
                                        _binding.layoutNoData.root.visibility = View.GONE
                                        _binding.progressBar.visibility = View.GONE
                                        _binding.layoutPackageData.textSearch.text = getString(R.string.package_feature_message)
                                        _binding.layoutPackageData.lottieAnimation.setAnimation(R.raw.package_animation)
                                        _binding.layoutPackageData.lottieAnimation.playAnimation()
                                        _binding.layoutPackageData.root.visibility = View.VISIBLE

                                        if (courseParams?.isTypeBundle.equals("itemBundle")) {
                                            _binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                                Toast.makeText(requireContext(), "" + getString(R.string.bundle_item_message), Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            _binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                                courseParams?.courseData = courseParams?.courseData
                                                courseParams?.courseItems = courseItems
                                                courseParams?.packageID = id
                                                // This branch also marks the purchase as a course
                                                // before it opens CoursePackageActivity.
                                                courseParams?.productType = "course"
                                                val intent = Intent(
                                                    requireContext(),
                                                    CoursePackageActivity::class.java
                                                )
                                                intent.putExtra("course", courseParams)
                                                startActivity(intent)
                                            }
                                        }
                                    }

                                }
                            }
                        } else {

                            val resultVideo = result.data.data

                            if (!GenericUtils.isEmptyList(resultVideo?.videoList)) {
                                totalItems = resultVideo?.count.toString()
                                _binding.progressBar.visibility = View.GONE
                                _binding.progressBarMore.visibility = View.GONE
                                _binding.textMessage.visibility = View.GONE
                                _binding.recyclerViewVideos.visibility = View.VISIBLE
                                _binding.layoutNoData.root.visibility = View.GONE
                                videoItems.addAll(result.data.data?.videoList ?: arrayListOf())
                                isLoading = false  // Reset loading flag

                                canLoadMore = result.data.data?.videoList?.size.let {
                                    it == 10
                                }

                                videoAdapter?.notifyDataSetChanged()

                            } else {
                                isLoading = false
                                canLoadMore = false
                                _binding.progressBar.visibility = View.GONE
                                _binding.progressBarMore.visibility = View.GONE
                                _binding.textMessage.visibility = View.GONE
                                _binding.layoutNoData.root.visibility = View.VISIBLE
                                _binding.layoutNoData.lottieAnimation.setAnimation(
                                    R.raw.no_data_animation
                                )
                                _binding.layoutNoData.lottieAnimation.playAnimation()
                                _binding.layoutNoData.textSearch.text =
                                    getString(R.string.no_videos_message)
                                _binding.recyclerViewVideos.visibility = View.GONE
                            }

                        }
                    }

                }

                is Result.Failure -> {}
            }
        }
    }

    /**
     * Decides whether a row's more button opens the options sheet or leads to purchase. Trace:
     * freeFlag "1" clears isDemo. Then either the course check passes, or the video has isPaid
     * "0", and showMoreOptionsSheet runs. A paid video in an unbought course gets the bundle toast
     * or goes to openPurchase.
     */
    override fun onMoreClick(videoItemData: VideoItem) {
        // This write to isDemo persists, so later clicks and playVideo see it until some code sets
        // it back.
        if (freeFlag.equals("1", true)) {
            isDemo = false
        }
        // In demo mode the sheet never opens: bundle items get a toast and other courses go to
        // openPurchase.
        if(isDemo){
            Log.e("openMoreOption", isDemo.toString())
            if(courseParams?.isTypeBundle.equals("itemBundle")){
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.bundle_item_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                openPurchase()
            }
        } else {
            // In free or purchased courses every video opens the sheet; otherwise only free videos
            // do.
            if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                Log.e("openMoreOption", "yes")
                showMoreOptionsSheet(videoItemData)
            } else {
                // isPaid must be exactly "0". Null or any other value counts as paid.
                if (videoItemData.isPaid.equals("0")) {
                    Log.e("openMoreOption", "free")
                    showMoreOptionsSheet(videoItemData)
                } else {
                    Log.e("openMoreOption", "no")
                    if(courseParams?.isTypeBundle.equals("itemBundle")){
                        Toast.makeText(
                            requireContext(),
                            "" + getString(R.string.bundle_item_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        openPurchase()
                    }
                }
            }
        }
    }

    /**
     * Opens a row's PDF in PdfActivity when the course is free or purchased or the item's isPaid
     * is "0". Otherwise it shows the bundle toast or calls openPurchase. The PdfParams flags set
     * download and print rights, and isEBookPDF is true whenever neither right is granted.
     */
    override fun onPdfClick(item: VideoItem) {
        // These assignments change the objects that courseParams and categoryItem point to, so
        // every later use in this fragment sees the empty description and the null subCategory.
        courseParams?.courseData?.description = ""
        categoryItem?.subCategory = null

        if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData) || item.isPaid.equals("0")) {

            // A null pdfUrl becomes an empty string. Unlike sheet option 2, this path makes no
            // emptiness check.
            val fileUrl = item.pdfUrl ?: ""
            var fileName = ""
            // removeChar strips slashes from the title before it is used as the file name. A null
            // title leaves the name empty.
            if(null != item.title){
                fileName = GenericUtils.removeChar(item.title ?: "", '/')
            }

            val params = PdfParams()
            val videoParams = VideoParams()
            params.fileUrl = fileUrl
            params.name = fileName
            params.isShareAble = false
            params.shouldShowToolbar = true

            params.courseItem = courseParams?.courseData

            //PDF Param (Pdf Params)
            if (isDemo) {
                // Demo PDFs are view-only: no download, no printing, and shown as an e-book.
                params.isDownloadable = false
                params.isPrintable = false
                params.isEBookPDF = true
            } else {
                if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                    // Example: downloadAllowed "1" and isPrintable "0" give downloadable true,
                    // printable false and isEBookPDF false. With both set to "0", isEBookPDF is
                    // true.
                    params.isDownloadable =  item.downloadAllowed.equals("1")
                    params.isPrintable = item.isPrintable.equals("1")
                    params.isEBookPDF = !params.isPrintable &&  !params.isDownloadable
                } else {
                    // The outer check has already admitted this item, so in an unbought course
                    // this branch runs only for items with isPaid "0".
                    if (item.isPaid.equals("0")) {
                        params.isPrintable =  item.isPrintable.equals("1")
                        params.isDownloadable = item.downloadAllowed.equals("1")
                        params.isEBookPDF = !params.isPrintable &&  !params.isDownloadable
                    }
                }
            }

            params.category = categoryItem
            params.subCategory = subCategoryItem
            videoParams.courseItem = courseParams?.courseData

            videoParams.categoryListItem = categoryItem
            videoParams.subCategoryItem = subCategoryItem

            val intent = Intent(requireContext(), PdfActivity::class.java)
            intent.putExtra("pdfParams", params)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        } else {
            if (courseParams?.isTypeBundle.equals("itemBundle")) {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.bundle_item_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                openPurchase()
            }
        }
    }

    /**
     * Shows the purchase message. It then opens the package list when the course has any packages,
     * or the cart for the course itself when packages are null or empty. courseParams is changed
     * in place before it goes into the intent, so those fields stay set on this fragment's object
     * afterwards.
     */
    fun openPurchase(){
        Toast.makeText(
            requireContext(),
            getString(R.string.purchase_course_message),
            Toast.LENGTH_LONG
        ).show()
        // Both null and empty package lists lead to the cart branch.
        if (courseParams?.courseData?.packages != null && courseParams?.courseData?.packages?.isNotEmpty() == true) {

            courseParams?.courseData = courseParams?.courseData
            courseParams?.courseItems = courseItems
            courseParams?.productType = "package"
            val intent = Intent(requireContext(), CoursePackageActivity::class.java)
            intent.putExtra("course", courseParams)
            startActivity(intent)

        } else {
            // The cart path sets packageID to "main" and passes packagePosition. The package path
            // sets neither.
            courseParams?.courseItems = courseItems
            courseParams?.productType = "course"
            courseParams?.packageID = "main"
            courseParams?.packagePosition = packagePosition
            val intent = Intent(requireContext(), CourseCartActivity::class.java)
            intent.putExtra("course", courseParams)
            startActivity(intent)
        }
    }

    /**
     * Unlike the play and PDF handlers, this checks only the course and not the item's isPaid
     * flag, so a free video in an unbought course still leads to purchase. PlayerSelectionDialog
     * is shown on the activity's fragment manager with this fragment as its listener.
     */
    override fun onReviewClick(item: VideoItem) {
        if(GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)){
            PlayerSelectionDialog.show(requireActivity().supportFragmentManager , item , this)
        } else {
            if (courseParams?.isTypeBundle.equals("itemBundle")) {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.bundle_item_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                openPurchase()
            }
        }
    }
    /**
     * Number of the last page requested. The scroll listener increments it before it calls
     * requestPage, and a refresh resets it to 1.
     */
    var pageNum = 1
    /**
     * Passed to VideoListAdapter in onViewCreated. The observer appends to it and a refresh clears
     * it.
     */
    private val videoItems: ArrayList<VideoItem> = ArrayList()
    /**
     * The server's total as text. It is "0" after a refresh, and the scroll listener converts it
     * to an Int.
     */
    var totalItems = "0"

    /**
     * Requests one page of 10 by offset. Example: page 3 gives offset (3 - 1) * 10 = 20, which is
     * items 21 to 30. It also shows progressBarMore, which the observer hides when the result
     * arrives.
     */
    private fun requestPage(page: Int) {
        val index = (page - 1) * 10
        _binding.progressBarMore.visibility = View.VISIBLE
        val filters = Filters()
        // Demo lists ask only for free videos and ignore the category. Other lists are filtered by
        // the category and subcategory ids, which may be null.
        if (isDemo) {
            filters.freeOnly = "1"
        } else {
            filters.videoCategory = categoryItem?.id
            filters.videoSubCategory = subCategoryItem?.subCategoryId
        }

        val request = CommonRequest()
        request.limit = 10.toString()
        request.offset = index.toString()
        request.courseId = courseParams?.courseData?.courseId
        request.filters = filters

        // No return value is used here; the page arrives through the viewModel.videos observer.
        viewModel.getCourseVideos(request, isShowProgressDialog)
    }

    /**
     * Requests the first page at offset 0, with the same filters as requestPage but without
     * showing progressBarMore. It is used for the first load and for every refresh.
     */
    fun loadVideos(){
        val filters = Filters()
        if (isDemo) {
            filters.freeOnly = "1"
        } else {
            filters.videoCategory = categoryItem?.id
            filters.videoSubCategory = subCategoryItem?.subCategoryId
        }

        val request = CommonRequest()
        request.limit = 10.toString()
        request.offset = 0.toString()
        request.courseId = courseParams?.courseData?.courseId
        request.filters = filters

        viewModel.getCourseVideos(request, isShowProgressDialog)
    }

    /**
     * Builds VideoParams and PdfParams for the item chosen in the options sheet and opens a
     * player. Unlike onVideoClick it makes no access check itself. handleMoreOption calls it, and
     * the sheet opens only after onMoreClick has checked access. It uses the playerType field, and
     * when freeFlag is "1" it sets isDemo to true, which marks the video as demo and locks its
     * PDF.
     */
    fun playVideo(item: VideoItem) {
        courseParams?.courseData?.description = ""
        categoryItem?.subCategory = null

        var videoId = ""
        val videoParams = VideoParams()
        val pdfParams = PdfParams()
        var fileName = ""
        if(null != item.title){
            fileName = GenericUtils.removeChar(item.title ?: "", '/')
        }
        videoParams.title = fileName
        videoParams.videoId = item.videoId ?: ""

        // The playable id depends on source. aws takes a URL from JSON. youtube, s3 and any other
        // source take text from the url after "=". zoom sets no id because it opens in a browser.
        if (item.source.equals("aws")) {
            // videoQuality is parsed as a JSON array and the first object's "url" is used.
            // getString throws JSONException if that key is missing, and an empty array leaves
            // playableVideoId unset.
            val jsonArray = JSONArray(item.videoQuality)
            if (jsonArray.length() > 0) {
                val jsonObject = jsonArray.getJSONObject(0)
                val url = jsonObject.getString("url")
                videoParams.playableVideoId = url ?: ""
            }

        } else if (item.source.equals("youtube")) {
            videoId = ""
            if(null != this.item.url){
                // The id is the text after the first "=", up to any "&". So "watch?v=abc123" gives
                // "abc123", and "v=abc&t=5" gives "abc". A url without "=" gives an empty id.
                val split = this.item.url?.split("=")
                videoId = split?.getOrNull(1)?.substringBefore('&') ?: ""
            }
            videoParams.playableVideoId = videoId
        } else if (item.source.equals("s3")) {
            videoId = ""
            if(null != item.url){
                val split = item.url?.split("=")
                videoId = split?.getOrNull(1) ?: ""
            }
            videoParams.playableVideoId = videoId
        } else if (item.source.equals("zoom")) {

        } else {
            // Any unlisted source uses the same rule as s3.
            videoId = ""
            if(null != item.url){
                val split = item.url?.split("=")
                videoId = split?.getOrNull(1) ?: ""
            }
            videoParams.playableVideoId = videoId
        }
        videoParams.courseItem = courseParams?.courseData
        videoParams.categoryListItem = categoryItem
        videoParams.subCategoryItem = subCategoryItem
        videoParams.showAssignment = true

        // Set here first and then overwritten in every branch that grants access. For a paid item
        // in an unbought course, only this value and the PdfParams defaults remain.
        pdfParams.isPrintable = item.isPrintable.equals("1")
        // This is the reverse of onMoreClick: with freeFlag "1", onMoreClick set isDemo to false
        // so the sheet could open, and here it becomes true, so the video plays as demo.
        if (freeFlag.equals("1", true)) {
            isDemo = true
        }
        if (isDemo) {
            videoParams.isDemo = true
            //PDF Param (Pdf Params)
            pdfParams.isDownloadable = false
            pdfParams.isPrintable  = false
            pdfParams.isEBookPDF = true
        } else {
            if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                videoParams.isDemo = false
                pdfParams.isPrintable =  item.isPrintable.equals("1")
                pdfParams.isDownloadable = item.downloadAllowed.equals("1")
                pdfParams.isEBookPDF = !pdfParams.isPrintable &&  !pdfParams.isDownloadable
            } else {
                if (item.isPaid.equals("0")) {
                    videoParams.isDemo = false
                    pdfParams.isDownloadable = item.downloadAllowed.equals("1")
                    pdfParams.isPrintable =  item.isPrintable.equals("1")
                    pdfParams.isEBookPDF = !pdfParams.isPrintable &&  !pdfParams.isDownloadable
                }
            }
        }

        // this.item is the field set by showMoreOptionsSheet. handleMoreOption passes that same
        // field as the parameter, so both names refer to one VideoItem.
        videoParams.isLive = this.item.isLive?.equals(1) ?: false
        videoParams.playerType = playerType
        videoParams.videoListItem = this.item
        // aws, matched ignoring case here, opens LocalPlayerActivity. zoom opens its url with
        // ACTION_VIEW in whatever app handles it. Every other source, s3 included, goes to
        // YoutubeVideoActivity.
        if (item.source?.equals("aws", true) == true) {
            val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", pdfParams)
            startActivity(intent)
        } else if (item.source.equals("zoom")) {
            val intentViaBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
            startActivity(intentViaBrowser)
        } else {
            val intent = Intent(requireContext(), YoutubeVideoActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        }

    }

    /**
     * Handles a tap on a row. Access is granted when the course is free or purchased or the item's
     * isPaid is "0". The params are built as in playVideo, except that playerType is fixed at "1"
     * and isDemo is read but never changed. aws and zoom launch directly, while s3 and every other
     * source go through DialogHelper.showPlayerChooser with both param objects.
     */
    override fun onVideoClick(item: VideoItem) {
        courseParams?.courseData?.description = ""
        categoryItem?.subCategory = null

        if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData) || item.isPaid.equals("0")) {

            var videoId = ""
            var fileName = ""
            if(null != item.title){
                fileName = GenericUtils.removeChar(item.title ?: "", '/')
            }
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            videoParams.title = fileName
            videoParams.videoId = item.videoId ?: ""

            if (item.source.equals("aws")) {
                val jsonArray = JSONArray(item.videoQuality)
                if (jsonArray.length() > 0) {
                    val jsonObject = jsonArray.getJSONObject(0)
                    val url = jsonObject.getString("url")
                    videoParams.playableVideoId = url ?: ""
                }

            } else if (item.source.equals("youtube")) {
                videoId = ""
                if(null != item.url){
                    val split = item.url?.split("=")
                    // YouTube ids are cut at the first "&", as in playVideo.
                    videoId = split?.getOrNull(1)?.substringBefore('&') ?: ""
                }
                videoParams.playableVideoId = videoId
            } else if (item.source.equals("s3")) {
                videoId = ""
                if(null != item.url){
                    val split = item.url?.split("=")
                    videoId = split?.getOrNull(1) ?: ""
                }
                videoParams.playableVideoId = videoId
            } else if (item.source.equals("zoom")) {

            } else {
                videoId = ""
                if(null != item.url){
                    val split = item.url?.split("=")
                    videoId = split?.getOrNull(1) ?: ""
                }
                videoParams.playableVideoId = videoId
            }
            videoParams.courseItem = courseParams?.courseData
            videoParams.categoryListItem = categoryItem
            videoParams.subCategoryItem = subCategoryItem
            videoParams.showAssignment = true

            pdfParams.isPrintable = item.isPrintable.equals("1")
            if (isDemo) {
                videoParams.isDemo = true
                //PDF Param (Pdf Params)
                pdfParams.isDownloadable = false
                pdfParams.isPrintable  = false
                pdfParams.isEBookPDF = true
            } else {
                if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                    videoParams.isDemo = false
                    pdfParams.isPrintable =  item.isPrintable.equals("1")
                    pdfParams.isDownloadable = item.downloadAllowed.equals("1")
                    pdfParams.isEBookPDF = !pdfParams.isPrintable &&  !pdfParams.isDownloadable
                } else {
                    if (item.isPaid.equals("0")) {
                        videoParams.isDemo = false
                        pdfParams.isDownloadable = item.downloadAllowed.equals("1")
                        pdfParams.isPrintable =  item.isPrintable.equals("1")
                        pdfParams.isEBookPDF = !pdfParams.isPrintable &&  !pdfParams.isDownloadable
                    }
                }
            }

            videoParams.isLive = item.isLive?.equals(1) ?: false
            // Fixed here, unlike playVideo, which reads the field set by the sheet.
            videoParams.playerType = "1"
            videoParams.videoListItem = item
            if (item.source.equals("aws")) {
                val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
                intent.putExtra("videoParams", videoParams)
                intent.putExtra("pdfParams", pdfParams)
                startActivity(intent)
            } else if (item.source.equals("zoom")) {
                val intentViaBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                startActivity(intentViaBrowser)
            } else if (item.source.equals("s3")) {
                // Both branches show the same chooser, so the player is picked there instead of
                // being launched here.
                DialogHelper.showPlayerChooser(
                    requireContext(),
                    "Select Player",
                    "Select the player that fits best your device",
                    videoParams,
                    pdfParams
                )
            } else {
                DialogHelper.showPlayerChooser(
                    requireContext(),
                    "Select Player",
                    "Select the player that fits best your device",
                    videoParams,
                    pdfParams
                )
            }

        } else {
            if (courseParams?.isTypeBundle.equals("itemBundle")) {
                Toast.makeText(
                    requireContext(),
                    "" + getString(R.string.bundle_item_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                openPurchase()
            }
        }
    }

    /**
     * Stores the item in the item field and opens a bottom sheet listing player 1, player 2,
     * lecture notes and assignment, plus review when the app config enables video review. The
     * positions in this list are the positions handleMoreOption switches on, so reordering or
     * inserting entries changes which action each row runs.
     */
    fun showMoreOptionsSheet(videoItem: VideoItem) {
        // Must be set before any row click, because handleMoreOption and playVideo read this
        // lateinit field. Reading it before the first sheet opens throws
        // UninitializedPropertyAccessException.
        item = videoItem

        // Each call replaces the field with a new dialog, and onItemClick dismisses whichever
        // dialog is stored there.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_more_options, null)
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()

        val bottomSheetContainer =
            bottomSheetView.findViewById<ConstraintLayout>(R.id.bottomSheetContainer)
        val recyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.moreOptionRCV)
        val imgCross = bottomSheetView.findViewById<AppCompatImageView>(R.id.imgCross)

        bottomSheetContainer.setBackgroundColor(
            ThemeHelper.featureTileColor
        )

        imgCross.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Set up RecyclerView

        val list: ArrayList<MoreItem> = ArrayList()

        list.add(0, MoreItem(R.drawable.ic_player, getString(R.string.text_player1)))
        list.add(1, MoreItem(R.drawable.ic_player, getString(R.string.text_player2)))
        list.add(2, MoreItem(R.drawable.ic_lecture_notes, getString(R.string.txt_lecture_notes)))
        list.add(3, MoreItem(R.drawable.ic_assignment, getString(R.string.assignment)))


        // False when config, uiTabControl or isVideoReview is null. Only an explicit true adds the
        // review row.
        val isVideoReview: Boolean =
            run {
                val config = AppConfigHolder.config
                val uiTabControl = config?.uiTabControl
                uiTabControl?.isVideoReview == true
            }


        // Review goes at index 4, which matches case 4 in handleMoreOption.
        if(isVideoReview){
            list.add(
                4,
                MoreItem(R.drawable.ic_review, getString(R.string.review_name))
            )
        }



        // This fragment is passed as the item click listener, so a tap comes back to onItemClick
        // with the row position.
        val myAdapter = VideoAdapter(requireContext(), list , this)
        recyclerView.adapter = myAdapter

        myAdapter.notifyDataSetChanged()
    }

    /**
     * Resets paging to page 1 with an empty list and a zero total, requests the first page, and
     * shows the main progress bar and message until the observer hides them. The adapter is
     * notified after the clear, so it draws the empty list while the request is pending. The swipe
     * listener in onViewCreated runs the same steps after a 500 ms delay.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        videoItems.clear()
        totalItems = "0"
        pageNum = 1
        loadVideos()

        _binding.progressBar.visibility = View.VISIBLE
        _binding.textMessage.visibility = View.VISIBLE

        Collections.shuffle(videoItems, Random(System.currentTimeMillis()))

        videoAdapter?.notifyDataSetChanged()
        // Set after loadVideos, so this refresh still passes the previous value and only later
        // requests pass false.
        isShowProgressDialog = false
    }

    /**
     * Runs the chosen action before the sheet is dismissed. The action reads the item field, which
     * dismissing does not change.
     */
    override fun onItemClick(position: Int) {
        handleMoreOption(position)
        bottomSheetDialog.dismiss()
    }

    /**
     * Maps a sheet position to an action on the stored item. Positions 0 and 1 play it with player
     * type "1" or "2", 2 opens the lecture notes, 3 opens the assignment and 4 opens review. Any
     * other position does nothing.
     */
    fun handleMoreOption(position: Int) {
        when (position) {
            0 -> {
                playerType = "1"
                playVideo(item)
                Log.e("item" , item.toString())
            }
            1 -> {
                playerType = "2"
                playVideo(item)
            }
            2 -> {
                // Lecture notes need a non-empty pdfUrl; otherwise a no-PDF toast is shown.
                if (!GenericUtils.isEmptyText(item.pdfUrl)) {
                    courseParams?.courseData?.description = ""
                    categoryItem?.subCategory = null

                    var fileName = ""
                    if(null != item.title){
                        fileName = GenericUtils.removeChar(item.title ?: "", '/')
                    }
                    val params = PdfParams()
                    val videoParams = VideoParams()
                    params.fileUrl = item.pdfUrl ?: ""
                    params.name = fileName
                    params.isShareAble = false

                    params.isPrintable = item.isPrintable.equals("1")

                    // As in playVideo, freeFlag "1" turns demo on, so the notes open view-only.
                    if (freeFlag.equals("1", true)) {
                        isDemo = true
                    }

                    if (isDemo) {
                        params.isDownloadable = false
                        params.isPrintable = false
                        params.isEBookPDF = true
                    } else {
                        if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                            params.isDownloadable =  item.downloadAllowed.equals("1")
                            params.isPrintable = item.isPrintable.equals("1")
                            params.isEBookPDF = !params.isPrintable &&  !params.isDownloadable
                        } else {
                            if (item.isPaid.equals("0")) {
                                params.isDownloadable =  item.downloadAllowed.equals("1")
                                params.isPrintable =  item.isPrintable.equals("1")
                                params.isEBookPDF = !params.isPrintable &&  !params.isDownloadable
                            }
                        }
                    }

                    params.shouldShowToolbar = true
                    params.courseItem = courseParams?.courseData
                    params.category = categoryItem
                    params.subCategory = subCategoryItem
                    videoParams.courseItem = courseParams?.courseData

                    videoParams.categoryListItem = categoryItem
                    videoParams.subCategoryItem = subCategoryItem
                    val intent = Intent(requireContext(), PdfActivity::class.java)
                    intent.putExtra("pdfParams", params)
                    intent.putExtra("videoParams", videoParams)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "" + getString(R.string.no_pdf_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                if (freeFlag.equals("1", true)) {
                    isDemo = true
                }
                // Demo users get a message instead of the assignment.
                if (isDemo) {
                    Toast.makeText(
                        requireContext(),
                        "" + getString(R.string.demo_assignment_message),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // AssignmentActivity receives type "1", the video id and the course id as
                    // extras. For a paid item in an unbought course, this option opens nothing and
                    // shows nothing.
                    if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                        val intent = Intent(requireContext(), AssignmentActivity::class.java)
                        intent.putExtra("type", "1")
                        intent.putExtra("videoID", item.videoId)
                        intent.putExtra("course", courseParams?.courseData?.courseId)
                        startActivity(intent)
                    } else {
                        if (item.isPaid.equals("0")) {
                            val intent = Intent(requireContext(), AssignmentActivity::class.java)
                            intent.putExtra("type", "1")
                            intent.putExtra("videoID", item.videoId)
                            intent.putExtra("course", courseParams?.courseData?.courseId)
                            startActivity(intent)
                        }
                    }
                }
            }
            4 -> {
                if (freeFlag.equals("1", true)) {
                    isDemo = true
                }
                // Review follows the same rules as the assignment option but opens
                // PlayerSelectionDialog instead.
                if (isDemo) {
                    Toast.makeText(
                        requireContext(),
                        "" + getString(R.string.demo_review_message),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                        PlayerSelectionDialog.show(requireActivity().supportFragmentManager , item , this)
                    } else {
                        if (item.isPaid.equals("0")) {
                            PlayerSelectionDialog.show(requireActivity().supportFragmentManager , item , this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the fields from the arguments written by newInstance, which also covers a fragment
     * the system recreates. Missing keys give null for the objects and false for isDemo. The as
     * casts accept null but throw ClassCastException for a value of another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseParams = it.getSerializable("course") as CourseParams?
            categoryItem = it.getSerializable("category") as CategoryListItem?
            subCategoryItem = it.getSerializable("subCategory") as SubCategoryItem?
            isDemo = it.getBoolean("isDemo")
            // Passing the current freeFlag as the default keeps "0" when the key is absent.
            freeFlag = it.getString("freeFlag", freeFlag)
        }
    }

    /**
     * Assigns the lateinit _binding, which every view method in this class reads, so nothing may
     * touch the views before this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_list_videos, container, false)
        return _binding.root
    }

    /**
     * Order matters here. The theme and the observer need _binding, the adapter needs videoItems
     * and the listeners, and loadVideos runs last so that the observer and adapter are in place
     * when the first page arrives.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyThemeElements()
        observeViewModel()

        // Adds the course to courseItems when courseData is not null. openPurchase and the buy
        // buttons pass this list on.
        if (!GenericUtils.isNull(courseParams?.courseData)) {
            courseItems.add(courseParams?.courseData as CourseItem)
        }

        // Orientation 1 is LinearLayoutManager.VERTICAL, so the list scrolls vertically.
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            /* context = */ requireContext(),
            /* orientation = */ 1,
            /* reverseLayout = */ false
        )
        // The adapter receives the viewModel, the course and category, videoItems, the value
        // isDemo has at this moment, and this fragment in four listener positions.
        videoAdapter = VideoListAdapter(
            requireContext(),
            viewModel,
            courseParams,
            videoItems,
            this,
            categoryItem,
            isDemo,
            this,
            this,
            this
        )

        _binding.recyclerViewVideos.setAdapter(videoAdapter)
        _binding.recyclerViewVideos.setLayoutManager(layoutManager)
        // A null item animator turns off change animations, so the full notifyDataSetChanged calls
        // redraw without them.
        _binding.recyclerViewVideos.setItemAnimator(null)
        videoAdapter?.notifyDataSetChanged()
        loadVideos()
        _binding.videoSwipe.setOnRefreshListener {
            // Waits 500 ms on the main thread before resetting and reloading. The spinner stays up
            // until the observer clears isRefreshing.
            Handler(Looper.getMainLooper()).postDelayed({
                videoItems.clear()
                totalItems = "0"
                pageNum = 1
                loadVideos()

                _binding.progressBar.visibility = View.VISIBLE
                _binding.textMessage.visibility = View.VISIBLE

                Collections.shuffle(videoItems, Random(System.currentTimeMillis()))

                videoAdapter?.notifyDataSetChanged()
                isShowProgressDialog = false
            }, 500)
        }
        // Paging trigger, checked each time the scroll state changes.
        _binding.recyclerViewVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false when the list cannot move further down, meaning
                // the bottom is reached. isLoading keeps one page request in flight at a time, and
                // canLoadMore stops paging after a short page.
                if (!isLoading && canLoadMore && !recyclerView.canScrollVertically(1)) {
                    // Example: totalItems "25" with 20 rows gives 5 > 0, so pageNum goes to 3 and
                    // offset 20 is requested. With 25 rows the difference is 0 and nothing is
                    // sent. isLoading is set first and is reset by the observer when the page
                    // arrives.
                    if (totalItems.toInt() - (videoAdapter?.itemCount ?: 0) > 0) {
                        isLoading = true
                        pageNum++
                        requestPage(pageNum)
                    }
                }
            }
        })

    }
}
