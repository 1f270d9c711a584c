/*
 * Runs the checkout screen for a purchase. It turns the CourseParams passed in the intent into an
 * order request and asks the view model for an order. It then opens either Razorpay Checkout or
 * the Easebuzz kit activity, and sends the gateway's result back for server verification. Control
 * runs from onCreate to requestOrder to a view-model call, then through the LiveData observers
 * registered in observeViewModel. The gateway answers through onPaymentSuccess/onPaymentError
 * (Razorpay) or onActivityResult with request code 100 (Easebuzz), which start the verify calls.
 * The paymentDone flag is shared by all these steps and decides whether Back only shows a wait
 * message or offers to cancel.
 */
package com.zendeno.coreapp.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzFailure
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzSuccess
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.viewmodel.RazorpayViewModel
import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import app.databinding.PaymentLoadingBinding
import app.network.Result
import analytics.AnalyticsEvents
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.ArrayList

/**
 * Hilt-injected activity that is also the Razorpay result listener: Checkout.open(this, ...) in
 * the start methods makes this instance receive onPaymentSuccess and onPaymentError.
 */
@AndroidEntryPoint
class RazorPayActivity : RazorPayActivityBase(), PaymentResultWithDataListener
{
	lateinit var binding : PaymentLoadingBinding
	// Total price as text from CourseParams.totalPrice; when it is null the order request sends 0
	// as actualPrice and analytics receives the text "null".
	var price :  String? = null
	// Sent with each item only in the seminarSlot branch of requestOrder; 0 when CourseParams has
	// no seminar id.
	var seminarId :  Int = 0
	// Read by onBackPressed: true blocks leaving with a wait message, false offers to cancel. It
	// is set true as order answers arrive and false again on a failed order or a verified payment.
	private var paymentDone = false
	// Own TinyDB created in onCreate for company details and analytics; order and verify requests
	// read the candidate id and contact data through viewModel.tinyDB instead.
	lateinit var tinyDB : TinyDB

	// Parsed from the stored company_details JSON in onCreate; the contact-support link reads its
	// WhatsApp number.
	var companyData : CompanyData? = null
	// Holds the WhatsApp number as text, or "null" when missing; the support link reads
	// companyData directly instead of this field.
	var whatsApp : String? = null
	var courseParams : CourseParams? = null

	private val viewModel : RazorpayViewModel by viewModels()

	// Cart items from CourseParams.razorPayRequest; requestOrder copies each into a fresh
	// ItemListItemData, and the same list goes to the success analytics event.
	var items : ArrayList<ItemListItemData> = ArrayList()
	// Sent as couponText only when not empty.
	private var couponCode = ""
	var orderSource = ""
	// From CourseParams.isPackageID; it selects how requestOrder fills each item, and its text is
	// also sent as the duration for topperCall and as oldItemId in the fallback branch.
	private var courseType = ""
	private var productType = ""
	// Declared in this class, this property wins over the Java getter Context.getPackageName, so
	// this.packageName here reads the course package name, not the app package.
	private  var packageName =""
	// One Checkout instance reused by both start methods; setKeyID is called on it before each
	// open, with the merchant key from the order answer.
	private val razorpayCheckout = Checkout()

	// Needs binding, so onCreate calls it only after setContentView.
	private fun applyTheme() {
		binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)

        // Apply toolbar theme using ThemeHelper
        ThemeHelper.styleToolbar(binding.paymentToolbar.toolbar,
			binding.paymentToolbar.textViewHeaderText, binding.paymentToolbar.buttonBack)

        // Apply loading text theme
		binding.loadingText.setTextColor(ThemeHelper.textColor)

        // Apply disclaimer text theme
		binding.disclaimerText.setTextColor(ThemeHelper.primaryColor)

        // Apply progress bar theme
		ThemeHelper.applyColorFilterToProgress(binding.progressBar, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
	}

	// Opens Razorpay Checkout for an OrderData answer from orderLiveData, taking id and amount
	// straight from orderData. Unlike startPaymentFromOrderResponse it leaves paymentDone as it
	// is. Any exception while building the options or opening is shown as a toast, and the loading
	// view stays.
	private fun startPayment(orderData: OrderData?) {
		// 1. Prepare options
		var phoneNumber: String? = viewModel.tinyDB.getString("phone_number")
		// Phone and email are used only to prefill the checkout form.
		var email: String? = viewModel.tinyDB.getString("email")

		try {
			razorpayCheckout.setKeyID(orderData?.merchantData?.accessKey)
			val options = JSONObject()
			options.put("name", getString(R.string.app_name))
			options.put("description", intent.getStringExtra("name"))
			val colorInt =
                ContextCompat.getColor(this, R.color.colorPrimary)
			// Drops the alpha byte so the hex has six digits: 0xFF3F51B5 and 0xFFFFFF gives
			// 0x3F51B5, formatted as "#3f51b5".
			val colorWithoutAlpha = colorInt and 0xFFFFFF
			val colorHex = String.format("#%06x", colorWithoutAlpha)
			options.put("theme.color", colorHex)
			// With org.json, putting a null value removes the key, so a missing order id sends no
			// order_id at all.
			options.put("order_id", orderData?.id)
			options.put("currency", "INR")
			// The amount is sent as text; a null amount becomes the text "null" through toString.
			options.put("amount", orderData?.amount.toString())
			val retryObj = JSONObject()
			// Lets the checkout retry inside its own flow, at most once.
			retryObj.put("enabled", true)
			retryObj.put("max_count", 1)
			options.put("retry", retryObj)
			val prefill = JSONObject()
			prefill.put("email", email)
			prefill.put("contact", phoneNumber)
			options.put("prefill", prefill)

			// 2. Open Razorpay Checkout
			razorpayCheckout.open(this, options)
		} catch (e: Exception) {
			Toast.makeText(this, getString(R.string.payment_error) + e.message, Toast.LENGTH_LONG).show()
			e.printStackTrace()
		}
	}
    // Same options as startPayment, but id and amount come from the nested order of an
    // OrderResponseData. It sets paymentDone after open returns, so Back then shows the
    // in-progress message.
    private fun  startPaymentFromOrderResponse(
        orderData: OrderResponseData?
    ) {
        // 1. Prepare options
        val TAG = "TAG"
        Log.e(TAG, "startPayment2: $orderData")
        var phoneNumber: String? = viewModel.tinyDB.getString("phone_number")
        var email: String? = viewModel.tinyDB.getString("email")
        try {
            razorpayCheckout.setKeyID(orderData?.merchantData?.accessKey)
            val options = JSONObject()
            options.put("name", getString(R.string.app_name))
            options.put("description", intent.getStringExtra("name"))
            val colorInt =
                ContextCompat.getColor(this, R.color.colorPrimary)
            val colorWithoutAlpha = colorInt and 0xFFFFFF
            val colorHex = String.format("#%06x", colorWithoutAlpha)
            options.put("theme.color", colorHex)
            options.put("order_id", orderData?.order?.id)
            options.put("currency", "INR")
            options.put("amount", orderData?.order?.amount.toString())
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 1)
            options.put("retry", retryObj)
            val prefill = JSONObject()
            prefill.put("email", email)
            prefill.put("contact", phoneNumber)
            options.put("prefill", prefill)

            // 2. Open Razorpay Checkout
            razorpayCheckout.open(this, options)
            paymentDone = true
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.payment_error) + e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }


	// Shared end for failed orders: clears paymentDone, hides the spinner and finishes the
	// activity when the dialog's OK is pressed.
	private fun showOrderFailedDialog() {
		paymentDone = false
		binding.progressBar.visibility = View.GONE
		DialogHelper.showMessageDialog(this, getString(R.string.payment_failed_title),
			getString(R.string.payment_failed_message), getString(R.string.ok))
		{
			this.finish()
		}
	}

    // Registers one observer per view-model LiveData, with this activity as owner. onCreate
    // reaches it on every creation, through requestOrder or directly after a restore. Each
    // observer maps Result.Empty, Failure and Success to UI steps; a Success whose code has no
    // branch changes nothing.
    private fun observeViewModel() {
		// Every outcome sets paymentDone, so Back shows the wait message; only a Success with code
		// 200 opens checkout.
		viewModel.orderLiveData.observe(this){

			when(it){
				is Result.Empty -> { paymentDone = true}

				is  Result.Failure -> {
					paymentDone = true
				}

				is Result.Success -> {
					paymentDone = true
					if(it.data.code==200){
						paymentDone = true
						startPayment(it.data.data)
					}
				}
			}
		}

		// Codes: 200 with merchant data opens Razorpay; 200 without it offers support contact;
		// 6024, 6025 and 6027 show a message and leave the screen; any other code keeps the
		// loading view.
		viewModel.orderResponseLiveData.observe (this){
			when (it) {
				is Result.Empty -> {}

				is Result.Failure -> {
					showOrderFailedDialog()
				}

				is Result.Success -> {
					paymentDone = true
					if (it.data.code == 200) {
						Log.e("MYDataLoad",it.data.code.toString())
						// Without merchantData there is no access key for setKeyID, so the server
						// message is shown with a contact option instead.
						if(!GenericUtils.isNull(it.data.data?.merchantData)){
							Log.e("MYDataLoad", it.data.data.toString())
							startPaymentFromOrderResponse(it.data.data)
							paymentDone = true
						} else {
							DialogHelper.showDialogWithCancel(
								this, getString(R.string.app_name),
								it.data.message + " , " + getString(R.string.contact_support_message),
								getString(R.string.contact_us),
								getString(R.string.cancel)
							) { isOkay ->

								if (isOkay) {
									// Built into a wa.me link with a prefilled text; a null number
									// puts "null" in the path.
									val whatsAppNumber = companyData?.companyDetails?.whatsApp
									val uri = Uri.parse(
										"https://wa.me/" + whatsAppNumber
												+ "/?text=" + Uri.encode(
											"I am using " + getString(R.string.app_name)
										)
									)
									val sendIntent =
										Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp")
									val businessIntent =
										Intent(Intent.ACTION_VIEW, uri).setPackage("com.whatsapp.w4b")

									// Let the user pick between WhatsApp and WhatsApp Business
									val chooser = Intent.createChooser(sendIntent, "Open with")
									// The chooser targets the com.whatsapp intent and lists the
									// WhatsApp Business intent as an extra choice; if no app can
									// take it, ActivityNotFoundException shows the not-installed
									// toast.
									chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(businessIntent))
									try {
										startActivity(chooser)
									} catch (e: ActivityNotFoundException) {
										Toast.makeText(this, "" + getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show()
									} catch (e: Exception) {
										Toast.makeText(this, "Error: " + e.message, Toast.LENGTH_SHORT).show()
									}
									// This calls the class's own override; paymentDone is true
									// from the Success branch, so it shows the in-progress dialog,
									// and finish then closes the activity.
									this.onBackPressed()
									this.finish()
								} else {
									// Cancel clears the task and restarts at HomeActivity.
									val homeIntent = Intent(this, HomeActivity::class.java)
									homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
									startActivity(homeIntent)
									finish()
								}

							}
						}

					} else if (it.data.code == 6024) {
						binding.progressBar.visibility = View.GONE
						// The title is the course package name from CourseParams, which may be the
						// text "null".
						DialogHelper.showMessageDialog(this,
							this.packageName,
							getString(R.string.order_not_allowed_message),
							getString(R.string.ok))
						{ isOkay ->
							if (isOkay) {
								this.onBackPressed()
								this.finish()
							}
						}


					} else if (it.data.code == 6025) {
						binding.progressBar.visibility = View.GONE
						DialogHelper.showMessageDialog(this, getString(R.string.app_name),
							getString(R.string.order_unavailable_message), getString(R.string.ok))
						{ isOkay ->
							if (isOkay) {
								this.onBackPressed()
								this.finish()
							}
						}


					} else if (it.data.code == 6027) {
						binding.progressBar.visibility = View.GONE
						DialogHelper.showMessageDialog(this, getString(R.string.app_name),
							it.data.message, getString(R.string.ok))
						{ isOkay ->
							if (isOkay) {
								this.onBackPressed()
								this.finish()
							}
						}


					}
				}

			}
		}

		// Answer to callVerifyPayment from onPaymentSuccess. Failure shows the contact-support
		// message and finishes. A Success with 200 clears paymentDone before the success dialog,
		// whose OK restarts the task at HomeActivity.
		viewModel.verifyPaymentLiveData.observe(this) {

			when (it) {
				is Result.Empty -> {

				}

				is Result.Failure -> {
					binding.progressBar.visibility = View.GONE
					DialogHelper.showMessageDialog(this, getString(R.string.app_name),
						getString(R.string.contact_support_message), getString(R.string.ok))
					{
						this.finish()
					}
				}

				is Result.Success -> {
					if (it.data.code == 200) {
						paymentDone = false
						DialogHelper.showMessageDialog(this, getString(R.string.payment_success_title), getString(R.string.payment_success_message), getString(R.string.ok))
						{
							val homeIntent = Intent(this, HomeActivity::class.java)
							homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
							startActivity(homeIntent)
							finish()
						}

					}
				}
			}
		}

		viewModel.easeBuzzLiveData.observe(this) {

			when (it) {
				is Result.Empty -> {

				}

				is Result.Failure -> {
					showOrderFailedDialog()
				}

				is Result.Success -> {
					if (it.data.code == 200) {

						// Only status 1 opens the Easebuzz kit; the access key and environment
						// from the answer go to PWECouponsActivity as access_key and pay_mode.
						if (it.data.data?.status == 1) {
							val intent = Intent(this, PWECouponsActivity::class.java)
							intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
							intent.putExtra("access_key", it.data.data?.accessKey)
							intent.putExtra("pay_mode", it.data.data?.environment)

							val customOptions = JSONObject()
							customOptions.put("view_logo", true)

							intent.putExtra("custom_options", customOptions.toString())
							// Request code 100 must match the check in onActivityResult, which is
							// where the kit's result arrives.
							this.startActivityForResult(intent, 100)
						} else {
							showOrderFailedDialog()
						}

					}
				}
			}
		}

		// Answer to callEaseBuzzVerify from onActivityResult; a Failure does nothing, so the
		// loading view stays and paymentDone stays true.
		viewModel.easeBuzzVerifyLiveData.observe(this) {

			when (it) {
				is Result.Empty -> {

				}

				is Result.Failure -> {

				}

				is Result.Success -> {
					if (it.data.code == 200) {
						paymentDone = false
						DialogHelper.showMessageDialog(this, getString(R.string.payment_success_title),
							getString(R.string.payment_success_message), getString(R.string.ok))
						{
							val homeIntent = Intent(this, HomeActivity::class.java)
							homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
							startActivity(homeIntent)
							finish()
						}
					}
				}
			}
		}
	}

	// Runs only on a fresh start from onCreate. It preloads Razorpay, sets up the loading view and
	// back button, and registers the observers. It then builds a CouponRequestData and asks the
	// view model for either an Easebuzz or a Razorpay order.
	private fun requestOrder() {

		// Initialize Razorpay with preloading enabled
		Checkout.preload(applicationContext)

        binding.animationView.setAnimation(R.raw.payment_loading)
		binding.animationView.playAnimation()

        binding.paymentToolbar.textViewHeaderText.text = getString(R.string.payment)
		// The toolbar button bypasses onBackPressed and its dialogs: it pops a fragment if one is
		// on the back stack, otherwise it finishes at once, even while paymentDone is true.
		binding.paymentToolbar.buttonBack.setOnClickListener {

			if (supportFragmentManager.backStackEntryCount > 0) {
				supportFragmentManager.popBackStack()
			}
			else {
				finish()
			}
		}


        this.observeViewModel()


		// Each branch copies items into new objects with only the fields for that course type. The
		// checks run in order, so a courseType of main or extendCourseValidity wins over a
		// topperCall productType.
		val list : ArrayList<ItemListItemData> = ArrayList()
		if (this.courseType.equals("main", ignoreCase = true)) {
			for (data in items) {
				val items : ItemListItemData = ItemListItemData()
				items.itemType = data?.itemType
				items.itemId = data?.itemId
				list.add(items)
			}
		} else if (this.courseType.equals("extendCourseValidity", ignoreCase = true)) {


			for (data in items) {
				val items : ItemListItemData = ItemListItemData()
				// Every item gets the same itemId: the validity option at validityPostion (0 when
				// unset) of the first course item. Only courseId comes from the item itself.
				items.itemId = courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.id
				items.courseId = data?.courseId
				items.itemType = courseParams?.isPackageID
				list.add(items)
			}


		} else if (this.productType.equals(
				"topperCall",
				ignoreCase = true
			)
		) {
			for (data in items) {
				val items : ItemListItemData = ItemListItemData()
				items.itemId = data?.itemId
				// For topperCall the courseType text is reused as the duration.
				items.duration = this.courseType
				items.itemType = "topperCall"
				list.add(items)
			}
		} else if (this.courseType.equals("seminarSlot", ignoreCase = true)) {
			for (data in items) {
				val items : ItemListItemData = ItemListItemData()
				items.itemId = data?.itemId
				items.seminarId = this.seminarId
				items.itemType = "seminarSlot"
				list.add(items)
			}
		} else {
			for (data in items) {
				val items : ItemListItemData = ItemListItemData()
				items.itemType = data?.itemType
				items.itemId = data?.itemId
				// Fallback: the courseType text, possibly "null", goes in oldItemId.
				items.oldItemId = this.courseType
				list.add(items)
			}
		}

		val data : CouponRequestData = CouponRequestData()
		val canidateId: String = viewModel.tinyDB.getString("candidate_id")
		// toInt throws NumberFormatException if the stored candidate id is empty or not a number.
		data.candidateId = canidateId.toInt()
		data.companyId = AppConfigHolder.basicConfig?.companyId
		data.itemList = list
		// A null price sends 0; otherwise the text is parsed, e.g. "499" becomes 499, and text
		// that is not an integer makes toInt throw.
		data.actualPrice = if(price!=null) price!!.toInt() else 0


		if (this.couponCode.isNotEmpty()) {
			data.couponText = this.couponCode
		}



		val companyData: String = viewModel.tinyDB.getString("company_details")
		val comapny_data: CompanyData = Gson().fromJson(
			companyData, CompanyData::class.java
		)



		// Easebuzz is chosen only when the flag is the text "1"; null or any other value goes to
		// the Razorpay order call.
		if(comapny_data.isEasebuzzEnabled != null &&
			comapny_data.isEasebuzzEnabled!!.equals("1", ignoreCase = true)){
			viewModel.callEaseBuzz(data)

		}else {
			viewModel.callGetOrderIdV2(data)
		}
	}

	// Razorpay success callback. The server still checks the order id, payment id and signature
	// from PaymentData, and verifyPaymentLiveData handles its answer. Setting paymentDone keeps
	// Back from leaving while that runs.
	override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
		binding.loadingText.text = getString(R.string.verifying_payment)
		paymentDone = true

		var data = VerifyPaymentRequest()
		data.razorpayOrderId = paymentData?.orderId
		data.razorpayPaymentId = paymentData?.paymentId
		data.razorpaySignature = paymentData?.signature
		viewModel.callVerifyPayment(data)
		// Logged when checkout reports success, before the verification answer arrives.
		AnalyticsEvents.logCoursePaymentSuccess(this.items, tinyDB, "payment success",price.toString())
	}

	// Every Razorpay error gets the same failure dialog and finishes; the code and message are not
	// shown.
	override fun onPaymentError(code: Int, message: String?, paymentData: PaymentData?) {
		// Handle payment failure
		DialogHelper.showMessageDialog(this, getString(R.string.payment_failed_title),
			getString(R.string.payment_failed_message), getString(R.string.ok))
		{
			this.finish()
		}
	}


	// Override the onActivityResult method to handle the response from EasyBuzz Kit

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Handles the Easebuzz kit result. Request 100 with RESULT_OK and a success string starts
		// server verification. Any other request code or result code shows the failure dialog, and
		// RESULT_OK with null data does nothing.
		super.onActivityResult(requestCode, resultCode, data)

			// Check if the request code is 100 (start EaseBuzz activity)

			if (requestCode == 100 && resultCode == RESULT_OK) {
					// Get the result string from the intent extras
			// Check if the data from intent is null

				if (data != null) {
					val result: String? = data.getStringExtra("result")

					// Retrieve the response string using the extra keyword "payment_response"

					val payment_response: String? = data.getStringExtra("payment_response")

					// Kotlin's equals on a nullable String is false for null, so a missing result
					// extra takes the failure branch; the text must match "payment_successfull"
					// exactly as written.
					if (result.equals("payment_successfull")) {

						paymentDone = true

						// Only txnid from the parsed success JSON is sent; the candidate and
						// company ids are read the same way as in requestOrder.
						var success : EaseBuzzSuccess = Gson().fromJson(payment_response,EaseBuzzSuccess::class.java)

						var data : EaseBuzzVerifyRequest = EaseBuzzVerifyRequest()
						val canidateId: String = viewModel.tinyDB.getString("candidate_id")
						data.candidateId = canidateId.toInt()
						data.companyId = AppConfigHolder.basicConfig?.companyId
						data.transactionId = success.txnid
						viewModel.callEaseBuzzVerify(data)
						AnalyticsEvents.logCoursePaymentSuccess(this.items, tinyDB, "payment success",price.toString())

					} else {
						// Payment failed or cancelled, show an error message
						var failed : EaseBuzzFailure = Gson().fromJson(payment_response,EaseBuzzFailure::class.java)
						DialogHelper.showMessageDialog(this, getString(R.string.payment_failed_title),
							getString(R.string.payment_failed_message), getString(R.string.ok))
						{

							this.finish()
						}
					}
			}
		} else {
				// Payment failed or cancelled, show an error message

				DialogHelper.showMessageDialog(this, getString(R.string.payment_failed_title),
					getString(R.string.payment_failed_message), getString(R.string.ok))
				{

					this.finish()
				}

		}
	}

	// Never calls super, so system Back cannot close the screen directly. With paymentDone true it
	// only shows a wait message; otherwise it asks to cancel and finishes on Yes.
	@SuppressLint("MissingSuperCall")
	override fun onBackPressed() {

        if(paymentDone){
			DialogHelper.showMessageDialog(this, getString(R.string.payment_in_progress_title),
				getString(R.string.payment_in_progress_message), getString(R.string.ok))
			{
			}

		}else{
			DialogHelper.showDialogWithCancel(this, getString(R.string.cancel_payment_title), getString(R.string.cancel_payment_message),getString(R.string.yes),
				getString(R.string.no))
			{ isOkay ->

				if (isOkay) {
					this.finish()
				}

			}
		}

	}

	// Order matters: binding must exist before applyTheme, and the CourseParams fields must be set
	// before requestOrder reads them.
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_razor_pay)

		// Apply status bar theme using ThemeHelper
		ThemeHelper.applyStatusBar(this)
		applyTheme()

		tinyDB = TinyDB(this)
		val companyDetailsJson: String? = tinyDB.getString("company_details")
		this@RazorPayActivity.companyData = Gson().fromJson(
			companyDetailsJson, CompanyData::class.java
		)
		whatsApp = this.companyData?.companyDetails?.whatsApp .toString()


		// The cast is to a non-null type, so starting this activity without a "payments" extra
		// throws here.
		courseParams = intent.getSerializableExtra("payments") as CourseParams
		// An absent razorPayRequest gives an empty list, so requestOrder sends an empty itemList.
		this.items = courseParams?.razorPayRequest ?: ArrayList()
		// Kotlin's toString() on a null value yields the text "null", so the fields below other
		// than price and couponCode hold "null" rather than being empty when the property is absent.
		price = courseParams?.totalPrice?.toString()
		courseType = courseParams?.isPackageID.toString()
		this.productType = courseParams?.isProductType.toString()
		packageName = courseParams?.packageName.toString()
		// requestOrder treats the empty fallback as no coupon.
		couponCode = courseParams?.couponCode?.toString() ?: ""
		seminarId = courseParams?.seminarID ?: 0

		if (savedInstanceState == null) {
			requestOrder()
		} else {
			// An answer that came before recreation was handled by the screen before it, which
			// opened its checkout, so it is not handled again; the answers still to come, such as
			// the verification, are.
			viewModel.orderResponseLiveData.value = Result.Empty.instance
			viewModel.easeBuzzLiveData.value = Result.Empty.instance
			// Observers are registered again for the new instance, but requestOrder is not run, so
			// no second order request is sent.
			observeViewModel()
		}
	}


}
