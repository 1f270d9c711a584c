/*
 * Shows a paged list of notes for one course, category and optional subcategory, and sends a
 * tapped note either to the PDF viewer or toward purchase. The fragment builds NotesListRequest
 * objects and hands them to CourseDetailViewModel, whose notes LiveData is observed in
 * observeViewModel; each Success appends up to ten rows to notesList and refreshes the adapter.
 * Paging state lives in pageNum, isLoading, canLoadMore and totalItems: the scroll listener reads
 * it, loadPage and the observer update it, and pull-to-refresh resets it. When the course has a
 * purchased package, notes are shown only if that package enables the paid_notes feature;
 * otherwise an upgrade prompt appears. onViewCreated must run before any request, because it
 * creates the adapter and registers the observer.
 */
package app.chat

import base.BaseFragment
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData
import com.zendeno.coreapp.data.remote.model.notesData.NotesListItem
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import app.databinding.NotesListBinding
import app.list.NotesAdapter as NotesListAdapter
import app.network.Result
import app.pdf.PdfParams
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Random

/**
 * Implements the adapter's NoteClickListener, so taps on rows arrive in onItemClick.
 */
@AndroidEntryPoint
class NotesListFragment : BaseFragment(), NotesListAdapter.NoteClickListener {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NotesListBinding
    /**
     * These three values come either from newInstance or from the arguments read in onCreate.
     * subCategoryItem also decides the toolbar's visibility and the request's subCategoryId.
     */
    var courseParams: CourseParams? = null
    var categoryItem: CategoryListItem? = null
    var subCategoryItem: SubCategoryItem? = null
    lateinit var notesAdapter: NotesListAdapter
    /**
     * Never reassigned here, so the cart screen always receives position 0.
     */
    private var packagePosition = 0
    /**
     * Passed as the second argument of every getNotesDataList call. It stays true until the first
     * pull-to-refresh sets it false.
     */
    var isShowProgressDialog = true
    /**
     * Accumulates the rows of every page received. It is handed to the adapter when the adapter is
     * built and is emptied only by a refresh.
     */
    private var notesList = ArrayList<NotesListItem>()
    /**
     * True only while a page requested by the scroll listener is in flight.
     */
    private var isLoading = false
    /**
     * Becomes false once a page comes back with fewer than ten rows or with none.
     */
    private var canLoadMore = true
    /**
     * Holds the current course, when present, and is passed inside courseParams to the purchase
     * screens.
     */
    var courseItems = ArrayList<CourseItem>()
    /**
     * Stays empty until the observer meets a purchased package; openPackageDetails sends it on.
     */
    private var packageID: String = ""
    /**
     * One-based number of the last page requested. Page 1 is the one callApi sends.
     */
    var pageNum = 1
    var totalItems: String = "0"
    /**
     * Obtained through the viewModels delegate, so it is scoped to this fragment.
     */
    private val viewModel: CourseDetailViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(
            courseParams: CourseParams?,
            categoryListItem: CategoryListItem?,
            selectedSubCategoryItem: SubCategoryItem?
        ) =
            NotesListFragment().apply fragment@{
                // The three values are assigned to the fragment's fields and also kept in the
                // arguments, so a fragment the system recreates gets them back in onCreate.
                arguments = Bundle().apply {
                    this@fragment.courseParams = courseParams
                    this@fragment.categoryItem = categoryListItem
                    this@fragment.subCategoryItem = selectedSubCategoryItem
                    // These keys must match the ones read back in onCreate.
                    putSerializable("course", courseParams)
                    putSerializable("category", categoryListItem)
                    putSerializable("subCategory", selectedSubCategoryItem)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null through the nullable cast, while a value of another type
            // would throw ClassCastException.
            courseParams = it.getSerializable("course") as CourseParams?
            categoryItem = it.getSerializable("category") as CategoryListItem?
            subCategoryItem = it.getSerializable("subCategory") as SubCategoryItem?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToParent false, because the fragment manager attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes_list, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Toolbar
        if (subCategoryItem != null) {
            // On a subcategory screen this fragment hides its own toolbar. At category level it
            // shows the toolbar with the category name and a back button.
            binding.commonToolbar.root.visibility = View.GONE
        } else {
            ThemeHelper.styleToolbar(
                binding.commonToolbar.toolbar,
                binding.commonToolbar.textViewHeaderText,
                binding.commonToolbar.buttonBack
            )
            binding.commonToolbar.root.visibility = View.VISIBLE
            binding.commonToolbar.textViewHeaderText.text = categoryItem?.categoryName
            binding.commonToolbar.buttonBack.setOnClickListener { onBackClicked(it) }
        }
        applyThemeElements()
        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.notesRecycleView.layoutManager = layoutManager
        // Without an item animator, rows refresh without the default change animation when
        // notifyDataSetChanged runs.
        binding.notesRecycleView.itemAnimator = null
        // The adapter receives the view model, the context objects and this fragment as its click
        // listener.
        notesAdapter = NotesListAdapter(
            requireContext(),
            viewModel,
            courseParams,
            notesList,
            categoryItem,
            subCategoryItem,
            this
        )
        binding.notesRecycleView.adapter = notesAdapter
        // The observer is registered before the first request is sent.
        observeViewModel()
        // The course is added only when GenericUtils.isNull does not flag courseData.
        if (!GenericUtils.isNull(courseParams?.courseData)) {
            courseItems.add(courseParams?.courseData as CourseItem)
        }
        // Sends page 1 at offset 0. Unlike loadPage(1), it does not show the bottom spinner.
        callApi()

        // Swipe to refresh listener
        binding.swipeNotesList.setOnRefreshListener {
            onRefreshRequested()
        }

        binding.notesRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) returns false once the list cannot move further down,
                // that is, when the last row is reached.
                if (!isLoading && canLoadMore && !recyclerView.canScrollVertically(1)) {
                    // totalItems holds the server's notesCount as text. Paging only continues
                    // while it exceeds the rows shown: with "25" and 20 rows, 5 remain and page 3
                    // is requested. It starts at "0", so no page is requested before the first
                    // non-empty response; a missing or non-numeric count counts as 0.
                    if (((totalItems.toIntOrNull() ?: 0) - notesAdapter.itemCount) > 0) {
                        // Set before the request goes out, so repeated scroll-state callbacks at
                        // the bottom cannot ask for the same page twice. It is cleared when the page
                        // arrives or fails.
                        isLoading = true
                        // The prefix increment raises pageNum before the call, so after page 1 the
                        // next request is for page 2.
                        loadPage(++pageNum)
                    }
                }
            }
        })
    }

    /**
     * Offset is (page - 1) * 10, so page 2 asks from row 10 and page 3 from row 20. The limit of
     * 10 must match the size check in the observer that decides canLoadMore.
     */
    fun loadPage(page: Int) {
        binding.progressBarMore.visibility = View.VISIBLE
        val offset = (page - 1) * 10
        val request = NotesListRequest()
        // A missing category or subcategory is sent as "0", while courseId may go out as null.
        // source is always "2".
        request.catId = categoryItem?.id ?: "0"
        request.courseId = courseParams?.courseData?.courseId
        request.subCategoryId = subCategoryItem?.subCategoryId ?: "0"
        request.source = "2"
        request.limit = (10).toString()
        request.offset = (offset).toString()
        viewModel.getNotesDataList(request, isShowProgressDialog)
    }

    /**
     * Builds the first-page request. onViewCreated and the refresh handler both use it.
     */
    private fun callApi() {
        val request = NotesListRequest()
        request.catId = categoryItem?.id ?: "0"
        request.courseId = courseParams?.courseData?.courseId
        request.subCategoryId = subCategoryItem?.subCategoryId ?: "0"
        request.source = "2"
        request.limit = "10"
        request.offset = "0"
        viewModel.getNotesDataList(request, isShowProgressDialog)
    }

    override fun onItemClick(item: NotesListItem) {
        // Before branching, this clears the course description and the category's subCategory. The
        // same objects are then placed into the extras of whichever screen opens.
        courseParams?.courseData?.description = ""
        categoryItem?.subCategory = null
        // Free or purchased content opens directly, otherwise lead to purchase
        if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData) || item.isPaid.equals("0")) {
            // The title with '/' characters removed becomes the PDF name. A null title gives an
            // empty name.
            val fileName = item.title?.let { GenericUtils.removeChar(it, '/') }
            val pdfParams = PdfParams()
            val videoParams = VideoParams()
            pdfParams.fileUrl = item.url ?: ""
            pdfParams.name = fileName ?: ""
            pdfParams.isDownloadedPdf = false
            // String?.equals returns false for null, so a missing flag means not downloadable or
            // not printable.
            pdfParams.isDownloadable = item.downloadAllowed.equals("1")
            pdfParams.isPrintable = item.isPrintable.equals("1")
            // True only when the note is neither printable nor downloadable. For example,
            // downloadAllowed "1" with isPrintable "0" gives false.
            pdfParams.isEBookPDF =
                !(pdfParams.isPrintable || pdfParams.isDownloadable)
            pdfParams.shouldShowToolbar = true

            // videoParams carries the course, category and subcategory to PdfActivity alongside
            // pdfParams.
            videoParams.courseItem = courseParams?.courseData
            videoParams.categoryListItem = categoryItem
            videoParams.subCategoryItem = subCategoryItem
            val intent = Intent(requireContext(), PdfActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", videoParams)
            // The view is logged before the viewer starts. A null notesId or title is logged as
            // the text "null".
            AnalyticsEvents.logNotesView(
                item.notesId.toString(),
                item.title.toString(),
                ZendenoApplication.tinyDB
            )
            startActivity(intent)
        } else {
            // For an item bundle, only a toast appears and nothing opens. A null courseParams
            // makes this check false and leads into the purchase branch.
            if (courseParams?.isTypeBundle.equals("itemBundle")) {
                showNotAvailableToast(binding.root)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.purchase_to_access),
                    Toast.LENGTH_LONG
                ).show()
                // A course with packages opens CoursePackageActivity as product type "package".
                // Otherwise the cart opens with packageID "main".
                if (!courseParams?.courseData?.packages.isNullOrEmpty()) {
                    courseParams?.courseData = courseParams?.courseData
                    courseParams?.courseItems = courseItems
                    courseParams?.productType = "package"
                    val intent = Intent(requireContext(), CoursePackageActivity::class.java)
                    intent.putExtra("course", courseParams)
                    startActivity(intent)
                } else {
                    courseParams?.courseItems = courseItems
                    courseParams?.packageID = "main"
                    courseParams?.packagePosition = packagePosition
                    courseParams?.productType = "course"
                    val intent = Intent(requireContext(), CourseCartActivity::class.java)
                    intent.putExtra("course", courseParams)
                    startActivity(intent)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.notes.observe(viewLifecycleOwner) {
            // A Failure stops the spinners and lets a failed page be asked for again; Empty
            // changes nothing.
            if (it is Result.Failure) {
                // isLoading is true only for scroll-triggered pages, so a failed first page leaves
                // pageNum at 1.
                if (isLoading) {
                    pageNum--
                    isLoading = false
                }
                binding.swipeNotesList.isRefreshing = false
                binding.progressBarMore.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.textViewMessage.visibility = View.GONE
            }
            if (it is Result.Success) {
                // Stop refresh
                if (binding.swipeNotesList.isRefreshing) {
                    binding.swipeNotesList.isRefreshing = false
                }
                // Chooses the path: if any package has purchased "1", notes go through the feature
                // check below; otherwise the plain list path at the end handles them.
                val packages = courseParams?.courseData?.packages
                if (packages != null && packages.any { packageChild -> packageChild?.purchased == "1" }) {
                    // The label lets the paid_notes case leave every package loop at once.
                    packageLoop@ for (packageChild in packages) {
                        if (packageChild != null) {
                            if (packageChild.purchased == "1") {
                                // Records the purchased package being examined; with several
                                // purchased packages, the last one visited wins.
                                packageID = packageChild.id.toString()
                                val packageList =
                                    packageChild.packageData ?: ArrayList<PackageData?>()
                                for (packageData in packageList) {
                                    // isEnabled is compared ignoring case, and the slug is
                                    // lowercased with Locale.ROOT, so "PAID_NOTES" also matches.
                                    if (packageData?.isEnabled.equals("1", true)) {
                                        when (packageData?.featureSlug?.lowercase(Locale.ROOT)) {
                                            "paid_notes" -> {
                                                Log.d("Debug", "if block====" + packageData?.featureSlug)
                                                if (!GenericUtils.isEmptyCollection(it.data?.data?.notesList)) {
                                                    totalItems = it.data?.data?.notesCount.toString()
                                                    binding.progressBar.visibility = View.GONE
                                                    binding.progressBarMore.visibility = View.GONE

                                                    binding.textViewMessage.visibility = View.GONE
                                                    binding.notesRecycleView.visibility =
                                                        View.VISIBLE
                                                    binding.layoutNoData.root.visibility =
                                                        View.GONE

                                                    notesList.addAll(it.data?.data?.notesList ?: ArrayList())
                                                    isLoading = false
                                                    // A full page of exactly 10 rows keeps paging open;
                                                    // a page of 7 closes it.
                                                    canLoadMore = it.data?.data?.notesList?.size == 10
                                                    notesAdapter.notifyDataSetChanged()
                                                } else {
                                                    isLoading = false
                                                    canLoadMore = false
                                                    binding.progressBarMore.visibility = View.GONE
                                                    binding.progressBar.visibility = View.GONE

                                                    binding.textViewMessage.visibility = View.GONE
                                                    binding.notesRecycleView.visibility = View.GONE
                                                    binding.layoutNoData.root.visibility =
                                                        View.VISIBLE

                                                    binding.layoutNoData.lottieAnimation.setAnimation(
                                                        R.raw.no_data
                                                    )
                                                    binding.layoutNoData.lottieAnimation.playAnimation()
                                                    binding.layoutNoData.textSearch.text =
                                                        getString(R.string.no_notes_found)
                                                }
                                                // Notes are part of this package, skip the package prompt
                                                binding.layoutPackageData.root.visibility = View.GONE
                                                // Breaking here skips both the upgrade prompt below
                                                // and any remaining packages.
                                                break@packageLoop
                                            }
                                        }
                                    }
                                }
                                // Purchased package without the notes feature
                                binding.progressBar.visibility = View.GONE
                                // Reached when this purchased package has no enabled paid_notes
                                // entry. A later purchased package that has the feature hides this
                                // prompt again.
                                binding.textViewMessage.visibility = View.GONE

                                binding.layoutNoData.root.visibility = View.GONE
                                binding.progressBarMore.visibility = View.GONE
                                binding.layoutPackageData.textSearch.text =
                                    getString(R.string.notes_not_in_package)
                                binding.layoutPackageData.lottieAnimation.setAnimation(
                                    R.raw.upgrade_package
                                )
                                binding.layoutPackageData.lottieAnimation.playAnimation()
                                binding.layoutPackageData.root.visibility = View.VISIBLE
                                // In an item bundle the buy button only shows a toast; otherwise
                                // it opens package details with the recorded packageID.
                                if (courseParams?.isTypeBundle.equals("itemBundle")) {
                                    binding.layoutPackageData.buttonBuyNow.setOnClickListener { showNotAvailableToast(it) }
                                } else
                                    binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                                        openPackageDetails(binding.root)
                                    }
                            }
                        }
                    }
                } else {
                    // With no purchased package, rows are appended without checking any feature.
                    if (!GenericUtils.isEmptyCollection(it.data?.data?.notesList)) {
                        totalItems = it.data?.data?.notesCount.toString()
                        binding.progressBarMore.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE

                        binding.textViewMessage.visibility = View.GONE
                        binding.notesRecycleView.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE

                        notesList.addAll(it.data?.data?.notesList ?: ArrayList())
                        isLoading = false
                        // Applies the same rule as the package path: exactly 10 rows keep paging
                        // open.
                        canLoadMore = it.data?.data?.notesList?.size==10
                        notesAdapter.notifyDataSetChanged()
                    } else {
                        // An empty response closes paging and replaces the list with the no-data
                        // animation and message.
                        isLoading = false
                        canLoadMore = false
                        binding.progressBar.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE

                        binding.textViewMessage.visibility = View.GONE
                        binding.notesRecycleView.visibility = View.GONE
                        binding.layoutNoData.root.visibility = View.VISIBLE

                        binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
                        binding.layoutNoData.lottieAnimation.playAnimation()
                        binding.layoutNoData.textSearch.text = getString(R.string.no_notes_found)
                    }
                }
            }
        }
    }

    // Pull-to-refresh handler
    private fun onRefreshRequested() {
        // Small delay before reloading
        Handler(Looper.getMainLooper()).postDelayed({
            // Reset pagination and data lists
            notesList.clear()
            // The reset makes the next scroll request page 2 again. totalItems "0" blocks paging
            // until the new count arrives.
            pageNum = 1
            totalItems = "0"
            // Call API to fetch first page
            callApi()
            // The full-screen spinner and message stay visible until the observer hides them on
            // Success or Failure.
            binding.progressBar.visibility = View.VISIBLE
            binding.textViewMessage.visibility = View.VISIBLE
            // Shuffle the list
            notesList.shuffle(Random(System.currentTimeMillis()))
            // Update adapter
            notesAdapter.notifyDataSetChanged()
            // No progress dialog for later loads
            isShowProgressDialog = false
        }, 500) // Delay in ms
    }

    /**
     * Theme things
     */

    private fun applyThemeElements() {
        with(ThemeHelper) {
            with(binding) {
                // All colours come from ThemeHelper, so the screen follows the current theme.
                mainConstraintLayout.setBackgroundColor(getBackgroundColor())
                textViewMessage.setTextColor(getTextColor())
                layoutNoData.textSearch.setTextColor(getTextColor())
                layoutPackageData.textSearch.setTextColor(getTextColor())
                styleFilledButton(layoutPackageData.buttonBuyNow)
                swipeNotesList.setColorSchemeColors(getSecondaryColor())
                // Both spinners are tinted with the secondary colour using SRC_ATOP.
                applyColorFilterToProgress(
                    progressBar,
                    getSecondaryColor(),
                    ThemeHelper.ColorFilterMode.SRC_ATOP
                )
                applyColorFilterToProgress(
                    progressBarMore,
                    getSecondaryColor(),
                    ThemeHelper.ColorFilterMode.SRC_ATOP
                )
            }
        }
    }


    /**
     * Shows the not_available_in_bundle text for item bundles, both from onItemClick and from the
     * buy button.
     */
    private fun showNotAvailableToast(view: View) {
        Toast.makeText(
            requireContext(),
            "" + getString(R.string.not_available_in_bundle),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * click events
     */

    private fun onBackClicked(view: View) {
        // Finishes the whole host activity rather than only this fragment.
        activity?.finish()
    }

    /**
     * Function to open package details
     */
    private fun openPackageDetails(view: View) {
        // Opens the package screen as product type "course", with the packageID the observer
        // recorded. packageID is empty if no purchased package was seen.
        courseParams?.courseData = courseParams?.courseData
        courseParams?.courseItems = courseItems
        courseParams?.packageID = packageID
        courseParams?.productType = "course"

        val intent = Intent(requireContext(), CoursePackageActivity::class.java)
        intent.putExtra("course", courseParams)
        startActivity(intent)
    }
}
