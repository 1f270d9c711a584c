/*
 * Shows a paged list of current-affairs items in a fragment, with a bottom sheet for choosing a
 * date range and a language. onViewCreated sets up the toolbar and adapter, attaches the LiveData
 * observer and then asks for the first page through callApi. Scrolling to the bottom asks for
 * later pages through loadPage. The observer appends each successful page to contentItems and
 * updates hasMore and totalCount. Pull-to-refresh and the sheet's Apply button both reset to page
 * 1. The fields page, loading, hasMore and totalCount are shared between the scroll listener, the
 * observer and the reset paths.
 */
package app.currentaffairs

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoResponseData
import com.zendeno.coreapp.data.remote.model.pelvaZo.Filters
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PelvaZoViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.FilteredListBinding
import app.network.Result
import pelvazo.PelvaZoAdapter2
import pelvazo.PelvaZoAdapter2.CallClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreCurrentListFragment : Hilt_MoreCurrentListFragment(), CallClickListener {
    /**
     * Holds every page fetched so far in order. It is cleared on view creation, refresh and Apply.
     */
    private var contentItems = ArrayList<ContentItem>()
    /**
     * Passed to viewModel.getCurrentListData with every request. It is true from view creation
     * until a refresh or Apply sets it to false.
     */
    private var showProgressDialog = true
    private lateinit var adapter: PelvaZoAdapter2
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Sent as request.langCode. It changes only through updateLanguageTabs and takes effect on the
     * next request.
     */
    private var langCode = "en"
    private val fromCalendar = Calendar.getInstance()
    private val toCalendar = Calendar.getInstance()
    /**
     * Sent as filters.from and filters.to on every request. The picker sets both, and the close
     * button resets both.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * One-based page counter. loadPage turns it into an offset of (page - 1) * 10.
     */
    private var page = 1
    private var loading = false
    /**
     * Becomes false once a page comes back with fewer than 10 items or none. This stops scroll
     * loading until a response sets it again.
     */
    private var hasMore = true
    /**
     * Server item count kept as a string. The scroll listener parses it with toInt.
     */
    private var totalCount = "0"
    private var selectedFilters: List<String> = ArrayList()
    /**
     * The value "0", compared without case, hides the toolbar. Any other value shows it.
     */
    private var typeData = "0"
    /**
     * Built once with the fragment and shown again each time the date button is pressed.
     */
    private val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker().build()
    /**
     * These views are bound anew each time showFilterDialog runs, so they point at the most
     * recently opened sheet.
     */
    private lateinit var applyButton: MaterialButton
    private lateinit var dateButton: MaterialButton
    private lateinit var closeButton: AppCompatImageView
    private lateinit var hindiText: AppCompatTextView
    private lateinit var englishText: AppCompatTextView
    private lateinit var languageLabel: AppCompatTextView
    private lateinit var dateRangeText: AppCompatTextView
    private lateinit var filterText: AppCompatTextView
    /**
     * The Hindi tab sets this to "1" and the English tab sets it to "2". updateLanguageTabs treats
     * every value other than "1" as English.
     */
    private var languageSelection = "0"
    private lateinit var mainConstraintLayout: ConstraintLayout
    lateinit var binding: FilteredListBinding
    /**
     * Scoped to this fragment, so it survives view re-creation while the fragment instance lives.
     */
    private val viewModel: PelvaZoViewModel by viewModels()

    companion object {
        @JvmStatic
        fun createInstance(typeData: String): MoreCurrentListFragment {
            // typeData is kept in the field and in the arguments, so a system-recreated fragment
            // restores it.
            return MoreCurrentListFragment().apply {
                this.typeData = typeData
                arguments = Bundle().apply { putString("typeData", typeData) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept so that later callbacks can reach the list, spinners, filter card
        // and no-data views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_current_list, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (typeData.equals("0", ignoreCase = true)) {
            binding.toolbar.root.visibility = View.GONE
        } else {
            ThemeHelper.styleToolbar(
                binding.toolbar.toolbar,
                binding.toolbar.textViewHeaderText,
                binding.toolbar.buttonBack,
            )
            binding.toolbar.root.visibility = View.VISIBLE
            // The header text comes from the value stored under the key "item Name", not from
            // typeData.
            binding.toolbar.textViewHeaderText.text = viewModel.tinyDB.getString("item Name")
            binding.toolbar.buttonBack.setOnClickListener { onBackClick(it) }
        }

        applyThemeElements()

        // Item animations are turned off, so the full rebinds from notifyDataSetChanged happen
        // without animating.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.itemAnimator = null
        // Passing this as the listener sends row taps to onItemClick.
        adapter = PelvaZoAdapter2(requireContext(), contentItems, this)
        // A view made again for a kept instance starts from the first page, and the progress
        // state posted by callApi keeps the last result from being delivered and appended again.
        contentItems.clear()
        page = 1
        showProgressDialog = true
        observeViewModel()
        callApi()

        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The loading flag stops repeated scroll-state callbacks from firing several
                    // requests for the same page. It is cleared when the page arrives or fails.
                    if (!loading && hasMore) {
                        // canScrollVertically(1) is false only when the list cannot scroll further
                        // down, that is, at its bottom.
                        if (!recyclerView.canScrollVertically(1)) {
                            val totalCountInt = totalCount.toInt()
                            // For example, with totalCount "25", 20 items shown and page 2, the
                            // check 25 - 20 = 5 passes, page becomes 3, and loadPage asks for
                            // offset 20.
                            if (totalCountInt - adapter.itemCount > 0) {
                                loading = true
                                // The page number goes up before the request. The Failure branch
                                // takes it back down.
                                page++
                                loadPage(page)
                            }
                        }
                    }
                }
            },
        )

        binding.swipeRefresh.setOnRefreshListener {
            // The list is rebuilt after 500 ms. The refresh spinner stays on until the response
            // clears it.
            Handler(Looper.getMainLooper()).postDelayed({ reloadData() }, 500)
        }

        // Tapping the filter card opens a new bottom sheet each time.
        binding.dateFilterCard.setOnClickListener {
            showFilterDialog()
        }
    }

    /**
     * Colors the list screen, both spinners and the filter icon from the current ThemeHelper
     * values.
     */
    private fun applyThemeElements() {
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.messageText.setTextColor(ThemeHelper.getTextColor())
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.getTextColor())
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.getSecondaryColor())
        binding.filterLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        binding.filterText.setTextColor(ThemeHelper.getTextFeatureTileColor())
        ThemeHelper.applyColorFilterToProgress(binding.progressBar, ThemeHelper.getSecondaryColor(), ThemeHelper.FilterMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToProgress(binding.progressBarMore, ThemeHelper.getSecondaryColor(), ThemeHelper.FilterMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToImage(binding.filterButton, ThemeHelper.getSecondaryColor(), ThemeHelper.FilterMode.SRC_ATOP)
    }

    /**
     * Back finishes the whole host activity rather than popping this fragment.
     */
    private fun onBackClick(view: View) {
        activity?.finish()
    }

    /**
     * Runs before onViewCreated, so typeData from the arguments overrides the field in time for
     * the toolbar check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("typeData")?.let { typeData = it }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed and
     * added again on the next onViewCreated.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getDetailLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    // Result.Empty is treated as a loading state: the full-screen spinner and
                    // message are shown.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.messageText.visibility = View.VISIBLE
                }

                is Result.Success<*> -> {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }

                    // The LiveData is expected to carry BaseResponse<PelvaZoResponseData>.
                    // The cast is unchecked, so another payload type fails here.
                    val data = (result.data as BaseResponse<PelvaZoResponseData>).data
                    // A null data or item list ends up in the empty branch below.
                    val items = data?.currentAffairs

                    if (!GenericUtils.isEmptyCollection(items)) {
                        // Replaced on every non-empty page, so the bottom-of-list check always
                        // uses the latest count.
                        totalCount = data?.count.toString()
                        binding.progressBarMore.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                        // Null entries in the page are dropped before they are appended.
                        contentItems.addAll(items.orEmpty().filterNotNull())
                        binding.recyclerView.adapter = adapter
                        binding.progressBar.visibility = View.GONE
                        binding.messageText.visibility = View.GONE
                        loading = false
                        // A full page of exactly 10 items, matching the request limit, allows
                        // another load. A page of 7 items ends paging.
                        hasMore = items != null && items.size == 10
                        adapter.notifyDataSetChanged()
                    } else {
                        // An empty or null page, whether it is the first page or a later one,
                        // stops paging. It also hides the list and shows the no-data animation and
                        // text.
                        loading = false
                        hasMore = false
                        binding.progressBarMore.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.messageText.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.layoutNoData.root.visibility = View.VISIBLE
                        binding.layoutNoData.lottieAnimation.setAnimation(R.raw.empty_data)
                        binding.layoutNoData.lottieAnimation.playAnimation()
                        binding.layoutNoData.textSearch.text = getString(R.string.no_current_affairs)
                    }
                }

                is Result.Failure -> {
                    // A failed page can be asked for again on the next scroll to the bottom.
                    if (loading) {
                        // Undoes the increment made by the scroll listener. A failed first-page
                        // request leaves page untouched because loading is false.
                        page--
                        loading = false
                    }
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBarMore.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.messageText.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.error_msg2), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Used by pull-to-refresh. It keeps the current dates and language and leaves hasMore for the
     * response to set.
     */
    private fun reloadData() {
        contentItems.clear()
        adapter.notifyDataSetChanged()
        page = 1
        totalCount = "0"
        callApi()
        // This is set only after callApi, so the refresh request itself still uses the previous
        // value. The first refresh after view creation sends true.
        showProgressDialog = false
    }

    /**
     * Asks for the first 10 items with the current date filters and language. Its result reaches
     * the observer in observeViewModel.
     */
    private fun callApi() {
        val request = PelvaZoRequest()
        val filters = Filters()
        filters.from = fromDate
        filters.to = toDate
        request.filters = filters
        request.langCode = langCode
        request.skipDescription = false
        request.limit = 10
        request.offset = 0
        viewModel.getCurrentListData(request, showProgressDialog)
    }

    /**
     * Builds the same request as callApi but with an offset taken from the page number. For
     * example, pageNum 3 gives offset 20. The result is appended by the observer like any other
     * page.
     */
    fun loadPage(pageNum: Int) {
        // The footer spinner is hidden again by either Success branch or a Failure.
        binding.progressBarMore.visibility = View.VISIBLE
        val request = PelvaZoRequest()
        val filters = Filters()
        filters.from = fromDate
        filters.to = toDate
        request.filters = filters
        request.langCode = langCode
        request.skipDescription = false
        request.limit = 10
        // Pages are numbered from 1, ten items each
        request.offset = (pageNum - 1) * 10
        viewModel.getCurrentListData(request, showProgressDialog)
    }

    /**
     * These accessors read or write state without sending a request or refreshing the views.
     */
    fun isShowProgressDialog(): Boolean = showProgressDialog

    fun setShowProgressDialog(showProgressDialog: Boolean) {
        this.showProgressDialog = showProgressDialog
    }

    fun getTotalCount(): String = totalCount

    fun setTotalCount(totalCount: String) {
        this.totalCount = totalCount
    }

    fun getTypeData(): String = typeData

    fun setTypeData(typeData: String) {
        this.typeData = typeData
    }

    fun getLangCode(): String = langCode

    fun setLangCode(langCode: String) {
        this.langCode = langCode
    }

    fun getHasMore(): Boolean = hasMore

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun isLoading(): Boolean = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Returns languageSelection. setValue does not change langCode or the tab styling.
     */
    fun getValue(): String = languageSelection

    fun setValue(value: String) {
        this.languageSelection = value
    }

    /**
     * Builds a new, non-cancelable sheet, so it closes only through the close or Apply button.
     * Views are looked up after show(). A missing id falls back to a new view that is not attached
     * to the sheet, so its click listener can never fire.
     */
    fun showFilterDialog() {
        var fromDateFormatted: String? = null
        var toDateFormatted: String? = null
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
        mainConstraintLayout = bottomSheetDialog.findViewById(R.id.mainConstraintLayout)
            ?: ConstraintLayout(requireContext())
        filterText = bottomSheetDialog.findViewById(R.id.filterText)
            ?: AppCompatTextView(requireContext())
        languageLabel = bottomSheetDialog.findViewById(R.id.languageLabel)
            ?: AppCompatTextView(requireContext())
        dateRangeText = bottomSheetDialog.findViewById(R.id.dateRangeText)
            ?: AppCompatTextView(requireContext())
        closeButton = bottomSheetDialog.findViewById(R.id.closeButton)
            ?: AppCompatImageView(requireContext())
        applyButton = bottomSheetDialog.findViewById(R.id.applyButton)
            ?: MaterialButton(requireContext())
        dateButton = bottomSheetDialog.findViewById(R.id.materialButton1)
            ?: MaterialButton(requireContext())
        hindiText = bottomSheetDialog.findViewById(R.id.hindiText)
            ?: AppCompatTextView(requireContext())
        englishText = bottomSheetDialog.findViewById(R.id.englishText)
            ?: AppCompatTextView(requireContext())

        mainConstraintLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        filterText.setTextColor(ThemeHelper.getSecondaryColor())
        dateRangeText.setTextColor(ThemeHelper.getTextFeatureTileColor())
        languageLabel.setTextColor(ThemeHelper.getTextFeatureTileColor())
        hindiText.setTextColor(ThemeHelper.getPrimaryColor())
        englishText.setTextColor(ThemeHelper.getPrimaryColor())

        ThemeHelper.styleFilledButton(applyButton)
        ThemeHelper.styleOutlinedButton(dateButton)
        ThemeHelper.applyColorFilterToImage(closeButton, ThemeHelper.getSecondaryColor(), ThemeHelper.FilterMode.SRC_ATOP)

        closeButton.setOnClickListener { onCloseClick(it) }
        hindiText.setOnClickListener { onHindiClick(it) }
        englishText.setOnClickListener { onEnglishClick(it) }
        dateButton.setOnClickListener {
            // The picker is shown on the activity's fragment manager, not on this fragment's child
            // manager.
            dateRangePicker.show(requireActivity().supportFragmentManager, getString(R.string.date_picker))
            dateRangePicker.addOnPositiveButtonClickListener { selection ->
                // Store the chosen range as the filter dates
                fromCalendar.timeInMillis = selection.first
                toCalendar.timeInMillis = selection.second
                // Dates are formatted as yyyy-MM-dd before they are stored in fromDate and toDate.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                fromDateFormatted = dateFormat.format(fromCalendar.time)
                toDateFormatted = dateFormat.format(toCalendar.time)
                fromDate = fromDateFormatted.orEmpty()
                toDate = toDateFormatted.orEmpty()
                // The chosen range is shown on the button as "from - to".
                dateButton.text = "$fromDateFormatted - $toDateFormatted"
            }
        }
        applyButton.setOnClickListener { onApplyClick(it) }
    }

    /**
     * Applies the sheet's choices: it clears the list, resets to page 1 and requests again with
     * the current dates and langCode. Here showProgressDialog is set to false before the request,
     * unlike in reloadData.
     */
    private fun onApplyClick(view: View) {
        binding.progressBar.visibility = View.VISIBLE
        binding.messageText.visibility = View.VISIBLE
        bottomSheetDialog.dismiss()
        contentItems.clear()
        adapter.notifyDataSetChanged()
        page = 1
        totalCount = "0"
        showProgressDialog = false
        callApi()
    }

    /**
     * Only selects Hindi for the next request. Nothing is fetched until Apply is pressed.
     */
    private fun onHindiClick(view: View) {
        languageSelection = "1"
        updateLanguageTabs()
    }

    /**
     * Marks the selected tab as bold with the light background and sets langCode to "hi" or "en"
     * to match.
     */
    private fun updateLanguageTabs() {
        if (languageSelection.equals("1", ignoreCase = true)) {
            hindiText.setTypeface(null, Typeface.BOLD)
            englishText.setTypeface(null, Typeface.NORMAL)
            langCode = "hi"
            hindiText.setBackgroundResource(R.drawable.round_theme_light)
            englishText.setBackgroundResource(R.drawable.round_inner_outline)
        } else {
            englishText.setTypeface(null, Typeface.BOLD)
            hindiText.setTypeface(null, Typeface.NORMAL)
            langCode = "en"
            englishText.setBackgroundResource(R.drawable.round_theme_light)
            hindiText.setBackgroundResource(R.drawable.round_inner_outline)
        }
    }

    private fun onEnglishClick(view: View) {
        languageSelection = "2"
        updateLanguageTabs()
    }

    /**
     * Clears the date filter without sending a request, so the list keeps showing results for the
     * earlier filter. A language chosen in the sheet stays in langCode.
     */
    private fun onCloseClick(view: View) {
        bottomSheetDialog.dismiss()
        fromDate = ""
        toDate = ""
    }

    /**
     * Opens the details activity for the tapped row. The details activity is started from this
     * fragment.
     */
    override fun onItemClick(param: ContentItem) {
        val videoParams = VideoParams().apply { currentAfairItem = param }
        val intent = Intent(context, JobPelvaZoDetailsActivity::class.java)
        // The details screen receives the item wrapped in VideoParams, with the type key set to
        // "pelvaZo".
        intent.putExtra("type", "pelvaZo")
        intent.putExtra("videoParams", videoParams)
        startActivity(intent)
    }
}
