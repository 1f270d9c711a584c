/*
 * Loads the company's coupons through CartPaymentViewModel and shows them in a vertical list, with
 * the no-data block for an empty reply or a failure. onViewCreated styles the screen, wires the
 * adapter to the fragment-owned coupons list, starts observing and then asks for the first load. A
 * pull to refresh repeats the same request. Every reply replaces the list contents and notifies
 * the adapter, and a tap on Apply copies the code and closes the hosting activity.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import app.databinding.CouponListBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponList
import com.zendeno.coreapp.viewmodel.CartPaymentViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The coupons the company offers in the app (SearchActivity with type "coupon", opened from the
 * cart's "more coupons"). Tapping a coupon's Apply copies its code to the clipboard, for the cart's
 * coupon field, and returns to the cart.
 */
@AndroidEntryPoint
class CouponFragment : BaseFragment(), CouponAdapter.OnCouponClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = CouponFragment()
    }

    lateinit var binding: CouponListBinding
    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the fragment
     * rather than the view.
     */
    private val viewModel: CartPaymentViewModel by viewModels()
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    private val coupons: ArrayList<CouponList> = ArrayList()
    private lateinit var couponAdapter: CouponAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupons, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        binding.toolbar.textViewHeaderText.text = getString(R.string.cart_coupons_title)
        binding.toolbar.buttonBack.setOnClickListener { requireActivity().finish() }
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.loadingText.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)

        couponAdapter = CouponAdapter(requireContext(), coupons, this)
        binding.couponRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.couponRecyclerView.adapter = couponAdapter
        // Observing is set up before the first request, so the reply is handled however soon it
        // arrives.
        observeViewModel()
        binding.swipeRefresh.setOnRefreshListener { loadCoupons() }
        loadCoupons()
    }

    private fun loadCoupons() {
        val request = CommonRequest()
        // companyId is null when the basic config has not been loaded. candidate_id reads as ""
        // from TinyDB when nothing is stored, never null.
        request.companyId = AppConfigHolder.basicConfig?.companyId
        request.candidateId = viewModel.tinyDB.getString("candidate_id")
        viewModel.getCouponList(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view, and a rebuilt
        // view registers a fresh observer instead of adding a second one to the old view.
        viewModel.couponList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    // Empty is treated as the loading state; the list is left as it was.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    coupons.clear()
                    // A code other than 200 leaves the list empty, so the no-coupons text is shown
                    // rather than the error text. Only a Failure shows the generic error.
                    if (result.data.code == 200) {
                        result.data.data?.couponList?.let { coupons.addAll(it) }
                    }
                    showList(getString(R.string.cart_no_coupons))
                }
                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    coupons.clear()
                    showList(getString(R.string.something_went_wrong))
                }
            }
            // This runs after every state, Empty included, so the adapter always matches the
            // current contents of coupons.
            couponAdapter.notifyDataSetChanged()
        }
    }

    /** Shows the list, or the no-data block with [emptyText] when there is nothing to show. */
    private fun showList(emptyText: String) {
        binding.progressBar.visibility = View.GONE
        binding.loadingText.visibility = View.GONE
        // The same check decides both which view is visible and whether the no-data block is
        // filled in.
        val empty = GenericUtils.isEmptyCollection(coupons)
        binding.couponRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = emptyText
            // The home button of the shared no-data layout is hidden on this screen.
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }

    /**
     * The code goes to the clipboard as plain text labelled "coupon". The toast is shown first,
     * and then the activity finishes, which returns the user to the screen below it.
     */
    override fun onCouponClick(coupon: CouponList) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", coupon.couponText))
        Toast.makeText(requireContext(), getString(R.string.cart_coupon_copied, coupon.couponText), Toast.LENGTH_LONG).show()
        requireActivity().finish()
    }
}
