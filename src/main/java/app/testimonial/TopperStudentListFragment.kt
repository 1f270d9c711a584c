/*
 * Shows a screen of topper students for a chosen year and a paged list of testimonials, each with
 * video and detail actions. The view model exposes years, toppers and testimonials as separate
 * LiveData results, which three observers turn into list updates and empty or loading states.
 * Loading the years picks the first year and requests its toppers, and each year picked later
 * requests that year's toppers again. Testimonials load ten at a time into one growing list, and
 * the next page is requested when the grid is scrolled to its end. Pull to refresh clears the
 * testimonials and starts again from the first page.
 */
package app.testimonial

import base.BaseFragment
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TopperStudentsBinding2
import app.network.Result
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TestimonialList
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperYear
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.TopperViewModel
import analytics.GenericUtils
import analytics.ThemeHelper
import config.AppConfigHolder
import kotlin.jvm.JvmStatic
import java.util.Collections
import java.util.Random
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the listener for both adapters, so each of onVideoPlay and onViewDetails is overloaded
 * once for topper items and once for testimonial items.
 */
@AndroidEntryPoint
class TopperStudentListFragment : BaseFragment(),
    ToppersStudentAdapter.ViewDetailsListener,
    ToppersStudentAdapter.VideoListener,
    TopperAdapter.ViewDetailsListener,
    TopperAdapter.VideoListener {
    lateinit var binding: TopperStudentsBinding2
    /**
     * Year whose toppers are shown, set from the years response or the year picker, and copied
     * into the View More parameters.
     */
    private var selectedYear: String? = null
    private var yearAdapter: TopperYearAdapter? = null
    private var topperAdapter: ToppersStudentAdapter? = null
    var testimonialAdapter: TopperAdapter? = null
    var isToolbar: String? = null
    /**
     * Set while a next page of testimonials is in flight, so further scroll events do not request
     * it again; cleared by every testimonial success or failure.
     */
    private var isLoading = false
    var topperParams: TopperParams? = null
    val viewModel: TopperViewModel by viewModels()
    /**
     * Replaced in full by each toppers response and shared by reference with the
     * ToppersStudentAdapter built on it.
     */
    private var topperStudents: ArrayList<ToppersStudentList> = ArrayList()
    /**
     * Shared by reference with testimonialAdapter, so pages are appended here and then shown
     * through notifyDataSetChanged.
     */
    private var testimonials: ArrayList<TestimonialList> = ArrayList()
    /**
     * Passed unchanged to both adapters; nothing in this class changes it.
     */
    var courseId: String = "0"
    var isShowProgressDialog: Boolean = true
    /**
     * Server-reported total number of testimonials, kept as text and parsed when the scroll
     * listener decides whether more pages exist.
     */
    var totalCount: String = "0"
    /**
     * One-based page of testimonials last requested; fetchPage turns it into an offset.
     */
    var pageNum = 1
    /**
     * True while the last testimonial page came back full at ten items.
     */
    private var hasMore = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value in the arguments wins over the field, so the flag set in newInstance survives
        // when the fragment is recreated from its arguments alone.
        arguments?.let {
            isToolbar = it.getString("isToolbar") ?: isToolbar

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_topper_student_list,container,false)
        return binding.root
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is shown only for the flag "1", compared ignoring case; a null or any other
        // value hides it.
        if (isToolbar.equals("1", ignoreCase = true)) {
            binding.commonToolbar.root.visibility = View.VISIBLE
            val toolBarStyle = binding.commonToolbar
            ThemeHelper.styleToolbar(toolBarStyle.toolbar, toolBarStyle.textViewHeaderText,
                toolBarStyle.buttonBack)
            binding.commonToolbar.textViewHeaderText.text = viewModel.tinyDB.getString("item Name")
            binding.commonToolbar.buttonBack.setOnClickListener { activity?.finish() }
        } else {
            binding.commonToolbar.root.visibility = View.GONE
        }
        val appConfig = AppConfigHolder
        // Labels use the configured translation text when it is non-empty, and the string resource
        // otherwise.
        if (!TextUtils.isEmpty(appConfig.appConfig()?.translationText?.topperStudent)) {
            binding.textViewMessage.text = AppConfigHolder.appConfig()?.translationText?.topperStudent
        } else {
            binding.textViewMessage.text = getString(R.string.topper_students)
        }
        if (!TextUtils.isEmpty(appConfig.appConfig()?.translationText?.testimonial)) {
            binding.textTestimonialLabel.text = AppConfigHolder.appConfig()?.translationText?.testimonial
        } else {
            binding.textTestimonialLabel.text = getString(R.string.testimonials)
        }
        applyThemeElements()
        // Observers are attached before the first requests below are issued.
        observeViewModel()
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // Built on the shared testimonials list, which is empty here and filled by the testimonial
        // observer.
        testimonialAdapter = TopperAdapter(requireContext(), testimonials, this,courseId,this)
        binding.recycleTestimonial.layoutManager = gridLayoutManager
        // No item animator, so full notifyDataSetChanged updates redraw the grid without animating
        // items.
        binding.recycleTestimonial.itemAnimator = null
        binding.recycleTestimonial.adapter = testimonialAdapter
        testimonialAdapter?.notifyDataSetChanged()
        val commonRequest = CommonRequest()

        commonRequest.companyId = appConfig.basicConfig()?.companyId
        // Years are requested first; their response is what starts the topper request for the
        // first year.
        viewModel.getTopperYears(commonRequest)
        // Requests the first ten testimonials, in parallel with the years request.
        callApi()
        binding.swipeTopperStudents.setOnRefreshListener {
            // After a 500 ms delay, the list is cleared and pageNum and totalCount are reset
            // before callApi, because the observer appends each result to whatever is already in
            // testimonials. Years and toppers are not requested again here.
            Handler(Looper.getMainLooper()).postDelayed({
                testimonials.clear()
                pageNum = 1
                totalCount = "0"
                callApi()
                isShowProgressDialog = false
                binding.progressBar.visibility = View.VISIBLE
                binding.textViewMessage.visibility = View.VISIBLE
                Collections.shuffle(testimonials, Random(System.currentTimeMillis()))
                testimonialAdapter?.notifyDataSetChanged()


            }, 500)
        }
        // Pages testimonials on scroll: when the grid can no longer scroll down and no request is
        // pending, the next page is fetched if the server total exceeds what the adapter holds.
        binding.recycleTestimonial.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isLoading && hasMore && !recyclerView.canScrollVertically(1)) { // bottom reached
                    // For example, a total of 25 with 20 items shown leaves 5, so page 3 is
                    // requested; with 20 of 20 shown the result is 0 and nothing is requested.
                    val totalAdapterCount = totalCount.toInt()
                    val remainingItemCount: Int =
                        totalAdapterCount - (testimonialAdapter?.itemCount ?: 0)
                    if (remainingItemCount > 0) {
                        isLoading = true
                        // pageNum is advanced before the request, and the failure branch of the
                        // testimonial observer undoes this so the same page is tried again.
                        pageNum += 1
                        fetchPage(pageNum)
                    }
                }

            }

        })

    }

    /**
     * Colours text, the year picker, buttons, refresh spinner and both progress bars from
     * ThemeHelper's current palette.
     */
    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.textTestimonialLabel.setTextColor(ThemeHelper.textColor)
        binding.textViewLoading.setTextColor(ThemeHelper.textColor)
        binding.swipeTopperStudents.setColorSchemeColors(ThemeHelper.secondaryColor)
        val textInputLayout = binding.textLayoutYears
        textInputLayout.boxStrokeColor = ThemeHelper.primaryColor
        textInputLayout.defaultHintTextColor = ColorStateList.valueOf(ThemeHelper.primaryColor)
        binding.yearTextView.setTextColor(ThemeHelper.primaryColor)
        binding.textSelectedYear.setTextColor(ThemeHelper.primaryColor)
        binding.tvButtonViewMore.setTextColor(ThemeHelper.secondaryColor)
        ThemeHelper.styleFilledButton(binding.buttonViewMore)

        binding.layoutNoTopperData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.layoutNoTestimonialData.textSearch.setTextColor(ThemeHelper.textColor)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBarMore, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
    }

    /**
     * Always asks for the first page, offset 0 with limit 10; later pages go through fetchPage.
     */
    private fun callApi() {
        val request=CommonRequest()
        request.limit="10"
        request.offset="0"
        request.companyId=AppConfigHolder.basicConfig()?.companyId
        viewModel.getTestImonial(request)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun observeViewModel() {
        // If the response carries no year list, nothing further happens and no toppers are
        // requested.
        viewModel.yearsData.observe(viewLifecycleOwner) { result: Result<BaseResponse<YearResponse>>? ->
            when (result) {
                is Result.Success -> {
                    run {
                        if (binding.swipeTopperStudents.isRefreshing) {
                            binding.swipeTopperStudents.isRefreshing = false
                        }
                        val yearList = result.data.data?.topperYearList
                        if (yearList != null) {
                            // A non-empty list auto-selects its first entry, shows it and requests
                            // its toppers before the picker is wired up.
                            if (!GenericUtils.isEmptyCollection(yearList)) {
                                binding.textLayoutYears.visibility = View.VISIBLE
                                binding.yearTextView.setText(yearList?.get(0)?.year)
                                selectedYear = yearList?.get(0)?.year
                                binding.textSelectedYear.text = selectedYear
                                fetchTestimonialsByYear(selectedYear.toString())
                                // The cast expects the response list to be an ArrayList of
                                // TopperYear.
                                yearAdapter = TopperYearAdapter(requireActivity(),
                                    R.layout.item_topper_year, yearList as ArrayList<TopperYear>)
                                binding.yearTextView.setAdapter(yearAdapter)
                                // Picking a year reads the year at position i from the response
                                // list, shows the loading views and requests that year's toppers.
                                binding.yearTextView.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
                                    binding.yearTextView.setText(result.data.data?.topperYearList?.get(i)?.year)
                                    selectedYear = result.data.data?.topperYearList!![i].year
                                    binding.textSelectedYear.text = selectedYear
                                    binding.progressBar.visibility = View.VISIBLE
                                    binding.textViewLoading.visibility = View.VISIBLE
                                    fetchTestimonialsByYear(selectedYear.toString())
                                }
                            } else {
                                // With an empty year list the picker is hidden and toppers are
                                // requested with selectedYear, or the literal fallback when no
                                // year has been chosen yet.
                                binding.textLayoutYears.visibility = View.GONE
                                binding.yearTextView.setText("0")
                                fetchTestimonialsByYear(selectedYear ?: "2024") // Fallback year

                            }
                        }
                    }
                }

                is Result.Failure -> {}
                else -> {}
            }
        }
        // Each successful, non-empty toppers response replaces the list and builds a new adapter
        // and layout manager for the horizontal row.
        viewModel.toppersLiveData.observe(viewLifecycleOwner) { result: Result<BaseResponse<ToppersListResponse>>? ->
            when (result) {
                is Result.Success -> {
                    run {
                        if (binding.swipeTopperStudents.isRefreshing) {
                            binding.swipeTopperStudents.isRefreshing = false
                        }
                        val topperList = result.data.data?.topperList
                        if (!GenericUtils.isEmptyCollection(topperList)) {
                            topperStudents.clear()
                            topperStudents.addAll(topperList?:ArrayList())
                            binding.progressBar.visibility = View.GONE
                            binding.textViewLoading.visibility = View.GONE
                            binding.textSelectedYear.visibility = View.VISIBLE
                            binding.layoutNoTopperData.root.visibility = View.GONE
                            binding.recycleTopperStudents.visibility = View.VISIBLE
                            val horizontalLayoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                            topperAdapter = ToppersStudentAdapter(requireContext(), topperStudents,
                                this, courseId, this)
                            val mConfig = AppConfigHolder.appConfig()
                            // Exactly one View More control is shown: the filled button when the
                            // configuration flag is true, the text link when it is false or
                            // missing.
                            val show = mConfig?.uiConfiguration?.isViewMoreButton?:false

                            if (show) {
                                binding.tvButtonViewMore.visibility = View.GONE
                                binding.buttonViewMore.visibility = View.VISIBLE

                            } else {
                                binding.tvButtonViewMore.visibility = View.VISIBLE
                                binding.buttonViewMore.visibility = View.GONE
                            }
                            binding.recycleTopperStudents.layoutManager = horizontalLayoutManager
                            binding.recycleTopperStudents.itemAnimator = null
                            binding.recycleTopperStudents.adapter = topperAdapter
                            topperAdapter?.notifyDataSetChanged()
                            // This local TopperParams takes the year selected at the time of this
                            // response; both click handlers capture it, so a later year pick
                            // updates them only when its own response arrives.
                            val topperParams = TopperParams()
                            topperParams.isSelectedYear=selectedYear.toString()
                            binding.tvButtonViewMore.setOnClickListener {
                                val intent = Intent(requireContext(),
                                    TopperActivity::class.java)
                                intent.putExtra("type","toppers more list")
                                intent.putExtra("topperParams",topperParams)
                                startActivity(intent)
                            }
                            binding.buttonViewMore.setOnClickListener {
                                val intent = Intent(requireContext(),
                                    TopperActivity::class.java)
                                intent.putExtra("type","toppers more list")
                                intent.putExtra("topperParams",topperParams)
                                startActivity(intent)

                            }


                        } else {
                            // An empty or missing topper list hides the row, the year label and
                            // both View More controls and shows the no-data animation.
                            binding.textSelectedYear.visibility = View.GONE
                            binding.tvButtonViewMore.visibility = View.GONE
                            binding.buttonViewMore.visibility=View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewLoading.visibility = View.GONE
                            binding.recycleTopperStudents.visibility = View.GONE
                            binding.layoutNoTopperData.root.visibility = View.VISIBLE
                            binding.layoutNoTopperData.lottieAnimation.setAnimation(R.raw.no_data)

                            binding.layoutNoTopperData.lottieAnimation.playAnimation()

                            binding.layoutNoTopperData.textSearch.text = getString(R.string.no_data_found)
                        }
                    }
                }

                is Result.Failure -> {
                    // A failed topper request only hides the loading indicators and leaves the
                    // current row as it is.
                    binding.progressBar.visibility = View.GONE
                    binding.textViewLoading.visibility = View.GONE
                }
                else -> {}
            }
        }

        // Each successful, non-empty testimonial page is appended to the shared list rather than
        // replacing it.
        viewModel.testimonialData.observe(viewLifecycleOwner) { result: Result<BaseResponse<TestImonialResponse>>? ->

            when (result) {
                is Result.Success -> {
                    if (binding.swipeTopperStudents.isRefreshing) {
                        binding.swipeTopperStudents.isRefreshing = false
                    }
                    val response = result.data
                    val testimonial = response.data
                    val testimonialList = testimonial?.testimonialList
                    if (!GenericUtils.isEmptyCollection(testimonialList)) {
                        // testimonialCount is turned into text here; the scroll listener later
                        // parses it back with toInt.
                        totalCount = response.data?.testimonialCount.toString()
                        isLoading = false

                        // A page of exactly ten items, the page size used by both requests, means
                        // another page may exist; a shorter page ends paging.
                        hasMore = (testimonialList?.size == 10)

                        binding.progressBar.visibility = View.GONE
                        binding.textViewLoading.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        binding.recycleTestimonial.visibility = View.VISIBLE
                        binding.layoutNoTestimonialData.root.visibility = View.GONE
                        testimonials.addAll(testimonialList?:ArrayList())
                        testimonialAdapter?.notifyDataSetChanged()
                    } else {
                        // An empty page stops paging and shows the no-data view in place of the
                        // grid, even when earlier pages are already in the list.
                        isLoading = false
                        hasMore = false
                        binding.progressBar.visibility = View.GONE
                        binding.textViewLoading.visibility = View.GONE
                        binding.recycleTestimonial.visibility = View.GONE
                        binding.progressBarMore.visibility=View.GONE
                        binding.layoutNoTestimonialData.root.visibility = View.VISIBLE
                        binding.layoutNoTestimonialData.lottieAnimation.setAnimation(R.raw.no_data)
                        binding.layoutNoTestimonialData.lottieAnimation.playAnimation()
                        binding.layoutNoTestimonialData.textSearch.text = getString(R.string.no_data_found)
                    }
                }

                is Result.Failure -> {
                    // The page number is rolled back only for a failed next-page request, since
                    // only fetchPage is preceded by setting isLoading; a failed first page leaves
                    // pageNum as it is.
                    if (isLoading) pageNum -= 1
                    isLoading = false
                    binding.progressBarMore.visibility = View.GONE
                }
                null -> {}
                Result.Empty -> {}
            }
        }
    }

    /**
     * Despite its name, this requests topper students for the given year, five at a time from
     * offset 0; the result arrives in toppersLiveData.
     */
    private fun fetchTestimonialsByYear(year: String) {
        val commonRequest = CommonRequest()
        commonRequest.year = year
        commonRequest.limit="5"
        commonRequest.offset = "0"
        commonRequest.companyId =AppConfigHolder.basicConfig()?.companyId
        viewModel.getTopperStudents(commonRequest)
    }

    /**
     * Requests one page of ten testimonials, showing the bottom progress bar until the observer
     * hides it.
     */
    private fun fetchPage(page: Int) {
        binding.progressBarMore.visibility=View.VISIBLE
        val request = CommonRequest()
        request.limit=10.toString()

        // Offset is (page - 1) * 10, so page 1 starts at 0 and page 3 at 20.
        request.offset=
            ((page - 1) * 10).toString()
        request.companyId= AppConfigHolder.basicConfig()?.companyId
        viewModel.getTestImonial(request)

    }
    companion object {
        /**
         * The toolbar flag is set on the instance field and stored in the arguments bundle.
         */
        @JvmStatic
        fun newInstance(toolbar: String): TopperStudentListFragment {
            // Returns a fragment whose toolbar is shown only when toolbar is "1", compared
            // ignoring case in onViewCreated.
            val fragment = TopperStudentListFragment()
            val args = Bundle()
            fragment.isToolbar =toolbar
            args.putString("isToolbar", toolbar)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts a player for a testimonial video; any source other than "local" or "youtube",
     * compared ignoring case, does nothing.
     */
    override fun onVideoPlay(item: TestimonialList) {
        if (item.videoSource.equals("local", ignoreCase = true)) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            val intent = Intent(requireContext(),
                LocalPlayerActivity::class.java)
            // For local sources the stored video value is passed through unchanged and the item is
            // marked as downloaded.
            videoParams.playableVideoId = item.video
            videoParams.title = item.name
            videoParams.videoId = item.id
            videoParams.isDownloaded = true
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        } else if (item.videoSource.equals("youtube", ignoreCase = true)) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            videoParams.title = item.name
            videoParams.videoId = item.id
            // Uses the text after the first "=", up to the next "=" or "&". For example,
            // "watch?v=abc123&t=5" gives "abc123".
            videoParams.playableVideoId = item.video.split("=").getOrNull(1)?.substringBefore('&') ?: ""
            // The YouTube player is opened in demo mode, not live, with no assignment and player
            // type "1"; an empty PdfParams is sent with either player.
            videoParams.showAssignment = false
            videoParams.isDemo = true
            videoParams.isLive = false
            videoParams.playerType = "1"
            val intent = Intent(requireContext(),
                YoutubeVideoActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        }
    }

    /**
     * Opens the testimonial detail sheet with the shared topperParams.
     */
    override fun onViewDetails(item: TestimonialList) {
        // topperParams is created once and reused, so topperData set by the topper overload of
        // onViewDetails stays set alongside studentTIData.
        if (topperParams == null) topperParams = TopperParams()
        topperParams?.studentTIData = item
        val fragmentManager = requireActivity().supportFragmentManager

        TopperAboutFragment.show(fragmentManager, topperParams)
    }

    /**
     * Same routing as the testimonial overload, reading topperVideo, name and topperId from a
     * topper item.
     */
    override fun onVideoPlay(item: ToppersStudentList) {
        if (item.videoSource.equals("local", ignoreCase = true)) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            val intent = Intent(requireContext(),
                LocalPlayerActivity::class.java)
            // Calling toString on a null topperVideo or name yields the text "null" rather than an
            // empty string.
            videoParams.playableVideoId = item.topperVideo.toString()
            videoParams.title = item.name.toString()
            videoParams.videoId = item.topperId ?: ""
            videoParams.isDownloaded = true
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", pdfParams)
            startActivity(intent)
        } else if (item.videoSource.equals("youtube", ignoreCase = true)) {
            val videoParams = VideoParams()
            val pdfParams = PdfParams()
            videoParams.title = item.name?:""
            videoParams.videoId = item.topperId?:""
            // A null topperVideo, or one with no "=", gives an empty video id.
            videoParams.playableVideoId = item.topperVideo?.split("=")?.getOrNull(1)?.substringBefore('&')?:""
            videoParams.showAssignment = false
            videoParams.isDemo = true
            videoParams.isLive = false
            videoParams.playerType = "1"
            val intent = Intent(requireContext(),
                YoutubeVideoActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        }
    }

    /**
     * Opens the topper detail dialog, reusing the same topperParams instance as the testimonial
     * overload.
     */
    override fun onViewDetails(item: ToppersStudentList) {
        if (topperParams == null) topperParams = TopperParams()
        topperParams?.topperData = item
        val fragmentManager = requireActivity().supportFragmentManager
        ToppersDialogFragment.show(fragmentManager, topperParams)
    }

}
