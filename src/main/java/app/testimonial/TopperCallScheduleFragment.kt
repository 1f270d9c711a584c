/*
 * Lets the user choose a call length with a topper, fetches its price and passes the price breakup
 * to the cart screen; if the call was already bought, it shows the call status and support actions
 * instead. onViewCreated loads company details from tinyDB, applies theme colours, requests the
 * topper details, attaches observers and fills a grid of five duration options. A grid tap reaches
 * onCallScheduleSelected, which either toggles the custom-time card or sends a price request. The
 * price observer stores the breakup in fields and opens a confirm dialog, and openCourseCart later
 * reads those same fields, so it must run after that observer.
 */
package app.testimonial

import base.BaseFragment
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.CallScheduleBinding
import app.network.Result
import analytics.DialogHelper
import analytics.GenericUtils.formatDateTimeAmPm
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallScheduleList
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.viewmodel.TopperViewModel
import com.google.gson.Gson
import dialogs.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopperCallScheduleFragment : BaseFragment(),
    TopperCallScheduleAdapter.CallScheduleListener {

    var topperParams: TopperParams? = null
    lateinit var _binding: CallScheduleBinding
    private val topperViewModel: TopperViewModel by viewModels()
    /**
     * Backing list for the grid adapter; cleared and refilled with the same five options each time
     * the view is created.
     */
    private val callSchedules = ArrayList<TopperCallScheduleList>()
    private var scheduleAdapter: TopperCallScheduleAdapter? = null
    /**
     * Gets one entry per details response, possibly null; openCourseCart drops the nulls before
     * passing the list to the cart.
     */
    var topperStudentList = ArrayList<ToppersStudentList?>()
    var topperId: String = ""
    var companyData: CompanyData? = null
    /**
     * Toggle for the custom-time card: "1" while the card is open, "0" otherwise. Every path that
     * hides the card sets it back to "0".
     */
    var value: String = "0"
    /**
     * This field and the five after it hold the last price breakup as strings, written by the
     * callPriceData observer and read by openCourseCart.
     */
    var originalPrice: String = ""
    var finalAmountText: String = ""
    var finalAmount: String = ""
    var gstAmountText: String = ""
    var gstAmount: String = ""
    var packageId: String = ""

    /**
     * Colours the views with ThemeHelper values; it has to run after onCreateView has set
     * _binding.
     */
    private fun applyThemeElements() {
        val theme = ThemeHelper

        // Backgrounds
        _binding.mainConstraintLayout.setBackgroundColor(theme.cardBackgroundColor)

        // Titles & Labels
        _binding.tvTopperCallInfo.setTextColor(theme.primaryColor)
        _binding.txtTopperLable.setTextColor(theme.secondaryColor)
        _binding.tvCallStatus.setTextColor(theme.secondaryColor)
        _binding.tvTransactionDate.setTextColor(theme.primaryColor)
        _binding.tvCallInfo.setTextColor(theme.primaryColor)
        _binding.tvTransactionDateLable.setTextColor(theme.textColor)
        theme.styleFilledButton(_binding.buttonCall)
        _binding.textViewMessage.setTextColor(theme.textColor)

        _binding.layoutNoData.textSearch.setTextColor(theme.textColor)

        // Progress Bar
        theme.applyColorFilterToProgress(_binding.progressBar, theme.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)

        // Button
        theme.styleFilledButton(_binding.buttonSubmit)

        _binding.textLayoutTime.apply {
            setBoxStrokeColor(theme.primaryColor)
            setDefaultHintTextColor(ColorStateList.valueOf(theme.primaryColor))
        }
        _binding.textInputTime.setTextColor(theme.primaryColor)

    }

    private fun observeViewModel() {

        // The view uses purchased == "1" to choose between the call-status layout and the duration
        // picker. On failure only the loader and message are hidden, so neither layout is made
        // visible.
        topperViewModel.toppersLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {

                is Result.Success -> {
                    // A null data or topperData leaves topperStudentDetails null; the equals check
                    // below is then false, and the purchase layout is shown.
                    val topperStudentDetails = state.data.data?.topperData
                    topperStudentList.add(topperStudentDetails)
                    if (topperStudentDetails?.purchased.equals("1", ignoreCase = true)) {

                        _binding.progressBar.visibility = View.GONE
                        _binding.textViewMessage.visibility = View.GONE

                        _binding.constraintMainLayout.visibility = View.GONE
                        _binding.constraintLayoutCallDetails.visibility = View.VISIBLE
                        showTopperDetails(topperStudentDetails)

                    } else {

                        _binding.progressBar.visibility = View.GONE
                        _binding.textViewMessage.visibility = View.GONE

                        _binding.constraintMainLayout.visibility = View.VISIBLE
                        _binding.constraintLayoutCallDetails.visibility = View.GONE

                    }
                }

                is Result.Failure -> {

                    _binding.textViewMessage.visibility = View.GONE
                    _binding.progressBar.visibility = View.GONE

                }

                else -> {}
            }
        }

        // Like the details observer above, this is bound to the view lifecycle.
        topperViewModel.callPriceData.observe(viewLifecycleOwner) { state ->
            when (state) {

                is Result.Success -> {
                    // Only code 200 moves on. A missing pricebreakup leaves the stored fields
                    // unchanged and shows no dialog.
                    if (state.data.code == 200) {
                        // Hides the custom card and resets the toggle, so after a price comes back
                        // the next custom tap opens the card again.
                        _binding.cardViewCall.visibility = View.GONE
                        value = "0"
                        LoadingDialog.hide()
                        val priceBreakup = state.data.data?.pricebreakup
                        priceBreakup?.let {
                            // The duration from the breakup is sent on as the cart's packageID.
                            packageId = it.duration.toString()
                            originalPrice = it.originalPrice.toString()
                            finalAmountText = it.finalAmountText.toString()
                            finalAmount = it.finalAmount.toString()
                            gstAmountText = it.gstAmountText.toString()
                            gstAmount = it.gstAmount.toString()

                            // The dialog result goes to openCourseCart; only a positive result
                            // does anything there.
                            DialogHelper.showConfirmDialog(
                                requireContext(),
                                title = getString(R.string.label_confirm_your_duration),
                                message = getString(R.string.time_chosen),
                                positiveBtn = getString(R.string.btn_btn_proceed),
                                negativeBtn = getString(R.string.label_cancel)
                            ) { isPositive ->
                                openCourseCart(isPositive)
                            }
                        }
                    }
                }

                is Result.Failure -> {
                    LoadingDialog.hide()
                }

                is Result.Empty -> {
                }
            }
        }

    }

    private fun showTopperDetails(topperDetails: ToppersStudentList?) {
        // A callStatus of exactly "0" (case-sensitive) takes the completed branch; any other
        // value, null included, shows the scheduled-call layout with the call button.
        if (topperDetails?.callStatus.equals("0")) {
            _binding.lottieAnimation.setAnimation(R.raw.call_completed_ic)
            _binding.lottieAnimation.playAnimation()
            _binding.lottieAnimation.repeatCount = 5
            _binding.tvCallInfo.visibility = View.GONE
            _binding.buttonCall.visibility = View.GONE
            _binding.tvHelpInfo.visibility = View.GONE
            _binding.tvTransactionDate.text = formatDateTimeAmPm(topperDetails?.transactionDate ?: "")
            _binding.tvCallStatus.text = getString(R.string.call_already_completed)
        } else {
            _binding.lottieAnimation.setAnimation(R.raw.call_status_ic)
            _binding.lottieAnimation.playAnimation()
            _binding.lottieAnimation.repeatCount = 5
            _binding.tvCallInfo.visibility = View.VISIBLE
            _binding.buttonCall.visibility = View.VISIBLE
            _binding.tvHelpInfo.visibility = View.VISIBLE
            _binding.tvTransactionDate.text = formatDateTimeAmPm(topperDetails?.transactionDate ?: "")
            _binding.tvCallStatus.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_c2741f)
            )
            // Status text is the label, a newline, then the formatted schedule date; a null date
            // is formatted from an empty string.
            _binding.tvCallStatus.text = getString(R.string.call_is_scheduled_on_) + "\n " + formatDateTimeAmPm(topperDetails?.callScheduleDate ?: "")

            // The listener is attached only in the scheduled branch, and the button is hidden in
            // the completed branch.
            _binding.buttonCall.setOnClickListener {
                openContactDialog(it)
            }

        }
    }

    /**
     * Builds a CourseParams of product type "topperCall" from the stored breakup fields and the
     * non-null topper entries, then starts CourseCartActivity with it under the "course" extra. A
     * negative answer leaves the entered time as it is.
     */
    private fun openCourseCart(yesIsClicked: Boolean) {
        if (yesIsClicked) {
            _binding.textInputTime.text?.clear()
            val topperCall = CourseParams()
            // A fresh ArrayList is created, so the cart gets a copy without nulls rather than the
            // fragment's own list.
            topperCall.topperData = ArrayList(topperStudentList.filterNotNull())
            topperCall.productType = "topperCall"
            topperCall.packageID = packageId
            topperCall.originalPrice = originalPrice
            topperCall.finalAmountText = finalAmountText
            topperCall.finalAmount = finalAmount
            topperCall.gstAmountText = gstAmountText
            topperCall.gstAmount = gstAmount

            val intent = Intent(requireContext(), CourseCartActivity::class.java)
            intent.putExtra("course", topperCall)
            startActivity(intent)

        }
    }

    /**
     * Checks the custom-time field and shows the error on its layout. Empty input fails; a number
     * of 14 or less fails, so 14 gives the error and 15 passes.
     */
    fun isDurationValid(): Boolean {
        var isDurationValid = true
        // Clears any earlier error first, so a corrected entry drops the old message.
        _binding.textLayoutTime.error = null

        if (_binding.textInputTime.text.toString().trim().isEmpty()) {
            _binding.textLayoutTime.error = getString(R.string.topper_plz_enter_time_in_minutes)
            isDurationValid = false

        } else {
            _binding.textLayoutTime.error = null
            val enteredTime = _binding.textInputTime.text.toString().trim().toIntOrNull()
            Log.e("enteredTime", enteredTime.toString())
            if (enteredTime != null && enteredTime <= 14) {
                isDurationValid = false
                _binding.textLayoutTime.error = getString(R.string.topper_time_should_be_greater_than_14_minutes)
            }
        }

        return isDurationValid
    }

    /**
     * The positive button leads to the messaging branch of contactSupport, and the negative one to
     * the phone dialer.
     */
    private fun openContactDialog(it: View) {
        DialogHelper.showConfirmDialog(
            requireContext(),
            title = getString(R.string.call_support),
            message = getString(R.string.contact_support_for_rescheduling),
            positiveBtn = getString(R.string.label_submit),
            negativeBtn = getString(R.string.text_email_cap)
        ) { isPositive ->
            contactSupport(isPositive)
        }

    }

    /**
     * With true, it appends the company's WhatsApp number to the message string and opens it as a
     * URI with ACTION_VIEW. With false, it dials the support number from the company details.
     */
    private fun contactSupport(whatsApp: Boolean) {
        if (whatsApp){
            val message = getString(R.string.call_support_message)
            val whatsappNo = companyData?.companyDetails?.whatsApp
            val url = message+whatsappNo
            try {
                val pm: PackageManager? = context?.getPackageManager()
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // so that case skips startActivity and shows the install toast.
                pm?.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: PackageManager.NameNotFoundException) {
                Toast.makeText(requireActivity(), "" + getString(R.string.install_app), Toast.LENGTH_SHORT)
                    .show()
                e.printStackTrace()
            }
        }else {
            val supportNo = companyData?.companyDetails?.supportNo
            val callNo = supportNo.toString()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$callNo")
            startActivity(intent)
        }
    }
    /**
     * Sends the topper id from topperParams to getTopperDetails; the reply arrives through
     * toppersLiveData, which observeViewModel handles.
     */
    fun submitTopperReview() {
        val addReviewRequest = AddTopperReviewRequest()
        addReviewRequest.topperId = topperParams?.topperData?.topperId
        topperViewModel.getTopperDetails(addReviewRequest)
    }

    /**
     * Does the same work as the second-tap branch of onCallScheduleSelected: hides the card,
     * resets the toggle and clears the field.
     */
    private fun resetCustomTime(it: View) {
        _binding.cardViewCall.visibility = View.GONE
        value = "0"
        _binding.textInputTime.text?.clear()
    }

    /**
     * Invalid input returns before the loader is shown. Otherwise the loader stays up until the
     * callPriceData observer hides it.
     */
    private fun submitCallPriceRequest(it: View) {
        if (!isDurationValid())
            return

        LoadingDialog.show(requireContext(), true)
        val callPrice = TopperCallPriceRequest()
        // Sends the trimmed text exactly as typed, after isDurationValid has accepted it.
        callPrice.duration = _binding.textInputTime.text.toString().trim()
        callPrice.topperId = topperId
        topperViewModel.getTopperCallPrice(callPrice)
    }

    override fun onCallScheduleSelected(itemData: TopperCallScheduleList) {
        // The custom option is recognised by comparing its text with the text_add_custom string,
        // so that label must stay the same as the one added in onViewCreated.
        if (itemData.callTime.equals(getString(R.string.text_add_custom), ignoreCase = true)) {

            // First tap (value "0") opens the card and sets "1"; a second tap hides the card, sets
            // "0" and clears the field. The button listeners are set again each time the card
            // opens, and each new listener replaces the old one.
            if (value.equals("0", ignoreCase = true)) {
                value = "1"
                _binding.cardViewCall.visibility = View.VISIBLE

                _binding.buttonCancel.setOnClickListener {
                    resetCustomTime(it)
                }

                _binding.buttonSubmit.setOnClickListener {
                    submitCallPriceRequest(it)
                }
            } else {
                _binding.cardViewCall.visibility = View.GONE
                value = "0"
                _binding.textInputTime.text?.clear()
            }

        } else {
            // A preset choice closes any open custom card before asking for the price.
            _binding.cardViewCall.visibility = View.GONE
            value = "0"

            LoadingDialog.show(requireContext(), true)
            val callPrice = TopperCallPriceRequest()
            // The preset's display text is sent as the duration.
            callPrice.duration = itemData.callTime
            callPrice.topperId = topperId
            topperViewModel.getTopperCallPrice(callPrice)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The field set by newInstance takes priority. After the system recreates the fragment
            // the field is null, so it is read back from the "topperParams" argument.
            if (topperParams == null) topperParams = it.getSerializable("topperParams") as TopperParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // _binding is lateinit, so every use of it has to come after this assignment.
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_topper_call_schedule, container, false)
        return _binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        // Company details come from tinyDB as JSON; companyData is only read through safe calls by
        // the support actions.
        val json = topperViewModel.tinyDB.getString(
            "company_details"
        )
        companyData = gson.fromJson(json, CompanyData::class.java)
        applyThemeElements()
        // The request is sent before observers attach. LiveData passes its latest value to a new
        // observer, so a quick response is still shown. A view made again for a kept instance
        // starts its lists afresh.
        topperStudentList.clear()
        callSchedules.clear()
        submitTopperReview()
        observeViewModel()
        // topperId is set after the details request is sent; it is only read later by the price
        // requests.
        topperId = topperParams?.topperData?.topperId.toString()

        // Four presets followed by the custom entry; onCallScheduleSelected tells them apart by
        // the text of the last one.
        callSchedules.add(TopperCallScheduleList(getString(R.string.text_call_time_15), ""))
        callSchedules.add(TopperCallScheduleList(getString(R.string.text_call_time_30), ""))
        callSchedules.add(TopperCallScheduleList(getString(R.string.text_call_time_45), ""))
        callSchedules.add(TopperCallScheduleList(getString(R.string.text_call_time_60), ""))
        callSchedules.add(TopperCallScheduleList(getString(R.string.text_add_custom), ""))

        // Three columns, so the five options fill one row of three and a second row of two.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        scheduleAdapter = TopperCallScheduleAdapter(requireContext(), callSchedules, this)
        _binding.recyclerTopperCall.layoutManager = gridLayoutManager
        // Turning off the item animator means item changes are applied without animation.
        _binding.recyclerTopperCall.itemAnimator = null
        _binding.recyclerTopperCall.adapter = scheduleAdapter
        scheduleAdapter?.notifyDataSetChanged()

    }

    companion object {
        @JvmStatic
        fun newInstance(topperParams: TopperParams?) =
            TopperCallScheduleFragment().apply {
                // topperParams is kept in a field and in the arguments, so a fragment the system
                // recreates gets it back in onCreate.
                this.topperParams = topperParams
                // The arguments Bundle holds topperParams through putSerializable, so it is
                // written when the fragment's state is saved and can be read back in onCreate.
                arguments = Bundle().apply {
                    putSerializable("topperParams", topperParams)
                }
            }
    }
}
