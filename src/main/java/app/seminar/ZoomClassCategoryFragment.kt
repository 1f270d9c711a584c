/*
 * Shows seminar categories from ZoomViewModel in a two-column grid. It loads more pages as the
 * user scrolls to the bottom, reloads on pull-to-refresh, and passes a tapped category to
 * ZoomClassesActivity or to ShareSlotAction. Requests go out through callApi or loadPage to
 * viewModel.getZoomCategorySlot. Every reply comes back through the categoryResult observer, which
 * appends to the categories list that the adapter reads. The fields pageNum, totalCount, isLoading
 * and hasMore are shared between the scroll listener and that observer, and together they decide
 * whether another page is requested.
 */
package app.seminar

import base.BaseFragment
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ZoomClassesActivity
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import com.zendeno.coreapp.viewmodel.ZoomViewModel
import analytics.GenericUtils
import analytics.ThemeHelper
import app.network.Result
import app.databinding.ZoomClassCategoryBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ZoomClassCategoryFragment : BaseFragment(),
    SeminarCategoryAdapter.CategorySlotListener, SeminarCategoryAdapter.CategoryShareListener {


    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    var course: CourseItem? = null
    private var adapter: SeminarCategoryAdapter? = null
    /**
     * Backing list passed to the adapter by reference; it is changed here, and the adapter is told
     * with notifyDataSetChanged.
     */
    private val categories = ArrayList<SeminarCategoryList>()
    private var bundleList: BundleList? = null
    /**
     * Any value other than "0", compared ignoring case, makes onViewCreated show and style the
     * toolbar.
     */
    private var toolbarType: String = "0"
    /**
     * Page index starting at 1; page n is requested with offset (n - 1) * 10.
     */
    var pageNum = 1
    /**
     * Total number of categories the server reports, stored as text and parsed with toIntOrNull
     * when scrolling.
     */
    var totalCount: String = ""
    /**
     * Becomes false once a reply has fewer than 10 items or none, which stops the scroll listener
     * from asking for more.
     */
    private var hasMore = true

    /**
     * True while a paged request is outstanding; the Failure branch uses it to tell a failed page
     * load from a failed first load.
     */
    private var isLoading = false
    lateinit var binding: ZoomClassCategoryBinding
    val viewModel: ZoomViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(isToolBarType: String): ZoomClassCategoryFragment {
            val fragment = ZoomClassCategoryFragment()

            val args = Bundle()

            with(fragment) {
                arguments = args
                // The flag is kept in the arguments so that it survives recreation, and is also
                // set on the toolbarType field directly.
                args.putString("toolbarType", isToolBarType)
                toolbarType = isToolBarType
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the flag back on a recreated instance, where newInstance did not run; missing
            // arguments give "0".
            toolbarType = it.getString("toolbarType", "0")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_zoom_class_category,
            container,
            false
        )

        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (toolbarType.equals("0", true)) {
            binding.commonToolbar.root.visibility = GONE
        } else {

            binding.commonToolbar.root.visibility = VISIBLE


            ThemeHelper.styleToolbar(
                binding.commonToolbar.toolbar,
                binding.commonToolbar.textViewHeaderText,
                binding.commonToolbar.buttonBack,
            )
            // The header text is the value stored under "item Name" in tinyDb.
            binding.commonToolbar.textViewHeaderText.text = viewModel.tinyDb.getString("item Name")
            binding.commonToolbar.buttonBack.setOnClickListener {
                navigateBack(it)
            }
        }
        applyThemeElements()


        // The fragment instance outlives its view, so the list and page counter are reset before
        // the first request; otherwise a recreated view would append a second copy of the items.
        categories.clear()
        pageNum = 1
        callApi()
        observeViewModel()


        val layoutManager =
            GridLayoutManager(requireContext(), 2)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        adapter =
            SeminarCategoryAdapter(requireContext(), categories, this,this)
        binding.categoryRecycler.layoutManager = layoutManager
        // With no item animator, the full-list notifyDataSetChanged calls redraw without change
        // animations.
        binding.categoryRecycler.itemAnimator = null
        binding.categoryRecycler.adapter = adapter
        adapter?.notifyDataSetChanged()

        // Loads the next page once the list is scrolled to the bottom and more items remain
        binding.categoryRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (!isLoading && hasMore) {
                    // canScrollVertically(1) is false only when the list cannot move further down,
                    // that is, at the bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        // Example: totalCount "25" with 20 items shown gives 5 > 0, so pageNum
                        // goes from 2 to 3 and offset 20 is requested. With 25 items shown the
                        // difference is 0 and nothing is requested.
                        if ((totalCount.toIntOrNull() ?: 0) - (adapter?.itemCount ?: 0) > 0) {
                            // Set before the request so that further scroll events cannot queue a
                            // second request for the same page. The observer clears it when a
                            // Success or Failure result arrives.
                            isLoading = true
                            ++pageNum
                            loadPage(pageNum)
                        }
                    }
                }
            }
        })


        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()

        }

    }

    /**
     * Packs the tapped category and its slot count (0 when absent) into CourseParams and opens
     * ZoomClassesActivity with type "zoomSlot". The thumbnail is stored under "image" in tinyDb
     * first, as an empty string when missing.
     */
    override fun onSlotSelected(item: SeminarCategoryList) {
        val category = CourseParams().apply {
            seminarCategory = item
            slotCount = item.slotCount ?: 0
        }
        viewModel.tinyDb.putString("image",item.thumbnail?: "")
        val intent = Intent(requireContext(), ZoomClassesActivity::class.java)
        intent.putExtra("type", "zoomSlot")
        intent.putExtra("course", category)
        startActivity(intent)

    }

    /**
     * Shows a cancelable progress dialog and runs ShareSlotAction with it on the main dispatcher.
     * The dialog is dismissed on the main thread after that call returns.
     */
    override fun onShareSelected(item: SeminarCategoryList) {
        // Show a progress dialog while the slot is being shared
        val shareBuilder = MaterialAlertDialogBuilder(requireContext())
        shareBuilder.setView(R.layout.dialog_progress)
        shareBuilder.setCancelable(true)
        val dialog = shareBuilder.create()
        dialog.show()

        // findViewById on the dialog may return null, so every view use below is null-safe.
        val progressLayout: ConstraintLayout? = dialog.findViewById(R.id.progress_layout)
        val progressText: TextView? = dialog.findViewById<AppCompatTextView>(R.id.progress_message)
        val progressBar: ProgressBar? = dialog.findViewById(R.id.progress_bar)

        progressText?.text = getString(R.string.share_progress_message)
        // A missing progress bar is replaced by a new unattached one so the call still gets a
        // non-null view; the tint then has no visible effect.
        ThemeHelper.applyColorFilterToProgress(
            progressBar ?: ProgressBar(requireContext()),
            ThemeHelper.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        progressLayout?.setBackgroundColor(ThemeHelper.featureTileColor)
        progressText?.setTextColor(ThemeHelper.textFeatureTileColor)

        CoroutineScope(Dispatchers.Main).launch {
            ShareSlotAction(item, requireActivity(), dialog)
            withContext(Dispatchers.Main) {
                dialog.dismiss()
            }
        }
    }


    private fun onRefresh() {

        // The reload runs 500 ms after the pull. The refresh indicator stays until a Success
        // or Failure result turns it off.
        Handler(Looper.getMainLooper()).postDelayed({

            reloadData()

        }, 500)
    }

    /**
     * Requests one page of 10 items: pageNum 1 gives offset "0" and pageNum 3 gives offset "20".
     * The bottom spinner stays visible until the observer hides it.
     */
    private fun loadPage(pageNum: Int) {
        binding.progressBarMore.visibility = VISIBLE
        val request = ZoomClassRequest().apply {
            limit = "10"
            offset = ((pageNum - 1) * 10).toString()
            showDescription = true
            // selectedCourseId must hold an integer string, since toInt throws
            // NumberFormatException otherwise.
            courseCategory =
                viewModel.tinyDb.getString("selectedCourseId").toInt()
        }
        viewModel.getZoomCategorySlot(request)
    }

    private fun navigateBack(view: View) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    /**
     * Starts a fresh load from page 1: the list is emptied and the counters reset, so later
     * replies rebuild it. The full-screen spinner and message show until the observer hides them,
     * and a totalCount of "0" blocks scroll paging until the new count arrives.
     */
    private fun reloadData() {
        categories.clear()
        pageNum = 1
        totalCount = "0"
        callApi()

        binding.progressBar.visibility = VISIBLE
        binding.messageText.visibility = VISIBLE

        categories.shuffle(Random(System.currentTimeMillis()))
        adapter?.notifyDataSetChanged()
    }

    /**
     * Tints the background, texts, refresh indicator and both spinners with ThemeHelper colors.
     */
    private fun applyThemeElements() {
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)

        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.textColor)
        binding.messageText.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)

        ThemeHelper.applyColorFilterToProgress(binding.progressBar,ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToProgress(binding.progressBarMore,ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)

    }

    /**
     * Requests the first page with only the description flag and category set; limit and offset
     * stay as ZoomClassRequest constructs them.
     */
    private fun callApi() {
        val reqBody = ZoomClassRequest().apply {
            showDescription = true
            // Same integer requirement on selectedCourseId as in loadPage.
            courseCategory =
                viewModel.tinyDb.getString("selectedCourseId").toInt()
        }
        viewModel.getZoomCategorySlot(reqBody)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer stops with this view and a new one is
        // registered on each onViewCreated. Result.Empty changes nothing.
        viewModel.categoryResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                }

                is Result.Success -> {
                    // Any Success ends a pull-to-refresh, whether or not it carried items.
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }

                    val responseBody = result.data
                    val seminarList = responseBody.data?.seminarList

                    if (!GenericUtils.isEmptyCollection(seminarList)) {
                        // Null entries are dropped and new items are appended after the existing
                        // ones, so pages accumulate in order of arrival.
                        categories.addAll(seminarList?.filterNotNull() ?: arrayListOf())
                        binding.progressBar.visibility = GONE
                        binding.progressBarMore.visibility = GONE
                        binding.messageText.visibility = GONE
                        binding.noDataLayout.root.visibility = GONE
                        binding.categoryRecycler.visibility = VISIBLE
                        // A null seminarCount becomes the text "null" here, which the scroll
                        // listener parses as 0, so no further page is requested.
                        totalCount = responseBody.data?.seminarCount.toString()

                        isLoading = false
                        // A full page of 10 items means more pages may follow
                        hasMore = seminarList?.size == 10

                        adapter?.notifyDataSetChanged()
                    } else {
                        // An empty or null list ends paging and replaces the grid with the no-data
                        // animation and message.
                        isLoading = false
                        hasMore = false

                        binding.progressBarMore.visibility = GONE
                        binding.progressBar.visibility = GONE
                        binding.messageText.visibility = GONE
                        binding.categoryRecycler.visibility = View.GONE
                        binding.noDataLayout.root.visibility = VISIBLE
                        binding.noDataLayout.lottieAnimation.setAnimation(R.raw.no_data_animation)
                        binding.noDataLayout.lottieAnimation.playAnimation()
                        binding.noDataLayout.textSearch.text = getString(R.string.no_data_message)
                    }
                }

                is Result.Failure -> {
                    // Only a failed page load rolls back the counter, so the next scroll to the
                    // bottom asks for the same page again. For example, pageNum 3 returns to 2,
                    // and the next scroll requests page 3 again.
                    if (isLoading) {
                        --pageNum
                        isLoading = false
                    }
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBarMore.visibility = GONE
                    binding.progressBar.visibility = GONE
                    binding.messageText.visibility = GONE
                }
            }
        }
    }

}
