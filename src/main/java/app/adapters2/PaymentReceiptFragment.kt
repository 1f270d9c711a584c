/*
 * Fetches the candidate's payment receipts through CartPaymentViewModel and lists them, showing
 * the no-data block for an empty reply or a failure. onViewCreated styles the screen, binds the
 * adapter to the fragment-owned receipts list, starts observing and loads with the loading flag
 * on; a pull loads again with it off. Each reply clears and refills that list in place before
 * notifying the adapter. A tap hands the receipt's address to whichever installed app can view it.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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
import app.adapters.PaymentReceiptAdapter
import app.databinding.PaymentListBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptList
import com.zendeno.coreapp.viewmodel.CartPaymentViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The candidate's payments, paid and failed (UpdatePassActivity with type "paymentReceipt", from
 * Settings). Tapping a payment opens its receipt when the server has one.
 */
@AndroidEntryPoint
class PaymentReceiptFragment : BaseFragment(), PaymentReceiptAdapter.PaymentClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = PaymentReceiptFragment()
    }

    lateinit var binding: PaymentListBinding
    private val viewModel: CartPaymentViewModel by viewModels()
    /**
     * The adapter holds this same list object, so replies clear and refill it and never assign a
     * new one.
     */
    private val receipts: ArrayList<PaymentReceiptList> = ArrayList()
    private lateinit var receiptAdapter: PaymentReceiptAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_receipt, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.paymentToolbar.toolbar, binding.paymentToolbar.textViewHeaderText, binding.paymentToolbar.buttonBack)
        binding.paymentToolbar.textViewHeaderText.text = getString(R.string.cart_payment_receipts_title)
        binding.paymentToolbar.buttonBack.setOnClickListener { requireActivity().finish() }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.swipePaymentList.setColorSchemeColors(ThemeHelper.secondaryColor)

        receiptAdapter = PaymentReceiptAdapter(requireContext(), receipts, this)
        binding.paymentRecycleView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.paymentRecycleView.adapter = receiptAdapter
        // The observer is registered before the first request, so no reply is missed.
        observeViewModel()
        // A pull keeps the current list on screen until the new one arrives.
        binding.swipePaymentList.setOnRefreshListener { loadReceipts(false) }
        // Only this first load asks for the loading state. The Empty branch below is what shows
        // the spinner and the loading message.
        loadReceipts(true)
    }

    private fun loadReceipts(isLoading: Boolean) {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        // companyId is null without a loaded basic config, and candidate_id is "" when nothing is
        // stored, never null.
        request.candidateId = viewModel.tinyDB.getString("candidate_id")
        viewModel.getPaymentReceipt(request, isLoading)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it is dropped with the view and a
        // rebuilt view gets a single fresh observer.
        viewModel.paymentReceipt.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.textViewMessage.visibility = View.VISIBLE
                    binding.textViewMessage.text = getString(R.string.loading_message)
                }
                is Result.Success -> {
                    binding.swipePaymentList.isRefreshing = false
                    receipts.clear()
                    // A code other than 200, or data without paymentReceiptData, leaves the list
                    // empty and shows the no-payments text. Of three receipts where one has a null
                    // item list and one an empty one, only one is kept.
                    if (result.data.code == 200) {
                        // A receipt without items cannot be shown: the adapter names its first item.
                        result.data.data?.paymentReceiptData?.let { list -> receipts.addAll(list.filter { !it.item.isNullOrEmpty() }) }
                    }
                    showList(getString(R.string.cart_no_payments))
                }
                is Result.Failure -> {
                    binding.swipePaymentList.isRefreshing = false
                    receipts.clear()
                    // Only a Failure shows the generic error text; any earlier list is cleared
                    // first.
                    showList(getString(R.string.something_went_wrong))
                }
            }
            // This runs after every state, Empty included, so the adapter always reflects
            // receipts.
            receiptAdapter.notifyDataSetChanged()
        }
    }

    private fun showList(emptyText: String) {
        binding.progressBar.visibility = View.GONE
        binding.textViewMessage.visibility = View.GONE
        // An empty list after filtering counts as empty, even when the server sent receipts.
        val empty = GenericUtils.isEmptyCollection(receipts)
        binding.paymentRecycleView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = emptyText
            // The home button of the shared no-data layout is hidden here.
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }

    override fun onReceiptSelected(item: PaymentReceiptList) {
        // A blank receipt address shows the not-available toast and launches nothing.
        if (GenericUtils.isBlank(item.paymentReciept)) {
            Toast.makeText(requireContext(), getString(R.string.cart_receipt_not_available), Toast.LENGTH_SHORT).show()
            return
        }
        // Uri.parse does not validate the address. When no installed app handles the resulting
        // intent, ActivityNotFoundException is thrown and the same toast is shown.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.paymentReciept)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.cart_receipt_not_available), Toast.LENGTH_SHORT).show()
        }
    }
}
