/*
 * Shows the candidate's courses in a RecyclerView and handles the open, share, like and extend
 * actions that CourseAdapter2 reports back to it. newInstance stores toolbarFlag and itemType,
 * onCreate reads them back, and onViewCreated sets up the toolbar, theme, observers and adapter
 * before the first loadCourses call. itemType picks one of two PurchaseCourseViewModel requests,
 * and either list observer refills courseItems, the list handed to the adapter. A successful like
 * reloads the list, and a swipe refresh reloads it after a short delay.
 */
package app.sydatix

import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import allcourses.CourseValidityDialog
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CourseAdapter2
import config.AppConfigHolder
import app.course.DialogInjectable
import sydatix.HiltPurchasedCourseListFragment
import app.databinding.CoursePurchasedBinding
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements all four CourseAdapter2 listener interfaces, so onViewCreated can pass this fragment
 * as every listener argument of the adapter.
 */
@AndroidEntryPoint
class PurchasedCourseListFragment : HiltPurchasedCourseListFragment(), CourseAdapter2.CourseClickListener,
    CourseAdapter2.ShareListener, CourseAdapter2.LikeListener, CourseAdapter2.ExtendListener {

    /**
     * Assigned in onCreateView; as a lateinit, any read before that throws.
     */
    lateinit var binding: CoursePurchasedBinding
    /**
     * Created in onViewCreated after the observers are registered, and wraps courseItems.
     */
    private lateinit var purchasedCourseAdapter: CourseAdapter2
    /**
     * Stays null when the system service lookup gives no Vibrator; vibrateDevice uses safe calls,
     * so the device then simply does not vibrate.
     */
    private var vibrator: Vibrator? = null
    /**
     * Replaced with a new player on every like by playLikeSound.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * testParameters, bookDetails, bundleList and seminar are read in onShare, where each null one
     * is swapped for a fresh default instance before GenericUtils.shareItem.
     */
    var testParameters: TestParams? = null
    var  bookDetails: BookDetails? = null
    private  var  bundleList: BundleList? = null
    var  seminar : SeminarCategoryList? = null
    private val viewModel: PurchaseCourseViewModel by viewModels()
    /**
     * Cleared and refilled in place by both list observers, then the adapter is told the data
     * changed.
     */
    private var courseItems: ArrayList<CourseItem> = ArrayList()
    /**
     * The first load passes true; only runs started by a later swipe refresh pass false.
     */
    var isShowProgressDialog: Boolean = true
    /**
     * "0" hides the toolbar; onCreate overwrites this from arguments, and a missing key yields
     * null, which does not equal "0", so the toolbar is shown.
     */
    var toolbarFlag: String? = "0"
    /**
     * Only "main" and "fromMyPurchase" start a request in loadCourses; the default "0", null or
     * any other value loads nothing.
     */
    var itemType: String? = "0"
    /**
     * Vibration length in milliseconds, used by both branches of vibrateDevice.
     */
    private val vibrationDuration: Long = 50

    /**
     * Needs binding to be inflated, so it is called from onViewCreated.
     */
    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewLoading.setTextColor(ThemeHelper.textColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        binding.swipeCoursePurchased.setColorSchemeColors(ThemeHelper.secondaryColor)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // All three observers are bound to viewLifecycleOwner, so they stop when the fragment's
        // view is destroyed and are registered again when it is recreated.
        viewModel.getPurchasedCourseLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Empty ->  Unit
                 is  Result.Success -> {
                    // Stops the swipe spinner only on success; the Failure branch leaves it
                    // spinning.
                    if(binding.swipeCoursePurchased.isRefreshing){
                        binding.swipeCoursePurchased.isRefreshing =false;
                    }
                    courseItems.removeAll(courseItems.toHashSet())
                    courseItems.clear()
                    // A null wrapper or a null courseList gives null items, and
                    // GenericUtils.isEmptyCollection then picks between the list branch and the
                    // empty-state branch.
                    val wrapper: PurchasedCourseData? = state.data.data
                    val items: List<CourseItem>? = wrapper?.courseList as List<CourseItem>?
                    if (!GenericUtils.isEmptyCollection(items)) {
                        // Items are appended in the order the server returned them; the elvis only
                        // satisfies the nullable type.
                        courseItems.addAll(items ?: ArrayList())
                        binding.textViewLoading.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerViewCourseList.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                    } else {
                        // Empty state: hides the loader and the list, then shows the no-data
                        // animation with the "no course found" text.
                        binding.textViewLoading.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerViewCourseList.visibility = View.GONE
                        binding.layoutNoData.root.visibility = View.VISIBLE
                        binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
                        binding.layoutNoData.lottieAnimation.playAnimation()
                        binding.layoutNoData.textSearch.text =
                            getString(R.string.no_course_found)
                    }
                    // Runs after both branches, so a list that has just been cleared also
                    // disappears from the screen.
                    purchasedCourseAdapter.notifyDataSetChanged()
                }
                is Result.Failure -> {
                    // A failure only shows a toast; the progress views and the list keep their
                    // previous visibility.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> {}
            }
        }
        // Same handling as the purchased-course observer, but the items come from
        // CourseListWrapper.purchaseList.
        viewModel.getCourseListLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Empty -> Unit
                is Result.Success -> {

                    if(binding.swipeCoursePurchased.isRefreshing){
                        binding.swipeCoursePurchased.isRefreshing =false;
                    }

                    courseItems.removeAll(courseItems.toHashSet())
                    courseItems.clear()
                    val wrapper: CourseListWrapper? = state.data.data
                    val items: List<CourseItem>? = wrapper?.purchaseList as List<CourseItem>?

                    if (!GenericUtils.isEmptyCollection(items)) {
                        courseItems.addAll(items ?: ArrayList())
                        binding.textViewLoading.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerViewCourseList.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                    } else {
                        binding.textViewLoading.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerViewCourseList.visibility = View.GONE
                        binding.layoutNoData.root.visibility = View.VISIBLE
                        binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
                        binding.layoutNoData.lottieAnimation.playAnimation()
                        binding.layoutNoData.textSearch.text = getString(R.string.no_course_found)
                    }
                    purchasedCourseAdapter.notifyDataSetChanged()
                }

                is Result.Failure -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
        viewModel.getCourseLikeLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {

                }
                is Result.Success -> {
                    // A Success whose code is not 200 is ignored without any message.
                    if (result.data.code == 200) {
                        // Reloads with the current itemType so the like state shown comes from the
                        // server; isShowProgressDialog keeps whatever value it has.
                        loadCourses(itemType)
                    }
                }
                is Result.Failure -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Matching is case-sensitive, so "Main" or a null itemType falls through without any request.
     */
    private fun loadCourses(itemType: String?) {
        when {
            itemType.equals("main", ignoreCase = false) ->  {
                val params = PurchasedCourseRequest()
                params.companyId = AppConfigHolder.getBasicConfig()?.companyId.toString()
                // The candidate id is read from tinyDb under the key "candidate_id".
                params.candidateId = viewModel.tinyDb.getString("candidate_id")
                // Asks only for purchased courses and leaves out their descriptions.
                params.purchased = "1"
                params.skipDescription = true
                viewModel.getPurchasedCourseList(params, isShowProgressDialog)
            }
            itemType.equals("fromMyPurchase", ignoreCase = false) ->  {
                // This request sets only type = "course" and sends no progress flag.
                val commonRequest = CommonRequest().apply {
                    type = "course"
                }
                viewModel.getMyPurchaseCourseList(commonRequest)
            }
        }
    }

    /**
     * Wraps the tapped item in CourseParams with typeBundle "course" and sends it to
     * CourseDetailActivity as the "course" extra.
     */
    override fun onCourseClick(item: CourseItem) {
        val v = CourseParams().apply {
            typeBundle =( "course")
            courseData =(item)
        }
        val intent = Intent(context, CourseDetailActivity::class.java).apply {
            putExtra("course",v)
        }
        startActivity(intent)
    }

    /**
     * API 26 and later use a one-shot VibrationEffect at default amplitude; older versions use the
     * duration overload. Both vibrate for 50 ms.
     */
    private fun vibrateDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator?.vibrate(effect)
        } else {
            vibrator?.vibrate(vibrationDuration)
        }
    }

    /**
     * Shows a share loader dialog, styles it, then runs GenericUtils.shareItem in a background
     * coroutine.
     */
    override fun onShare(item: CourseItem) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(R.layout.dialog_share_loader)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        // The views are looked up after dialog.show(), because an AlertDialog's content view is
        // only installed once it is created or shown.
        val root = dialog.findViewById<ConstraintLayout>(R.id.constraintLayoutRoot)
        val title = dialog.findViewById<AppCompatTextView>(R.id.textViewTitle)
        val loader = dialog.findViewById<ProgressBar>(R.id.progressBarShare)

        title?.text = getString(R.string.please_wait)
        // If the loader view is missing, the color filter goes to a throwaway ProgressBar, so the
        // call needs no null check.
        ThemeHelper.applyColorFilterToProgress(loader ?: ProgressBar(requireContext()), ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        root?.setBackgroundColor(ThemeHelper.featureTileColor)
        title?.setTextColor(ThemeHelper.textFeatureTileColor)
        // The coroutine runs on Dispatchers.IO in a new scope that is not tied to the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
               // Marks the share as "CourseData" and passes the clicked item together with default
               // objects for the other content kinds.
               GenericUtils.shareItem(
                   "CourseData", false, seminar ?: SeminarCategoryList(), bundleList ?: BundleList(), item,
                   testParameters?.testSeriesItem ?: TestSeriesItem(), bookDetails ?: BookDetails(),
                   activity ?: Activity()
               )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                dialog.dismiss()
            } finally {
                // The loading dialog is always closed on the main thread
                withContext(Dispatchers.Main) { dialog.dismiss() }
            }
        }
    }

    /**
     * A course with purchased == "0" gets a purchase confirmation; any other value, including
     * null, opens CourseValidityDialog.
     */
    override fun onExtend(item: CourseItem) {
        if (item.purchased.equals("0", ignoreCase = false)) {
            val context: Context = requireContext()
            val title = item.courseName
            val amount = R.string.amount
            val purchase = R.string.purchase
            // Opens DialogInjectable only when the user confirms; a false result does nothing.
            val callback = { result: Boolean ->
                if (result) {
                    DialogInjectable.show(requireActivity().supportFragmentManager, item)
                }
            }
            DialogHelper.showConfirmationDialog(context, title, getString(amount), getString(purchase), callback)
        } else {
            CourseValidityDialog.newInstance(
                requireActivity().supportFragmentManager,
                item
            )
        }
    }

    /**
     * Toggles the like. With existing like data, likeCheck "1" sends "0" and anything else sends
     * "1"; without like data it always sends "1" with id "0".
     */
    override fun onLike(item: CourseItem) {
        val likeCheck: String
        if (!GenericUtils.isNull(item.candidateLikeData)) {
            if (item.candidateLikeData?.likeCheck.equals("1", ignoreCase = false)) {
                likeCheck = "0"
            } else {
                likeCheck = "1"
            }
            // Vibration and sound play before the request, whatever the server later answers.
            vibrateDevice()
            playLikeSound()
            val likeRequest = CommonRequest().apply {
                courseId = item.courseId
                // Falls back to id "0" when the item carries no like record id.
                id = item.candidateLikeData?.id ?: run { "0" }
                this.likeCheck = likeCheck
            }
            // The getCourseLikeLiveData observer handles the answer and reloads the list on code
            // 200.
            viewModel.getCourseLike(likeRequest)
        } else {
            vibrateDevice()
            playLikeSound()
            val likeRequest = CommonRequest().apply {
                courseId = item.courseId
                id = item.candidateLikeData?.id ?: run { "0" }
                this.likeCheck = "1"
            }
            viewModel.getCourseLike(likeRequest)
        }
    }
    /**
     * Creates a new player for every like and releases it through its completion listener once
     * playback ends.
     */
    private fun playLikeSound()
    {
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.like)
        mediaPlayer.setOnCompletionListener {
            mediaPlayer.release()
        }
        mediaPlayer.start()
    }
    /**
     * Copies the arguments into the fields; if there are no arguments, the field defaults stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            toolbarFlag = it.getString("toolbarFlag")
            itemType = it.getString("itemType")
        }
    }

    /**
     * Inflates with attachToParent false, because the fragment manager adds the returned root to
     * the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_coursed, container, false)
        return binding.root
    }

    /**
     * Order matters: observers and the adapter are set up before loadCourses, so the first result
     * has somewhere to go.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // The check ignores case. Any other value styles the toolbar, takes the title from tinyDb
        // "item Name" and makes the back button finish the host activity.
        if(toolbarFlag.equals("0", ignoreCase = true)) {
            binding.commonToolbar.root.visibility = View.GONE
        }else{
            val toolbar = binding.commonToolbar.toolbar
            val tvTitle = binding.commonToolbar.textViewHeaderText
            val backButton = binding.commonToolbar.buttonBack
            ThemeHelper.styleToolbar(toolbar, tvTitle, backButton)
            binding.commonToolbar.root.visibility = View.VISIBLE
            binding.commonToolbar.textViewHeaderText.text = viewModel.tinyDb.getString("item Name")
            binding.commonToolbar.buttonBack.setOnClickListener {  activity?.finish() }
        }
        // Selection lets the title scroll if the layout gives it marquee ellipsizing.
        binding.commonToolbar.textViewHeaderText.isSelected = true
        applyThemeElements()
        observeViewModel()
        binding.recyclerViewCourseList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Turns off item animations for the list.
        binding.recyclerViewCourseList.itemAnimator = null
        // Passes this fragment for each of the adapter's four listener parameters.
        purchasedCourseAdapter = CourseAdapter2(
            requireContext(), courseItems, this, this, this, this
        )
        binding.recyclerViewCourseList.adapter = purchasedCourseAdapter
        // The initial load runs with isShowProgressDialog still true.
        loadCourses(itemType)
        binding.swipeCoursePurchased.setOnRefreshListener {
            // Waits 500 ms before reloading. Because isShowProgressDialog is set false only after
            // loadCourses, the first refresh still sends true and later refreshes send false.
            Handler(Looper.getMainLooper()).postDelayed({
                loadCourses(itemType)
                isShowProgressDialog = false
            }, 500)
        }
    }

    /**
     * toolbarFlag and itemType are assigned straight to the new fragment's fields and also kept in
     * the arguments Bundle, so a fragment the system recreates gets them back in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(toolbarFlag :String?, itemType: String?) =
            PurchasedCourseListFragment().apply {
                arguments = Bundle().also {
                    this.toolbarFlag = toolbarFlag
                    this.itemType = itemType
                    it.putString("toolbarFlag", toolbarFlag)
                    it.putString("itemType", itemType)
                }
            }
    }
}
