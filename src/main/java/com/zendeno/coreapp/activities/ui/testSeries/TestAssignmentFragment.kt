/*
 * Shows a paged list of assignments for one test series, fetched through TestSeriesViewModel, and
 * opens a PDF or video screen for the row a user acts on. Requests go out from callApi, which
 * loads the first page when the view is created and again on each resume, and from
 * getTestDataData, which loads later pages when scrolling reaches the bottom. Every reply comes
 * back through one LiveData observer that fills testAssignmentList, counts free items and switches
 * between the list, no-data and error views. The scroll listener and the observer share pageNum,
 * isLoading and hasMorePages, which guard scroll-started loads. The adapter calls back into the
 * five interface methods, each of which logs an analytics event and starts an activity with
 * parameters built from the row.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssignmentListBinding
import app.network.Result
import app.pdf.PdfParams
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.ui.videoList.AssignmentYoutubeVideoActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects dependencies through the generated base class; the five adapter interfaces let each
 * row button call back here.
 */
@AndroidEntryPoint
class TestAssignmentFragment : Hilt_TestAssignmentFragment(),
  TestVideoAssignmentAdapter.ShowTestAssignment, TestVideoAssignmentAdapter.YourTestAnswer,
  TestVideoAssignmentAdapter.CheckTestAnswer,
  TestVideoAssignmentAdapter.CheckModelPaper, TestVideoAssignmentAdapter.SolutionVideo {

  /**
   * Created in onViewCreated; onResume uses it, which relies on onViewCreated running first, as it
   * does in the fragment lifecycle.
   */
  private lateinit var testAssignmentAdapter: TestVideoAssignmentAdapter

  val mViewModel: TestSeriesViewModel by viewModels()
  /**
   * Filled from the arguments bundle in onCreate; only testSeriesItem's id and title are read.
   */
  var testParameters: TestParams? = null
  /**
   * True from the moment a scroll starts a next-page request until its reply arrives, so further
   * scrolls at the bottom start nothing meanwhile.
   */
  var isLoading = false
  /**
   * Handed unchanged to the adapter.
   */
  var isPurchased: String? = null
  /**
   * Number of rows with isPaid equal to "0" in the whole loaded list, rebuilt after each non-empty
   * reply.
   */
  private var totalCount = 0

  /**
   * Rows shown by the recycler; this class only changes it in place and then calls
   * notifyDataSetChanged.
   */
  private var testAssignmentList = ArrayList<AssignmentVideoList>()
  /**
   * Rows per request; also turns a page number into an offset.
   */
  val pageSize = 10
  /**
   * 1-based page of the latest request; a Success while this is 1 replaces the list instead of
   * appending to it.
   */
  private var pageNum = 1
  /**
   * Passed to the view model with every request.
   */
  var isShowProgressDialog = true
  private var hasMorePages = true
  /**
   * Server total as text, taken from assignmentCount; a null count becomes "null", which the
   * scroll check reads as 0.
   */
  var totalItems = "0"
  lateinit var binding: AssignmentListBinding


  /**
   * Colours the background, texts, refresh spinner and both progress bars from ThemeHelper.
   */
  private fun applyThemeElements() {
    binding.mainConstraintLayout.apply {
      setBackgroundColor(ThemeHelper.backgroundColor)
    }
    binding.layoutNoData.textSearch.apply {
      setTextColor(ThemeHelper.textColor)
    }
    binding.textViewMessage.setTextColor(ThemeHelper.textColor)

    binding.assignmentSwipe.setColorSchemeColors(ThemeHelper.secondaryColor)

    binding.textFreeAssignment.apply {
      setTextColor(ThemeHelper.primaryColor)
    }
    ThemeHelper.applyColorFilterToProgress(binding.progressBar, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)

    ThemeHelper.applyColorFilterToProgress(binding.progressBarMore, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
  }

  companion object {

      /**
       * Inputs go into fields and into the arguments bundle, which onCreate reads back.
       */
      @JvmStatic
      fun newInstance(testParametersData: TestParams?, isPurchasedData: String?): TestAssignmentFragment {
        return TestAssignmentFragment().apply {
          val args = Bundle().apply {
            putSerializable("test", testParametersData)
            putString("purchased", isPurchasedData)
          }
          testParameters = testParametersData
          isPurchased = isPurchasedData
          arguments = args
        }
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The system can recreate the fragment without newInstance, so the fields set there are read
    // back from the arguments bundle.
    arguments?.let {
      testParameters = it.getSerializable("test") as TestParams?
      isPurchased = it.getString("purchased")
    }

  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      inflater,
      AppResources.LayoutIds.fragmentTestAssignment, container, false
    )
    return binding.root
  }

  /**
   * Asks for page pageNum of this series with limit 10 and offset (pageNum - 1) * 10, so page 1
   * gives offset 0 and page 3 gives 20.
   */
  private fun callApi() {
    val testSeriesFilter = TestSeriesFilter()
    testSeriesFilter.testsettingsid = testParameters?.testSeriesItem?.testSeriesId
    val param = TestSeriesRequest()
    param.filter = testSeriesFilter
    param.limit = "$pageSize"
    param.offset = "${(pageNum - 1) * pageSize}"
    mViewModel.getTestList(param, isShowProgressDialog)
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onResume() {
    super.onResume()
    // Reset to the first page so the reply replaces the list rather than appending; the list is
    // reloaded from the server each time the fragment resumes.
    pageNum = 1
    callApi()
    testAssignmentAdapter.notifyDataSetChanged()
  }

  @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The request goes out before the observer is registered below; LiveData hands its latest
    // value to an observer when it starts, so an early reply is still shown.
    callApi()

    applyThemeElements()

    val linearLayoutManager =
      LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

    testAssignmentAdapter = TestVideoAssignmentAdapter(
      requireActivity(), testAssignmentList, this, this,
      this, this, this, isPurchased
    )

    binding.recyclerAssignment.apply {
      this.layoutManager = linearLayoutManager
      itemAnimator = null
      adapter = testAssignmentAdapter
    }
    testAssignmentAdapter.notifyDataSetChanged()
    observeViewModel()

    binding.assignmentSwipe.isEnabled = false
    // After a 500 ms delay the refresh clears the list and free count and loads page 1 again;
    // isShowProgressDialog is set false only after that request, so it affects later ones.
    binding.assignmentSwipe.setOnRefreshListener {
      val handler = Handler(Looper.getMainLooper())
      handler.postDelayed({
        totalCount = 0
        testAssignmentList.clear()
        pageNum = 1
        callApi()
        isShowProgressDialog = false
      }, 500)
    }

    binding.recyclerAssignment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Loads only when the list cannot scroll further down, no load is running and the last
        // page was full.
        if (!isLoading && hasMorePages && !recyclerView.canScrollVertically(1)) {
          // The server must also report more rows than the adapter holds: totalItems 25 with 20
          // rows gives 5, so page 3 is requested.
          if ((totalItems.toIntOrNull() ?: 0) - testAssignmentAdapter.itemCount > 0) {
            // Cleared again when a Success or Failure reply arrives.
            isLoading = true
            pageNum++
            getTestDataData(pageNum)
          }
        }
      }
    })
  }

  /**
   * Same request as callApi, but for the page passed in, and it shows the lower spinner while it
   * runs.
   */
  private fun getTestDataData(i: Int) {
    binding.progressBarMore.visibility = View.VISIBLE
    // This local is the row offset and shadows the field pageNum: i = 2 gives 10.
    val pageNum = (i - 1) * pageSize
    val testSeriesFilter = TestSeriesFilter()
    testSeriesFilter.testsettingsid = testParameters?.testSeriesItem?.testSeriesId
    val param = TestSeriesRequest()
    param.filter = testSeriesFilter
    param.limit = "$pageSize"
    param.offset = "$pageNum"
    mViewModel.getTestList(param, isShowProgressDialog)
  }

  @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
  private fun observeViewModel() {
    // Tied to viewLifecycleOwner so updates stop when the view is destroyed; first-page and
    // next-page replies both arrive here.
    mViewModel.getTestListLiveData().observe(viewLifecycleOwner) { result ->
      when (result) {
        is Result.Success -> {
          // Stops the pull-to-refresh spinner once data arrives.
          if (binding.assignmentSwipe.isRefreshing) {
            binding.assignmentSwipe.isRefreshing = false
          }

          // A reply with no list changes nothing; a list with no items goes to the no-data branch
          // below.
          result.data.data?.assignmentList?.let { assignmentList ->
            if (!GenericUtils.isEmptyCollection(assignmentList)) {

              // Page 1 replaces the list, later pages append to it.
              if (pageNum == 1) {
                testAssignmentList.clear()
              }
              // Stored for the scroll check and refreshed on each non-empty reply.
              totalItems = result.data.data?.assignmentCount.toString()
              binding.progressBar.visibility = View.GONE
              binding.progressBarMore.visibility = View.GONE
              binding.textViewMessage.visibility = View.GONE
              binding.recyclerAssignment.visibility = View.VISIBLE
              binding.textTotalAssignment.visibility = View.VISIBLE
              binding.textFreeAssignment.visibility = View.VISIBLE
              binding.layoutNoData.root.visibility = View.GONE

              // Free items ("0") come before paid ones ("1")
              val sortedList = assignmentList
                  .groupBy { it?.isPaid }
                  .let { isPaidItem ->
                    val mList = isPaidItem["1"] ?: emptyList()
                    val mList2 = isPaidItem["0"] ?: emptyList()
                    // Sorting is per page only: [paid A, free B, paid C] gives [B, A, C], and a
                    // later page's rows all follow earlier ones. Rows whose isPaid is neither "1"
                    // nor "0" fall in no group used here and are not added.
                    mList2 + mList
                  }
              // Null rows are dropped before they reach the adapter's list.
              testAssignmentList.addAll(sortedList.filterNotNull())

              // Ends a scroll-started load.
              isLoading = false

              // A page of exactly 10 rows means another page may follow; fewer rows end scroll
              // loading.
              if (result.data.data?.assignmentList?.size == 10) {
                hasMorePages = true
              } else {
                hasMorePages = false
              }


              // Shows the server's total, not the number of rows loaded so far.
              binding.textTotalAssignment.text =
                "${getString(AppResources.StringRes.totalAssignments)} ${result.data.data?.assignmentCount}"
              // Count the free items of the whole list again
              totalCount = 0
              // Example: after two pages with 3 and 4 free rows, totalCount is 7.
              for (item in testAssignmentList) {
                if (item?.isPaid == "0") {
                  totalCount++
                }
              }

              if (totalCount > 0) {
                binding.textFreeAssignment.text =
                  getString(AppResources.StringRes.freeAssignments) + ": $totalCount"
              } else {
                binding.textFreeAssignment.text =
                  getString(AppResources.StringRes.freeAssignments) + ": 0"
              }
                  // One full rebind, since the list may have been cleared and reordered.
                  testAssignmentAdapter.notifyDataSetChanged()

            } else {

              // An empty list ends scroll loading and shows the no-data animation and message in
              // place of the list and both counters.
              isLoading = false
              hasMorePages = false

              binding.progressBarMore.visibility = View.GONE
              binding.progressBar.visibility = View.GONE
              binding.textViewMessage.visibility = View.GONE
              binding.recyclerAssignment.visibility = View.GONE
              binding.textTotalAssignment.visibility = View.GONE
              binding.textFreeAssignment.visibility = View.GONE
              binding.layoutNoData.root.visibility = View.VISIBLE

              binding.layoutNoData.lottieAnimation.apply {
                setAnimation(AppResources.Animations.noData)
                playAnimation()
              }
              binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.noDataFound)
            }
          }
        }

        is Result.Empty -> {
        }
        is Result.Failure -> {
          // Failures show a message and end any page load, so the same page can be asked for again.
          // The list is left as it was.
          if (isLoading) {
            isLoading = false
            if (pageNum > 1) pageNum--
          }
          // Hides the lower spinner; the main progress bar and refresh spinner are left as they
          // are.
          binding.progressBarMore.visibility = View.GONE
          Toast.makeText(requireActivity(), getString(AppResources.StringRes.errorMessage), Toast.LENGTH_LONG)
            .show()
        }
      }
    }
  }

  /**
   * Opens the assignment file in PdfActivity as a printable view that cannot be shared or
   * downloaded, typed "testAssignment"; a null URL or title becomes an empty string. The event is
   * logged before the activity starts, and null ids or titles appear in it as the text "null".
   */
  override fun showAssignmentData(item: AssignmentVideoList, assignmentType: String) {
    val pdfParam = PdfParams()
    val videoParam = VideoParams()
    pdfParam.fileUrl = item.assignmentUrl ?: ""
    pdfParam.name = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
    pdfParam.isShareAble = false
    pdfParam.isOrientation = false
    pdfParam.isDownloadable = false
    pdfParam.isPrintable = true
    pdfParam.shouldShowToolbar = true
    pdfParam.isModelPaper = false
    pdfParam.type = "testAssignment"
    pdfParam.assignmentItem = item
    val intent = Intent(requireActivity(), PdfActivity::class.java)
    intent.putExtra("videoParams", videoParam)
    intent.putExtra("pdfParams", pdfParam)
    AnalyticsEvents.logAssignmentAttempt(
      seriesId = "${testParameters?.testSeriesItem?.testSeriesId}",
      seriesName = "${testParameters?.testSeriesItem?.title}",
      assignmentName = "${item.title}",
      assignmentId = "${item.assignmentId}",
      assignmentType = assignmentType,
      tinyDB = ZendenoApplication.accessor.tinyDB
    )
    startActivity(intent)
  }

  /**
   * Opens the row's solution video in AssignmentYoutubeVideoActivity, started from the host
   * activity rather than from the fragment.
   */
  override fun solutionVideo(item: AssignmentVideoList, assignmentType: String) {
    val dialog = Intent(requireActivity(), AssignmentYoutubeVideoActivity::class.java)
    val videoParam = VideoParams()
    videoParam.title = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
    // The id is the text after the first "=", and stops at the next "=" or "&": "v=abc" gives "abc". A
    // value with no "=" gives an empty id.
    videoParam.playableVideoId = if (item.videoSolution != null) {
      item.videoSolution?.split("=")?.getOrNull(1)?.substringBefore('&') ?: ""
    }else{ ""}
    videoParam.showAssignment = true
    videoParam.playerType = "1"
    videoParam.videoAssignmentListItem = item
    dialog.putExtra("videoParams", videoParam)
    AnalyticsEvents.logAssignmentAttempt(
      seriesId = "${testParameters?.testSeriesItem?.testSeriesId}",
      seriesName = "${testParameters?.testSeriesItem?.title}",
      assignmentName = "${item.title}",
      assignmentId = "${item.assignmentId}",
      assignmentType = assignmentType,
      tinyDB = ZendenoApplication.accessor.tinyDB
    )
    requireActivity().startActivity(dialog)
  }

  /**
   * Opens the candidate's own answer: URL and name come from candidateData, and the flags mark it
   * as an answer that is not yet checked.
   */
  override fun assignmentYourAnswer(item: AssignmentVideoList, assignmentType: String) {
    val pdfParam = PdfParams()
    val videoParam = VideoParams()
    pdfParam.fileUrl = item.candidateData?.url ?: ""
    pdfParam.name = item.candidateData?.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
    pdfParam.isShareAble = false
    pdfParam.isDownloadable = false
    pdfParam.isPrintable = true
    pdfParam.isOrientation = false
    pdfParam.shouldShowToolbar = true
    pdfParam.isYourAnswer = true
    pdfParam.isCheckedAnswer = false
    pdfParam.assignmentItem = item
    val intent = Intent(requireActivity(), PdfActivity::class.java)
    intent.putExtra("videoParams", videoParam)
    intent.putExtra("pdfParams", pdfParam)
    AnalyticsEvents.logAssignmentAttempt(
      seriesId = "${testParameters?.testSeriesItem?.testSeriesId}",
      seriesName = "${testParameters?.testSeriesItem?.title}",
      assignmentName = "${item.title}",
      assignmentId = "${item.assignmentId}",
      assignmentType = assignmentType,
      tinyDB = ZendenoApplication.accessor.tinyDB
    )
    startActivity(intent)
  }

  /**
   * Works like assignmentYourAnswer but takes the checked copy's URL and sets both isYourAnswer
   * and isCheckedAnswer true.
   */
  override fun checkAssignmentCopy(item: AssignmentVideoList, assignmentType: String) {
    val pdfParam = PdfParams()
    val videoParam = VideoParams()
    pdfParam.fileUrl = item.candidateData?.checkedCopy ?: ""
    pdfParam.name = item.candidateData?.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
    pdfParam.isShareAble = false
    pdfParam.isDownloadable = false
    pdfParam.isPrintable = true
    pdfParam.isOrientation = false
    pdfParam.shouldShowToolbar = true
    pdfParam.isCheckedAnswer = true
    pdfParam.isYourAnswer = true
    pdfParam.assignmentItem = item
    val intent = Intent(requireActivity(), PdfActivity::class.java)
    intent.putExtra("videoParams", videoParam)
    intent.putExtra("pdfParams", pdfParam)
    AnalyticsEvents.logAssignmentAttempt(
      seriesId = "${testParameters?.testSeriesItem?.testSeriesId}",
      seriesName = "${testParameters?.testSeriesItem?.title}",
      assignmentName = "${item.title}",
      assignmentId = "${item.assignmentId}",
      assignmentType = assignmentType,
      tinyDB = ZendenoApplication.accessor.tinyDB
    )
    startActivity(intent)
  }

  /**
   * Opens the model paper from modalPaper with isModelPaper true and both answer flags false;
   * unlike showAssignmentData, it sets no type.
   */
  override fun modelPaper(item: AssignmentVideoList, assignmentType: String) {
    val pdfParam = PdfParams()
    val videoParam = VideoParams()
    pdfParam.fileUrl = item.modalPaper ?: ""
    pdfParam.name = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
    pdfParam.isShareAble = false
    pdfParam.isDownloadable = false
    pdfParam.isPrintable = true
    pdfParam.isOrientation = false
    pdfParam.shouldShowToolbar = true
    pdfParam.isCheckedAnswer = false
    pdfParam.isYourAnswer = false
    pdfParam.isModelPaper = true
    pdfParam.assignmentItem = item
    val intent = Intent(requireActivity(), PdfActivity::class.java)
    intent.putExtra("videoParams", videoParam)
    intent.putExtra("pdfParams", pdfParam)
    AnalyticsEvents.logAssignmentAttempt(
      seriesId = "${testParameters?.testSeriesItem?.testSeriesId}",
      seriesName = "${testParameters?.testSeriesItem?.title}",
      assignmentName = "${item.title}",
      assignmentId = "${item.assignmentId}",
      assignmentType = assignmentType,
      tinyDB = ZendenoApplication.accessor.tinyDB
    )
    startActivity(intent)
  }
}
