/*
 * Runs a paid checkout for a list of course items, using either Razorpay or EaseBuzz depending on
 * stored company settings. On first creation, onViewCreated builds a price and coupon request and
 * asks RazorpayViewModel for an EaseBuzz session or an order. The LiveData observers registered in
 * observeViewModel then open the Razorpay checkout or the EaseBuzz activity. Razorpay reports back
 * through onPaymentSuccess and onPaymentError, and EaseBuzz through onActivityResult with request
 * code 100. Each success sends a verification request whose answer, on its own LiveData, ends in a
 * success dialog or a support dialog. The shared paymentDone flag is set and cleared along this
 * path and decides whether showExitDialog lets the user leave.
 */
package app.adapters2

import base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.fragment.app.viewModels
import com.zendeno.coreapp.AppResources.Animations
import com.zendeno.coreapp.AppResources.Color2
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.HomeActivity
import config.AppConfigHolder
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzFailure
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzSuccess
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.viewmodel.RazorpayViewModel
import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import analytics.DialogHelper
import analytics.TinyDB
import analytics.AnalyticsEvents.logCoursePaymentFailed
import analytics.AnalyticsEvents.logCoursePaymentSuccess
import app.databinding.PaymentLoadingBinding2
import app.network.Result
import org.json.JSONObject
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class RazorPayFragment : BaseFragment(), PaymentResultWithDataListener {

    /**
     * Scoped to the fragment through viewModels(), so its LiveData and their last values outlive a
     * configuration change; that is why onViewCreated clears two of them after recreation.
     */
    val viewModel: RazorpayViewModel by viewModels()
    /**
     * One Checkout instance serves both start methods; each sets the key id from the order's
     * merchant data before opening it.
     */
    private val checkout: Checkout = Checkout()

    lateinit var binding: PaymentLoadingBinding2

    /**
     * Filled from the arguments in onCreate. totalMoney must hold an integer string because
     * onViewCreated converts it with toInt: "1499" gives 1499, while "1499.00" throws
     * NumberFormatException.
     */
    var courseItems = ArrayList<ItemListItemData>()
    var couponCode = ""
    var candidateId = ""
    var totalMoney = ""

    /**
     * Assigned in onViewCreated and passed to the analytics log calls; stored values such as the
     * phone number are read through viewModel.tinyDB instead.
     */
    lateinit var tinyDB: TinyDB
    /**
     * True while an order or payment is in flight, so showExitDialog blocks leaving. Reset to
     * false once the server confirms verification, or once verification fails.
     */
    var paymentDone = false

    companion object {
        @JvmStatic
        fun newInstance(
            courseItem: ArrayList<ItemListItemData>,
            totalMoney: String,
            couponCode: String,
            id: String
        ): RazorPayFragment {
            // The values are kept in the arguments, so onCreate reads them back after recreation.
            val fragment = RazorPayFragment()
            val args = Bundle().apply {
                putSerializable("courseItems", courseItem)
                putString("totalMoney", totalMoney)
                putString("couponCode", couponCode)
                putString("candidateId", id)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their defaults; a missing key also returns the
        // default, and a courseItems value of another type falls back through the safe cast.
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            courseItems = it.getSerializable("courseItems") as? ArrayList<ItemListItemData> ?: courseItems
            totalMoney = it.getString("totalMoney", totalMoney)
            couponCode = it.getString("couponCode", couponCode)
            candidateId = it.getString("candidateId", candidateId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<PaymentLoadingBinding2>(
            inflater,
            LayoutIds.payment_loading,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Warms up Razorpay's checkout while the order request is still pending.
        Checkout.preload(context)

        tinyDB = TinyDB(requireActivity())

        binding.animationView.setAnimation(Animations.payment_progress)
        binding.animationView.playAnimation()

        binding.paymentToolbar.textViewHeaderText.text = getString(StringRes.payment_title)
        // The toolbar back button goes to onBackClicked, not showExitDialog, so it does not
        // consult paymentDone.
        binding.paymentToolbar.buttonBack.setOnClickListener { onBackClicked(it) }

        observeViewModel()
        // After recreation the order was made, and its checkout opened, by the screen before it, so
        // neither is done a second time; the answers still to come, such as the verification, are
        // handled.
        if (savedInstanceState != null) {
            // Posting Empty replaces the last cached Success, so the observers registered just
            // above do not reopen checkout or the EaseBuzz screen when LiveData replays it. The
            // Empty reaching the order observer also sets paymentDone to true.
            viewModel.orderLiveData.value = Result.Empty.instance
            viewModel.easeBuzzLiveData.value = Result.Empty.instance
            return
        }
        // Only itemType and itemId are copied into fresh items, so the request carries just the
        // identifiers of each course item.
        val list = ArrayList<ItemListItemData>()
        for (i in courseItems) {
            val request = ItemListItemData().apply {
                itemType = i?.itemType
                itemId =  i?.itemId
            }
            list.add(request)
        }
        val request = CouponRequestData().apply {
            // The candidate id comes from storage, not the candidateId field; a missing or
            // non-numeric stored value makes toInt throw.
            candidateId = viewModel.tinyDB.getString("candidate_id").toInt()
            companyId = AppConfigHolder.configHolder.getBasicConfig()?.companyId
            itemList = list
            actualPrice = totalMoney.toInt()
        }

        // couponText is set only when a coupon was passed; an empty code leaves it unset.
        if (couponCode.isNotEmpty()) {
            request.apply {
                couponText = couponCode
            }
        }

        val tes2  = viewModel.tinyDB.getString("company_details")
        val obj = Gson().fromJson(tes2, CompanyData::class.java)
        // If isEasebuzzEnabled equals "1", ignoring case, the request takes the EaseBuzz path; any
        // other value uses the Razorpay order path.
        if(obj.isEasebuzzEnabled.equals("1", true))
        {
            viewModel.callEaseBuzz(request)
        }
        else{
            viewModel.callGetOrder(request)
        }
    }

    /**
     * Razorpay callback for a completed payment. The order id, payment id and signature are read
     * from paymentData, not from the paymentId parameter, and are sent for server verification;
     * the answer arrives on verifyPaymentLiveData. paymentDone is set so leaving stays blocked
     * while verification runs.
     */
    override fun onPaymentSuccess(
        paymentId: String?,
        paymentData: PaymentData?
    ) {
        binding.loadingText.text = getString(StringRes.verifying_payment)
        paymentDone = true
        val request = VerifyPaymentRequest().apply {
            razorpayOrderId = paymentData?.orderId
            razorpayPaymentId = paymentData?.paymentId
            razorpaySignature = paymentData?.signature
        }
        viewModel.callVerifyPayment(request)


        // Success analytics are logged when the checkout reports success, before the server has
        // verified the payment.
        logCoursePaymentSuccess(courseItems, tinyDB, "payment success", totalMoney)
    }

    /**
     * Every Razorpay error, whatever its code, shows the same failure dialog; closing it logs the
     * failure and finishes the activity.
     */
    override fun onPaymentError(
        code: Int,
        description: String?,
        paymentData: PaymentData?
    ) {
         DialogHelper.showDialog(
            requireActivity(),
            getString(StringRes.payment_failed_title),
            getString(StringRes.payment_failed_message),
            getString(StringRes.ok)
        ) {
            onFailureDismissed(it)
        }
    }

    /**
     * Builds the Razorpay options from OrderData and opens checkout. The description is the
     * hosting activity's "name" extra. Any exception from building the options or opening checkout
     * is caught and shown as a toast with its message, and the screen stays on the loading
     * animation.
     */
    fun startPaymentFromOrderData(data: OrderData?) {
        val number = viewModel.tinyDB.getString("phone_number")
        val email = viewModel.tinyDB.getString("email")
        try {
            checkout.setKeyID(data?.merchantData?.accessKey)
            val options = JSONObject().apply {
                put("name", getString(StringRes.app_name))
                put("description", requireActivity().intent.getStringExtra("name"))
                // Masking with 0xffffff drops the alpha byte, so a theme color of 0xFF3F51B5
                // becomes "#3f51b5".
                val color = String.format(
                    "#%06x",
                    ContextCompat.getColor(requireActivity(), Color2.theme_color) and 0xffffff
                )
                put("theme.color", color)
                put("order_id", data?.id)
                put("currency", "INR")
                put("amount", data?.amount.toString())
                // Allows one retry inside the checkout before an error is reported.
                put("retry", JSONObject().apply {
                    put("enabled", true)
                    put("max_count", 1)
                })
                // Prefills the form with the stored email and phone number.
                put("prefill", JSONObject().apply {
                    put("email", email)
                    put("contact", number)
                })
            }
            checkout.open(requireActivity(), options)
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), getString(StringRes.payment_error_prefix) + e.message, Toast.LENGTH_LONG)
                .show()
            e.printStackTrace()
        }
    }

    /**
     * Same as startPaymentFromOrderData, but the order sits in OrderResponseData.order. Unlike
     * that method, it sets paymentDone itself, and only once open returns without throwing.
     */
    fun startPaymentFromOrderResponse(data: OrderResponseData?) {
        Log.e("TAG", "startPayment2: $data")
        val number = viewModel.tinyDB.getString("phone_number")
        val email = viewModel.tinyDB.getString("email")
        try {
            checkout.setKeyID(data?.merchantData?.accessKey)
            val options = JSONObject().apply {
                put("name", getString(StringRes.app_name))
                put("description", requireActivity().intent.getStringExtra("name"))
                val color = String.format(
                    "#%06x",
                    ContextCompat.getColor(requireActivity(), Color2.theme_color) and 0xffffff
                )
                put("theme.color", color)
                put("order_id", data?.order?.id)
                put("currency", "INR")
                put("amount", data?.order?.amount.toString())
                put("retry", JSONObject().apply {
                    put("enabled", true)
                    put("max_count", 1)
                })
                put("prefill", JSONObject().apply {
                    put("email", email)
                    put("contact", number)
                })
            }
            checkout.open(requireActivity(), options)
            paymentDone = true
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), getString(StringRes.payment_error_prefix) + e.message, Toast.LENGTH_LONG)
                .show()
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches startActivityForResult in the EaseBuzz observer. RESULT_OK with
        // no data shows nothing. Any other result code, or another request code, shows the failure
        // dialog, which logs the failure and finishes the activity.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val payResult = data.getStringExtra("result")
                val payResponse = data.getStringExtra("payment_response")

                // Only the exact string "payment_successfull" counts as success; any other result
                // value leads to the failure dialog.
                if (payResult == "payment_successfull") {
                    paymentDone = true
                    val gson = Gson()
                    // The payment_response JSON is parsed for its txnid. Together with the stored
                    // candidate id and the configured company id, it forms the verify request,
                    // whose answer arrives on easeBuzzVerifyLiveData.
                    val response = gson.fromJson(payResponse, EaseBuzzSuccess::class.java)
                    val request = EaseBuzzVerifyRequest()
                    val candidateId = viewModel.tinyDB.getString("candidate_id").toInt()
                    request.candidateId = candidateId
                    request.companyId = AppConfigHolder.configHolder.getBasicConfig()?.companyId
                    request.transactionId = response.txnid
                    viewModel.callEaseBuzzVerify(request)
                    logCoursePaymentSuccess(courseItems, tinyDB, "payment success", totalMoney)
                }
                else {
                    val gson = Gson()
                    val response = gson.fromJson(payResponse, EaseBuzzFailure::class.java)

                    DialogHelper.showDialog(
                        requireActivity(),
                        getString(StringRes.payment_failed_title),
                        getString(StringRes.payment_failed_message),
                        getString(StringRes.ok)
                    ) {
                        onPaymentFailedAndExit(it)
                    }
                }
            }
        }
        else{
            DialogHelper.showDialog(
                requireActivity(),
                getString(StringRes.payment_failed_title),
                getString(StringRes.payment_failed_message),
                getString(StringRes.ok)
            ) {
                onPaymentFailedCancel(it)
            }
        }



    }

    private fun observeViewModel() {
        // Every state of this LiveData sets paymentDone. Only a Success with code 200 opens
        // checkout; any other code leaves the loading animation running.
        viewModel.orderLiveData.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Empty -> paymentDone = true
                is Result.Success -> {
                    paymentDone = true
                    if (result.data.code == 200) {
                        paymentDone = true
                        startPaymentFromOrderData(result.data.data)
                    }
                }
                is Result.Failure -> paymentDone = true
            }
        })

        // An Empty value here changes nothing, unlike the observer above; a Success with code 200
        // opens checkout from the nested order.
        viewModel.orderResponseLiveData.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Empty -> {}
                is Result.Success -> {
                    paymentDone = true
                    if (result.data.code == 200) {
                        startPaymentFromOrderResponse(result.data.data)
                        paymentDone = true
                    }
                }

                is Result.Failure -> {
                    paymentDone = true
                }
            }
        })

        // The EaseBuzz screen opens only when the code is 200 and the status parses to 1. A null
        // status, or one that parses to another number, does nothing; a non-numeric status makes
        // toInt throw.
        viewModel.easeBuzzLiveData.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Empty -> {}
                is Result.Success -> {
                    if (result.data.code == 200) {
                        val status = result.data.data?.status
                        if(status != null && status.toInt() == 1)
                        {
                            // Assigning flags replaces any flags already on the intent rather than
                            // adding to them.
                            val intent = Intent(requireActivity(), PWECouponsActivity::class.java)
                            // FLAG_ACTIVITY_REORDER_TO_FRONT
                            intent.flags = 128 * 1024
                            // The access key and pay mode come from the server response;
                            // custom_options is sent as the JSON string {"view_logo":true}.
                            intent.putExtra("access_key", result.data.data?.accessKey)
                            intent.putExtra("pay_mode", result.data.data?.environment)

                            val jsonObj = JSONObject().apply {
                                put("view_logo", true)
                            }

                            intent.putExtra("custom_options", jsonObj.toString())
                            startActivityForResult(intent, 100)
                        }
                    }
                }

                is Result.Failure -> {}
            }
        })

        // A Success with code 200 clears paymentDone and shows the success dialog, which leads
        // home. Any other code, or a Failure, goes to onVerifyFailed; Empty is ignored.
        viewModel.verifyPaymentLiveData.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Empty -> {}
                is Result.Success -> {
                    if (result.data.code == 200) {
                        paymentDone = false
                        DialogHelper.showDialog(
                            requireActivity(),
                            getString(StringRes.payment_success_title),
                            getString(StringRes.payment_success_message),
                            getString(StringRes.ok)
                        ) {
                            navigateHome(it)
                        }
                    } else onVerifyFailed()

                }

                is Result.Failure -> onVerifyFailed()
            }
        })

        // Mirrors the Razorpay verification observer for the EaseBuzz verify answer.
        viewModel.easeBuzzVerifyLiveData.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Empty -> {}
                is Result.Success -> {
                    if (result.data.code == 200) {
                        paymentDone = false
                        DialogHelper.showDialog(
                            requireActivity(),
                            getString(StringRes.payment_success_title),
                            getString(StringRes.payment_success_message),
                            getString(StringRes.ok)
                        ) {
                            navigateHome(it)
                        }
                    } else onVerifyFailed()

                }

                is Result.Failure -> onVerifyFailed()
            }
        })
    }

    /**
     * While paymentDone is true, an information dialog with an empty callback appears and the user
     * stays. Otherwise a yes/no dialog appears, and onExitConfirmed finishes the activity only
     * when its callback passes true.
     */
    fun showExitDialog() {
        if(paymentDone) {
            DialogHelper.showDialog(
                requireActivity(),
                getString(StringRes.payment_processing_title),
                getString(StringRes.payment_processing_message),
                getString(StringRes.ok)
            ) { }
        } else {
            DialogHelper.showConfirmDialog(
                requireActivity(),
                getString(StringRes.cancel_payment_title),
                getString(StringRes.cancel_payment_message),
                getString(StringRes.yes),
                getString(StringRes.no)

            ) {
                onExitConfirmed(it)
            }
        }
    }

    private fun onBackClicked(view: View) {
        // When the back stack has an entry, one entry is popped. With nothing on the back stack,
        // the activity is finished.
        if((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.finish()
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts HomeActivity as the root of a fresh task and clears
     * the current one; this activity is also finished.
     */
    private fun navigateHome(it: Boolean) {
        val intent = Intent(requireActivity(), HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Razorpay failure path: the failure is logged for analytics before the hosting activity
     * closes.
     */
    private fun onFailureDismissed(isSuccess: Boolean) {
        logCoursePaymentFailed(courseItems, tinyDB, "payment failed", totalMoney)

        activity?.finish()
    }
    private fun onVerifyFailed() {
        // The payment may have been taken, so the user is sent to support and may leave.
        paymentDone = false
        DialogHelper.showDialog(
            requireActivity(),
            getString(StringRes.app_name),
            getString(R.string.contact_support_message),
            getString(StringRes.ok)
        ) {
            onExitConfirmed(it)
        }
    }
    /**
     * Only a true value from the dialog callback finishes the activity; false leaves the screen as
     * it is.
     */
    private fun onExitConfirmed(confirm: Boolean) {
        if (confirm) {
            activity?.finish()
        }
    }

    /**
     * Reached when the EaseBuzz screen returns a result other than RESULT_OK, or a different
     * request code arrives; it logs the failure and closes the activity.
     */
    private fun onPaymentFailedCancel(isSuccess: Boolean) {

            logCoursePaymentFailed(courseItems, tinyDB, "payment failed", totalMoney)

            activity?.finish()
            activity?.finish()
    }

    /**
     * Reached when EaseBuzz returns RESULT_OK with a result other than success; it logs the
     * failure and closes the activity.
     */
    private fun onPaymentFailedAndExit(isSuccess: Boolean) {
        logCoursePaymentFailed(courseItems, tinyDB, "payment failed", totalMoney)
        activity?.finish()
        activity?.finish()
    }
}
