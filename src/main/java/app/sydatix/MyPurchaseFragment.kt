/*
 * Shows one row for each kind of item the candidate owns, built from a single server summary, and
 * opens the purchased list for a kind when its row is tapped. onViewCreated styles the screen,
 * binds the adapter to the shared rows list, starts observing the view model and then sends the
 * first request through loadPurchases, which pull-to-refresh also calls. Each result empties rows
 * before refilling it, so a refresh never stacks old rows on new ones, and showList then picks
 * between the list and the no-data panel. A tap maps the row's kind through listTypes, saves the
 * row title in TinyDB and starts MyPurchaseActivity.
 */
package app.sydatix

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import app.adapters.CoursePurchaseAdapter
import app.databinding.MyPurchaseBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.MyPurchaseActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.ItemDetail
import com.zendeno.coreapp.data.remote.model.courseSelection.MyPurchaseList
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * My purchases hub (SearchActivity with type "my_purchase"): one row per kind of item the
 * candidate owns (courses, test series, bundles, e-books) with its count, as the server counts
 * them. A row opens MyPurchaseActivity on that kind's list, titled with the row's name.
 */
@AndroidEntryPoint
class MyPurchaseFragment : BaseFragment(), CoursePurchaseAdapter.OnPurchaseClickListener {

    /**
     * The keys of listTypes are the kind strings that addRow stores in each row, so every row
     * built here finds its type. A row with any other itemType gets an error toast from
     * onPurchaseSelected.
     */
    companion object {
        /** The MyPurchaseActivity type that lists each kind of purchase. */
        private val listTypes = mapOf(
            "course" to "my_courses", "testSeries" to "my_test_series",
            "itemBundle" to "my_bundle", "ebook" to "my_ebook"
        )

        /** toolbarFlag "0" hides the toolbar (the hub shown inside another screen). */
        @JvmStatic
        fun newInstance(toolbarFlag: String?) = MyPurchaseFragment().apply {
            // The flag is set on the field and also saved in the arguments, so it survives when
            // the system recreates the fragment from its arguments; onCreate reads it back from
            // there.
            this.toolbarFlag = toolbarFlag
            arguments = Bundle().apply { putString("toolbarFlag", toolbarFlag) }
        }
    }

    lateinit var binding: MyPurchaseBinding
    private val viewModel: PurchaseCourseViewModel by viewModels()
    private lateinit var tinyDB: TinyDB
    /**
     * Only "0", in any letter case, hides the toolbar. Any other value, null included, shows the
     * styled toolbar, because the nullable equals returns false for a null receiver.
     */
    var toolbarFlag: String? = "1"
    /**
     * The adapter holds this same list object, so it is always cleared and refilled in place and
     * never replaced, and notifyDataSetChanged redraws from it.
     */
    private val rows: ArrayList<MyPurchaseList> = ArrayList()
    private lateinit var purchaseAdapter: CoursePurchaseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the field as the default keeps its current value when the arguments lack the
        // key.
        arguments?.let { toolbarFlag = it.getString("toolbarFlag", toolbarFlag) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchase, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tinyDB = TinyDB(requireContext())
        if (toolbarFlag.equals("0", ignoreCase = true)) {
            binding.commonToolbar.root.visibility = View.GONE
        } else {
            ThemeHelper.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
            binding.commonToolbar.textViewHeaderText.text = getString(R.string.cart_my_purchases_title)
            binding.commonToolbar.buttonBack.setOnClickListener { requireActivity().finish() }
        }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewLoading.setTextColor(ThemeHelper.textColor)
        binding.swipeMyPurchase.setColorSchemeColors(ThemeHelper.secondaryColor)

        purchaseAdapter = CoursePurchaseAdapter(requireContext(), rows, this)
        binding.recyclerViewLibrary.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerViewLibrary.adapter = purchaseAdapter
        observeViewModel()
        binding.swipeMyPurchase.setOnRefreshListener { loadPurchases() }
        binding.progressBar.visibility = View.VISIBLE
        loadPurchases()
    }

    private fun loadPurchases() {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        // The candidate id is read from TinyDB on every load, so a refresh uses whatever id is
        // stored at that moment.
        request.candidateId = tinyDB.getString("candidate_id")
        viewModel.getMyPurchase(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getMyPurchaseLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.swipeMyPurchase.isRefreshing = false
                    rows.clear()
                    val data = result.data.data
                    // A non-200 code, or a 200 with a null payload, leaves rows empty, so the user
                    // sees the "no purchases" text and not the error text.
                    if (result.data.code == 200 && data != null) {
                        // Rows always appear in this fixed order, whatever order the server sends
                        // them in.
                        addRow("course", data.course)
                        addRow("testSeries", data.testSeries)
                        addRow("itemBundle", data.itemBundle)
                        addRow("ebook", data.ebook)
                    }
                    showList(getString(R.string.cart_no_purchases))
                }
                is Result.Failure -> {
                    binding.swipeMyPurchase.isRefreshing = false
                    rows.clear()
                    showList(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
            // This also runs for results that are neither success nor failure, and then it only
            // redraws the unchanged rows.
            purchaseAdapter.notifyDataSetChanged()
        }
    }

    /** A kind of purchase is listed only when the candidate owns at least one item of it. */
    private fun addRow(kind: String, detail: ItemDetail?) {
        // The count arrives as a string. A null, empty or non-numeric count counts as 0, so "abc"
        // hides the row, while "3" adds it with the count string kept as the server sent it.
        val count = detail?.count?.toIntOrNull() ?: 0
        if (detail != null && count > 0) {
            rows.add(MyPurchaseList(detail.title, detail.count, kind))
        }
    }

    private fun showList(emptyText: String) {
        binding.progressBar.visibility = View.GONE
        binding.textViewLoading.visibility = View.GONE
        // Once both loading views are hidden, exactly one of the list and the no-data panel stays
        // visible.
        val empty = GenericUtils.isEmptyCollection(rows)
        binding.recyclerViewLibrary.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = emptyText
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }

    override fun onPurchaseSelected(myPurchase: MyPurchaseList) {
        val type = listTypes[myPurchase.itemType]
        if (type == null) {
            Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        // The purchased lists title their toolbar with this name.
        tinyDB.putString("item Name", myPurchase.itemName ?: "")
        // The kind travels as the "type" extra, so a "testSeries" row opens MyPurchaseActivity
        // with "my_test_series".
        startActivity(Intent(requireContext(), MyPurchaseActivity::class.java).putExtra("type", type))
    }
}
