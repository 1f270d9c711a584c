/*
 * Shows a list of bundles in a fragment, loading either a paged catalogue or the user's purchased
 * list depending on whether packageId starts with "main". onViewCreated sets up the toolbar and
 * colours, sends the first request through callApi, subscribes to two result streams in
 * observeViewModel and attaches an adapter over the shared bundleList. The scroll listener
 * advances pageNum and calls requestPage near the bottom, while the observers fill the list and
 * set loading, hasMore and totalCount, which decide whether another page may be asked for. Adapter
 * callbacks open a cart or details screen, or build a share behind a loading dialog.
 */
package app.bundlelist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListScreenBinding2
import app.network.Result
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.BundleDetailsActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.PaperViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Random

/**
 * The fragment is both row-action listener and share listener, so it is handed to the adapter
 * twice in its constructor.
 */
@AndroidEntryPoint
class BundleListFragment : AppTheme(),
    BundleListAdapter.BundleActionListener, BundleListAdapter.BundleShareListener {

    /**
     * Assigned in onCreateView; touching it before then throws because it is lateinit.
     */
    lateinit var binding: ListScreenBinding2
    /**
     * Created in onViewCreated after the observers are registered; every call goes through ?. so
     * nothing fails while it is still null.
     */
    private var adapter: BundleListAdapter? = null
    /**
     * Only "1", compared case-insensitively in onViewCreated, shows the toolbar; any other value
     * or null hides it.
     */
    private var toolbarFlag: String? = null
    /**
     * A value starting with "main" selects the paged catalogue; anything else, including null
     * (orEmpty turns it into ""), selects the purchased list.
     */
    private var packageId: String? = null
    /**
     * True from the moment the scroll listener asks for a page until an observer answers, which
     * stops a second request for the same bottom scroll.
     */
    private var loading = false
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    var course: CourseItem? = null
    /**
     * Left null here, so onShareBundle passes a fresh SeminarCategoryList instead.
     */
    private var seminarCategoryList: SeminarCategoryList? = null

    private val viewModel by viewModels<PaperViewModel>()

    /**
     * Passed to the adapter; observers and the refresh handler change it in place and then call
     * notifyDataSetChanged.
     */
    private val bundleList = ArrayList<BundleList>()
    /**
     * Cleared at the start of every onBundleAction, so it holds at most the one tapped bundle.
     */
    private val cartBundles = ArrayList<BundleList>()
    /**
     * Pages count from 1; page n asks for offset (n - 1) * 10, so page 3 starts at offset 20.
     */
    var pageNum: Int = 1
    /**
     * Server total kept as text, parsed with toInt by the scroll listener and reset to "0" on
     * refresh.
     */
    var totalCount: String = ""
    /**
     * Turns false once a response brings fewer than 10 rows or none.
     */
    private var hasMore: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults are the current field values, so values already put there by newInstance
        // survive when a key is absent.
        arguments?.let {
            toolbarFlag = it.getString("toolbarFlag", toolbarFlag)
            packageId = it.getString("packageId", packageId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bundle_list,
            container,
            false // don't attach to root
        )
        return binding.root
    }
    private fun applyThemeElements() {
        // Setting background
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.messageText.setTextColor(ThemeHelper.textColor)
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(
            ThemeHelper.secondaryColor
        )
        // Both progress bars get the same secondary colour with SRC_ATOP, so the colour is drawn
        // over the bar's own pixels.
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        ThemeHelper.applyColorFilterToProgress(
            binding.moreProgressBar,
            ThemeHelper.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }
    /**
     * Asks for the first screen of data: the catalogue gets limit 10 and offset 0, the same as
     * requestPage(1), while the purchased list request carries only a type and no paging values.
     */
    private fun callApi() {
        if (packageId.orEmpty().startsWith("main")){
            viewModel.getBundlePack(
                CommonRequest().apply {
                    limit = "10"
                    offset = "0"
                }
            )
        }else {
            viewModel.getMyPurchasedEBundleList(
                CommonRequest().apply {
                    type = "itemBundle"
                }
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged", "UnsafeOptInUsageError")
    private fun observeViewModel() {
        // Catalogue results are appended, so successive pages build up one list.
        viewModel.getBundlePackLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> Unit

                is Result.Failure -> {
                    // A failed page can be asked for again on the next scroll to the bottom.
                    if (loading) {
                        // Undoes the increment made by the scroll listener so the same page is
                        // asked for again; for example a failed page 3 puts pageNum back to 2, and
                        // the next scroll to the bottom asks for page 3 again.
                        pageNum--
                        loading = false
                    }
                    binding.swipeRefresh.isRefreshing = false
                    binding.moreProgressBar.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.messageText.visibility = View.GONE
                }

                is Result.Success -> {
                    if (binding.swipeRefresh.isRefreshing)
                        binding.swipeRefresh.isRefreshing = false
                    val list = result.data.data?.comboPackList
                    if (!GenericUtils.isEmptyCollection(list)) {
                        // Adds to what is already there instead of replacing it; the refresh
                        // handler is what empties the list before page 1 is loaded again.
                        bundleList.addAll(list ?: ArrayList())

                        binding.progressBar.visibility = View.GONE
                        binding.moreProgressBar.visibility = View.GONE
                        binding.messageText.visibility = View.GONE
                        binding.noDataLayout.root.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE

                        // Stored as text; the scroll listener compares it with the adapter's item
                        // count to decide whether more rows exist.
                        totalCount = (result.data.data?.comboPackCount).toString()
                        loading = false
                        // A full page of 10 rows means there may be more; a page of 7 ends paging.
                        hasMore = (list?.size == 10)
                        adapter?.notifyDataSetChanged()
                    } else {
                        // An empty or null list stops paging and swaps the list view for the
                        // no-data animation and message.
                        loading = false
                        hasMore = false
                        binding.moreProgressBar.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.messageText.visibility = View.GONE

                        binding.recyclerView.visibility = View.GONE
                        binding.noDataLayout.root.visibility = View.VISIBLE
                        binding.noDataLayout.lottieAnimation.setAnimation(R.raw.no_data_animation)
                        binding.noDataLayout.lottieAnimation.playAnimation()
                        binding.noDataLayout.textSearch.text =
                            getString(R.string.no_data_message)
                    }
                }
            }
        }
        // Purchased results replace the whole list on each success instead of being appended.
        viewModel.getPurchasedBundleLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> Unit

                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.moreProgressBar.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.messageText.visibility = View.GONE
                }

                is Result.Success -> {
                    if (binding.swipeRefresh.isRefreshing)
                        binding.swipeRefresh.isRefreshing = false
                    // The list is emptied before the new rows are added, so repeated refreshes
                    // never duplicate entries.
                    bundleList.removeAll(bundleList.toSet())
                    bundleList.clear()
                    val list = result.data.data?.purchaseList
                    if (!GenericUtils.isEmptyCollection(list)) {
                        bundleList.addAll(list ?: ArrayList())

                        binding.progressBar.visibility = View.GONE
                        binding.moreProgressBar.visibility = View.GONE
                        binding.messageText.visibility = View.GONE
                        binding.noDataLayout.root.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE

                        totalCount = (result.data.data?.count).toString()
                        loading = false
                        // Same rule as the catalogue: exactly 10 rows keeps paging open, fewer
                        // closes it.
                        hasMore = (list?.size == 10)
                        adapter?.notifyDataSetChanged()
                    } else {
                        loading = false
                        hasMore = false
                        binding.moreProgressBar.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.messageText.visibility = View.GONE

                        binding.recyclerView.visibility = View.GONE
                        binding.noDataLayout.root.visibility = View.VISIBLE
                        binding.noDataLayout.lottieAnimation.setAnimation(R.raw.no_data_animation)
                        binding.noDataLayout.lottieAnimation.playAnimation()
                        binding.noDataLayout.textSearch.text =
                            getString(R.string.no_data_message)
                    }
                }
            }
        }
    }

    /**
     * Shows the small bottom spinner and asks for the given catalogue page, for example page 2 as
     * limit 10, offset 10.
     */
    private fun requestPage(pageNum: Int) {
        binding.moreProgressBar.visibility = View.VISIBLE

        viewModel.getBundlePack(
            CommonRequest().apply {
                limit = (10).toString()
                offset = ((pageNum - 1) * 10).toString()
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (toolbarFlag.orEmpty().equals("1", true)) {
            binding.toolbar.root.visibility = View.VISIBLE
            // The header text is read from the stored value under the key "item Name".
            binding.toolbar.textViewHeaderText.text = viewModel.getTinyDB().getString("item Name")

            ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
            binding.toolbar.buttonBack.setOnClickListener {
                // Back goes through the activity's back dispatcher, so any registered back
                // callbacks run first.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            binding.toolbar.root.visibility = View.GONE
        }

        applyThemeElements()
        callApi()
        observeViewModel()

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With no item animator, the full-list notifies redraw without change animations.
        binding.recyclerView.itemAnimator = null
        adapter = BundleListAdapter(requireContext(), bundleList, this, this)
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) being false means the list cannot move further down; the
                // check runs on every scroll state change.
                if (!loading && hasMore && !recyclerView.canScrollVertically(1)) {
                    // More rows remain only while the total exceeds what is shown; for example a
                    // total of "25" with 20 rows gives 5 and asks for the next page.
                    if (totalCount.toInt() - (adapter?.itemCount ?: 0) > 0) {
                        loading = true
                        pageNum++
                        if (packageId.orEmpty().startsWith("main")) {
                            // Only the catalogue is fetched page by page; the purchased list is
                            // never requested here.
                            requestPage(pageNum)
                        }
                    }
                }
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            // The reset runs 500 ms after the pull gesture, on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                if (packageId.orEmpty().startsWith("main")) {
                    // Paging state goes back to its start before callApi asks for page 1 again.
                    bundleList.clear()
                    pageNum = 1
                    totalCount = "0"
                    callApi()
                    binding.progressBar.visibility = View.VISIBLE
                    binding.messageText.visibility = View.VISIBLE

                    // Shuffles bundleList in place with a time-seeded Random and redraws it.
                    Collections.shuffle(bundleList, Random(System.currentTimeMillis()))
                    adapter?.notifyDataSetChanged()
                } else {
                    // In the purchased branch the observer empties the list itself on success, so
                    // its rows are replaced.
                    callApi()
                    bundleList.clear()
                    pageNum = 1
                    totalCount = "0"
                    callApi()
                    binding.progressBar.visibility = View.VISIBLE
                    binding.messageText.visibility = View.VISIBLE

                    Collections.shuffle(bundleList, Random(System.currentTimeMillis()))
                    adapter?.notifyDataSetChanged()
                }
            }, 500)
        }
    }
    /**
     * Every call clears cartBundles first. A viewType equal to "cartPackage", ignoring case, sends
     * a one-bundle cart to the cart screen; any other value opens the details screen with the
     * bundle and its id. Both pass a CourseParams under the "course" extra with packageID "main".
     */
    override fun onBundleAction(item: BundleList, viewType: String) {
        cartBundles.clear()
        if (viewType.equals("cartPackage", true)){
            cartBundles.add(item)
            val params = CourseParams().apply {
                productType = "itemBundle"
                packageID = "main"
                bundleItem = cartBundles
            }
            val intent = Intent(requireContext(), CourseCartActivity::class.java)
            intent.putExtra("course", params)
            Log.e("bundleListCart",cartBundles.toString())
            startActivity(intent)
        }else {
            val params = CourseParams().apply {
                productType = "itemBundle"
                packageID = "main"
                bundleData = item
                bundleId = item.id
            }
            val intent = Intent(requireContext(), BundleDetailsActivity::class.java)
            intent.putExtra("course", params)
            startActivity(intent)
        }
    }
    /**
     * The dialog is shown before its views are looked up, because the dialog's content views are
     * only found once it has been shown.
     */
    override fun onShareBundle(item: BundleList) {
        val materialBuilder = MaterialAlertDialogBuilder(requireContext())
        materialBuilder.setView(R.layout.dialog_loading)
        materialBuilder.setCancelable(true)

        val alertDialog = materialBuilder.create()
        alertDialog.show()
        val mainLayout = alertDialog.findViewById<ConstraintLayout>(R.id.dialogLayout)
        val messageText = alertDialog.findViewById<AppCompatTextView>(R.id.dialogMessage)
        val loadingIcon = alertDialog.findViewById<ProgressBar>(R.id.dialogProgressBar)

        messageText?.text = getString(R.string.dialog_message)
        // A throwaway ProgressBar stands in when the dialog has no such view, so the colour call
        // always gets a non-null bar.
        ThemeHelper.applyColorFilterToProgress(
            loadingIcon ?: ProgressBar(requireContext()),
            ThemeHelper.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        mainLayout?.setBackgroundColor(ThemeHelper.featureTileColor)
        messageText?.apply { setTextColor(ThemeHelper.textFeatureTileColor) }
        // The share is built on the IO dispatcher in a scope of its own, outside the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Every argument unrelated to a bundle is replaced by an empty default object, so
                // shareItem always receives non-null values.
                GenericUtils.shareItem(
                    itemType = "BundleData",
                    false,
                    classes = seminarCategoryList ?: SeminarCategoryList(),
                    bundleData = item,
                    courseItem = course ?: CourseItem(),
                    testParameters?.testSeriesItem ?: TestSeriesItem(),
                    bookDetails ?: BookDetails(),
                    activity ?: Activity()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                alertDialog.dismiss()
            } finally {
                // The dialog is dismissed on the main thread whether the share finished or threw.
                withContext(Dispatchers.Main) {
                    alertDialog.dismiss()
                }
            }
        }
    }
    
    companion object {
        /**
         * JvmStatic lets Java callers use BundleListFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(toolbarFlag: String?,packageId: String?) =
            BundleListFragment().apply fragment@{
                // The two values go onto the fragment's fields and into the arguments, which
                // onCreate reads back when the system recreates the fragment.
                arguments = Bundle().apply {
                    this@fragment.toolbarFlag = toolbarFlag
                    this@fragment.packageId = packageId
                    putString("toolbarFlag", toolbarFlag)
                    putString("packageId", packageId)
                }
            }
    }
}
