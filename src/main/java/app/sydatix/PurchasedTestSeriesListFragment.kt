/*
 * Lists the test series the candidate owns, with pull-to-refresh and a no-data panel when the list
 * is empty. onViewCreated creates the TinyDB, titles the toolbar with the name saved under "item
 * Name", binds the adapter to the shared testSeries list, starts observing the view model and
 * sends the first request through loadTestSeries. Each result clears the list and refills it
 * before showList picks between the list and the empty panel. A tapped series becomes a TestParams
 * and opens TestListActivity in test-series mode.
 */
package app.sydatix

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import app.databinding.TestListBinding2
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.activities.ui.testSeries.PurchasedTestSeriesAdapter
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The test series the candidate owns (MyPurchaseActivity with type "my_test_series"), as the
 * server lists them. A series opens its tests, as from the test-series catalogue.
 */
@AndroidEntryPoint
class PurchasedTestSeriesListFragment : BaseFragment(), PurchasedTestSeriesAdapter.ViewTest {

    companion object {
        @JvmStatic
        fun newInstance() = PurchasedTestSeriesListFragment()
    }

    lateinit var binding: TestListBinding2
    private val viewModel: TestSeriesViewModel by viewModels()
    /**
     * This is created in onViewCreated before loadTestSeries is first called, and loadTestSeries
     * needs it for the candidate id.
     */
    private lateinit var tinyDB: TinyDB
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * replaced.
     */
    private val testSeries: ArrayList<TestSeriesItem> = ArrayList()
    private lateinit var testSeriesAdapter: PurchasedTestSeriesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_test_series, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tinyDB = TinyDB(requireContext())
        ThemeHelper.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        // The title is the row name that MyPurchaseFragment saved before it opened
        // MyPurchaseActivity.
        binding.commonToolbar.textViewHeaderText.text = tinyDB.getString("item Name")
        // Selecting the header lets a long title scroll when the layout gives the view a marquee
        // ellipsize.
        binding.commonToolbar.textViewHeaderText.isSelected = true
        binding.commonToolbar.buttonBack.setOnClickListener { requireActivity().finish() }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewLoading.setTextColor(ThemeHelper.textColor)
        binding.swipeTestSeriesPurchased.setColorSchemeColors(ThemeHelper.secondaryColor)

        testSeriesAdapter = PurchasedTestSeriesAdapter(requireContext(), testSeries, this)
        binding.recyclerViewTestList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerViewTestList.adapter = testSeriesAdapter
        observeViewModel()
        binding.swipeTestSeriesPurchased.setOnRefreshListener { loadTestSeries() }
        binding.progressBar.visibility = View.VISIBLE
        loadTestSeries()
    }

    private fun loadTestSeries() {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        request.candidateId = tinyDB.getString("candidate_id")
        // The type "testSeries" limits the candidate's purchases to test series.
        request.type = "testSeries"
        viewModel.getMyPurchasedTestList(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getTestSeriesLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.swipeTestSeriesPurchased.isRefreshing = false
                    testSeries.clear()
                    // A non-200 code or a null list leaves testSeries empty, so the "no test
                    // series" text shows and not the error text.
                    if (result.data.code == 200) {
                        // Null entries from the server are dropped, so the adapter only ever gets
                        // real items: [a, null, b] becomes [a, b].
                        result.data.data?.testSeries?.let { testSeries.addAll(it.filterNotNull()) }
                    }
                    showList(getString(R.string.cart_no_test_series))
                }
                is Result.Failure -> {
                    binding.swipeTestSeriesPurchased.isRefreshing = false
                    testSeries.clear()
                    showList(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
            // This also runs for results that are neither success nor failure, and then it redraws
            // the unchanged list.
            testSeriesAdapter.notifyDataSetChanged()
        }
    }

    private fun showList(emptyText: String) {
        binding.progressBar.visibility = View.GONE
        binding.textViewLoading.visibility = View.GONE
        // Whether the list or the no-data panel shows depends only on whether testSeries is empty
        // after the result.
        val empty = GenericUtils.isEmptyCollection(testSeries)
        binding.recyclerViewTestList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = emptyText
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }

    override fun viewTest(item: TestSeriesItem) {
        val params = TestParams()
        params.testSeriesItem = item
        // The series id is copied out next to the whole item, so the test list gets both.
        params.testSeriesId = item.testSeriesId
        // A missing title becomes an empty subcategory name instead of null.
        params.subCategoryName = item.title ?: ""
        startActivity(Intent(requireContext(), TestListActivity::class.java).apply {
            putExtra("test", params)
            putExtra("type", "test series")
        })
    }
}
