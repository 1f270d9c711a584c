/*
 * Shows a checkout screen for one kind of item carried in a CourseParams (package, course, test
 * series, ebook, topper call, bundle or seminar slot), picked by comparing isProductType against
 * fixed strings. onViewCreated fills the toolbar title and the recycler, then calls
 * updatePriceViews, which sets the price rows and the shared originalPrice and payablePrice
 * fields. Applying a coupon rebuilds cartItems into a CouponRequestData for CartPaymentViewModel,
 * and observeViewModel rewrites the prices from the reply. Making payment rebuilds cartItems again
 * and passes it to RazorPayActivity in a new CourseParams, together with originalPrice and the
 * coupon text.
 */
package app.adapters2

import base.BaseFragment
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.RazorPayActivity
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarSlot
import com.zendeno.coreapp.viewmodel.CartPaymentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ebook.ui.BookListAdapter
import app.testimonial.ToppersAdapter
import app.databinding.CartBinding
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.TinyDB
import analytics.ThemeHelper
import app.network.Result
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CartFragment : BaseFragment() {

    companion object {
        /**
         * putSerializable accepts CourseParams only because CourseParams is Serializable.
         */
        @JvmStatic
        fun newInstance(params: CourseParams?): CartFragment {
            // courseParams also goes into the arguments, which onCreate reads back, so a fragment
            // the system rebuilds still has its list, title and price.
            return CartFragment().apply {
                courseParams = params
                arguments = Bundle().apply { putSerializable("course", params) }
            }
        }
    }

    /**
     * Inflated through DataBindingUtil in onCreateView. Every method that touches views assumes
     * onCreateView has already run; reading this lateinit before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CartBinding
    /**
     * onViewCreated creates an adapter only when its list in courseParams is non-empty. The other
     * adapters stay uninitialized, and no code reads them in that case.
     */
    private lateinit var cartCourseAdapter: CourseItemAdapter
    private lateinit var cartTestAdapter: TestSeriesAdapter
    private lateinit var cartEBookAdapter: BookListAdapter
    private lateinit var carTopperAdapter: ToppersAdapter
    private lateinit var cartBundleListAdapter: BundleListAdapter
    private lateinit var carZoomClassAdapter: SeminarSlotAdapter

    private val viewModel: CartPaymentViewModel by viewModels()
    /**
     * Holds the congratulations dialog from showCongratulations so that onDialogTimeout and
     * onDestroyView can dismiss it. Each successful coupon replaces it.
     */
    private var dialog: AlertDialog? = null
    private var dialogTimedOut = false
    /**
     * Bound to the main looper, so the delayed dismissal runs on the UI thread. onDestroyView
     * clears every pending callback on this handler.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * itemId and displayName are set only for the package product type, from the entry at
     * packagePosition. For other types itemId stays empty and CourseItemAdapter receives an empty
     * displayName.
     */
    private var itemId = ""
    private var displayName = ""
    /**
     * Public and sent unchanged to RazorPayActivity as packageName, so it stays empty for every
     * cart that is not a package.
     */
    var packageName = ""
    lateinit var tinyDB: TinyDB
    var courseParams: CourseParams? = null
    /**
     * Set from the applied flag of a code-200 coupon reply. While it is true, a tap on the apply
     * button takes the remove path instead of sending a request.
     */
    private var couponApplied = false
    /**
     * The total shown before any coupon. It is the GST-inclusive finalAmount when a price breakup
     * exists, otherwise the plain price. A successful coupon replaces it with the reply's
     * oldPrice, and onMakePaymentClicked sends it truncated to Int as totalPrice.
     */
    private var originalPrice = 0f
    /**
     * The discount from the last applied coupon, shown in tvDiscount after a minus sign.
     */
    private var discountAmount = 0f
    /**
     * In the breakup branches of updatePriceViews this is the base price before GST, and the
     * coupon request sends it as actualPrice. After a coupon is applied it holds the discounted
     * amount from the reply, either gstPrice or newPrice.
     */
    private var payablePrice = 0f
    /**
     * Used only on the topperCall pricing path, where the figures come from fields on courseParams
     * itself rather than from a list entry.
     */
    private var intPrice: Int = 0
    /**
     * Shared by the coupon request and the payment intent. onApplyCouponClicked and
     * onMakePaymentClicked each clear it first, so entries never build up across taps.
     */
    private val cartItems: ArrayList<ItemListItemData> = ArrayList()
    /**
     * Assigned only when a coupon is applied, just before the analytics calls that read it.
     * Reading it before any successful coupon throws, because it is lateinit.
     */
    private lateinit var couponCode: String
    /**
     * Copied from isPackageID by the coupon and payment builders. toString turns a null
     * isPackageID into the text "null".
     */
    private var packageId = ""
    /**
     * Set only in the topperCall payment branch. Every other cart sends an empty productType to
     * RazorPayActivity.
     */
    private var productType = ""

    /**
     * Runs from the delayed callback posted by showCongratulations. The isAdded check keeps it
     * from touching a dialog once the fragment has left its activity, and the isShowing check
     * skips a dialog that is already dismissed.
     */
    private fun onDialogTimeout() {
        dialogTimedOut = true
        if (isAdded && dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    /**
     * When newInstance set courseParams directly, the field is kept. After the system recreates
     * the fragment the field starts as null and is read back from the "course" argument; a value
     * that is not a CourseParams becomes null through the safe cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { if (courseParams == null) courseParams = it.getSerializable("course") as? CourseParams }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the pending timeout stops onDialogTimeout from running after the view is gone.
        // The dialog is dismissed as well so that it does not outlive the view.
        timeoutHandler.removeCallbacksAndMessages(null)
        dialog?.dismiss()
    }

    /**
     * The order of set-up matters here. tinyDB must exist before the analytics calls below.
     * updatePriceViews must run before any coupon request, because it sets payablePrice, which the
     * request sends as actualPrice.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply theme toolbar
        ThemeHelper.styleToolbar(
            binding.cartToolbar.toolbar,
            binding.cartToolbar.textViewHeaderText,
            binding.cartToolbar.buttonBack
        )

        // Apply theme to all elements
        applyThemeElements()

        tinyDB = TinyDB(requireContext())
        // Package carts read the entry at packagePosition, which defaults to 0. displayName
        // capitalises only the first letter, so "GOLD PLAN" becomes "Gold plan". A null name
        // becomes "null" through toString and so "Null". An empty name makes substring throw
        // StringIndexOutOfBoundsException.
        if (courseParams?.isProductType.equals("package", ignoreCase = true)) {
            packageId = courseParams?.isPackageID.toString()
            packageName = courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.packagename.toString()
            itemId = courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.id.toString()
            displayName = packageName.substring(0, 1).uppercase(Locale.getDefault()) +
                    packageName.substring(1).lowercase(Locale.getDefault())
        } else {
            // Every cart that is not a package hides the package type label. For a package the
            // label keeps the visibility the layout gives it.
            binding.textPackageType.isVisible = false
        }
        binding.cartToolbar.textViewHeaderText.isSelected = true
        // Only the first matching branch of this chain applies. "test series", "book" and
        // "package" compare case-insensitively, while the others need an exact match. Each branch
        // reads element 0 of its list, so that list must be non-empty; a null list puts "null"
        // after the prefix. Opening the cart already logs a cancel event for test series, book,
        // package, topperCall and course, while bundles and seminar slots only set the title.
        if (courseParams?.isProductType.equals("test series", true)) {
            AnalyticsEvents.logTestSeriesCancel(
                courseParams?.testSeriesItems ?: arrayListOf(),
                tinyDB,
                "view test series and cancel by user"
            )
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.cart_title_prefix) + " " + courseParams?.testSeriesItems?.get(0)?.title
        } else if (courseParams?.isProductType.equals("book", ignoreCase = true)) {
            AnalyticsEvents.logEbookCancel(
                courseParams?.itemEBook ?: arrayListOf(),
                tinyDB,
                "view ebook and cancel by user"
            )
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.cart_title_prefix) + " " + courseParams?.itemEBook?.get(0)?.bookName
        } else if (courseParams?.isProductType.equals("package", ignoreCase = true)) {
            AnalyticsEvents.logCoursePackageCancel(
                courseParams?.coursePackageList ?: arrayListOf(),
                tinyDB,
                "view course package and cancel by user"
            )
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.cart_title_prefix) + " " + courseParams?.coursePackageList?.get(0)?.packagename
        } else if (courseParams?.isProductType.equals("topperCall")) {
            AnalyticsEvents.logTopperCancel(
                courseParams?.topperData ?: arrayListOf(),
                tinyDB,
                "view topper call and cancel by user"
            )
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.cart_title_prefix) + " " + courseParams?.topperData?.get(0)?.name
        } else if (courseParams?.isProductType.equals("itemBundle")) {
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.cart_title_prefix) + " " + courseParams?.bundleItem?.get(0)?.bundleName
        } else if (courseParams?.isProductType.equals("course")) {
            AnalyticsEvents.logCourseCancel(
                courseParams?.courseItems ?: arrayListOf(),
                tinyDB,
                "view course and cancel by user"
            )
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.cart_title_prefix) + " " + courseParams?.courseItems?.get(0)?.courseName
        } else if (courseParams?.isProductType.equals("seminarSlot")) {
            binding.cartToolbar.textViewHeaderText.text =
                getString(R.string.cart_title_prefix) + " " + courseParams?.seminarSlotList?.get(0)?.title
        }
        binding.cartToolbar.buttonBack.setOnClickListener { view: View -> onBackClicked(view) }
        // All product lists share one vertical recycler. Each block below replaces the adapter and
        // the section heading when its list is non-empty. If several lists are filled, the last
        // one in this order wins: courses, test series, ebooks, toppers, bundles, seminar slots.
        val courseItem =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerViewCourses.setLayoutManager(courseItem)
        binding.recyclerViewCourses.setItemAnimator(null)
        if (!GenericUtils.isEmptyCollection(courseParams?.courseItems)) {
            binding.textCourse.text = getString(R.string.courses)
            // The as casts need the stored lists to be ArrayList instances at runtime. Any other
            // List implementation makes the cast throw ClassCastException.
            cartCourseAdapter = CourseItemAdapter(
                requireContext(),
                (courseParams?.courseItems ?: ArrayList()) as ArrayList<CourseItem>,
                displayName
            )
            binding.recyclerViewCourses.setAdapter(cartCourseAdapter)
            cartCourseAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isEmptyCollection(courseParams?.testSeriesItems)) {
            binding.textCourse.text = getString(R.string.test_series)
            cartTestAdapter = TestSeriesAdapter(
                requireContext(),
                (courseParams?.testSeriesItems ?: ArrayList()) as ArrayList<TestSeriesItem>
            )
            binding.recyclerViewCourses.setAdapter(cartTestAdapter)
            cartTestAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isEmptyCollection(courseParams?.itemEBook)) {
            binding.textCourse.text = getString(R.string.ebooks)
            cartEBookAdapter = BookListAdapter(
                requireContext(),
                (courseParams?.itemEBook ?: ArrayList()) as ArrayList<BookDetails>
            )
            binding.recyclerViewCourses.setAdapter(cartEBookAdapter)
            cartEBookAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isEmptyCollection(courseParams?.topperData)) {
            // Toppers and bundles use the first entry's name as the section heading instead of a
            // fixed string.
            binding.textCourse.text = courseParams?.topperData?.get(0)?.name
            // Unlike the other adapters, ToppersAdapter also receives courseParams itself.
            carTopperAdapter = ToppersAdapter(
                requireContext(),
                (courseParams?.topperData ?: ArrayList()) as ArrayList<ToppersStudentList?>,
                courseParams
            )
            binding.recyclerViewCourses.setAdapter(carTopperAdapter)
            carTopperAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isEmptyCollection(courseParams?.bundleItem)) {
            binding.textCourse.text = courseParams?.bundleItem?.get(0)?.bundleName
            cartBundleListAdapter = BundleListAdapter(
                requireContext(),
                (courseParams?.bundleItem ?: ArrayList()) as ArrayList<BundleList>
            )
            binding.recyclerViewCourses.setAdapter(cartBundleListAdapter)
            cartBundleListAdapter.notifyDataSetChanged()
        }
        if (!GenericUtils.isEmptyCollection(courseParams?.seminarSlotList)) {
            binding.textCourse.text = getString(R.string.seminar_slots)
            carZoomClassAdapter = SeminarSlotAdapter(
                requireContext(),
                (courseParams?.seminarSlotList ?: ArrayList()) as ArrayList<SeminarSlot>
            )
            binding.recyclerViewCourses.setAdapter(carZoomClassAdapter)
            carZoomClassAdapter.notifyDataSetChanged()
        }
        // Prices are computed before the observer is attached, so payablePrice and originalPrice
        // already hold courseParams values when a coupon reply arrives.
        updatePriceViews()
        observeViewModel()
        binding.editTextCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // The apply button is enabled only while the trimmed text is non-empty, and clearing
            // the field also hides any coupon message. The trim applies here but not to the
            // three-character check in onApplyCouponClicked, so " ab" enables the button and also
            // passes that check.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().trim().length == 0) {
                    binding.buttonApplyCoupon.setEnabled(false)
                    binding.buttonApplyCoupon.setTypeface(null, Typeface.NORMAL)
                    binding.buttonApplyCoupon.setClickable(false)
                    binding.tvCouponError.visibility = View.GONE
                } else {
                    binding.buttonApplyCoupon.setTypeface(null, Typeface.BOLD)
                    binding.buttonApplyCoupon.setEnabled(true)
                    binding.buttonApplyCoupon.setClickable(true)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // The three clicks go to public handler methods, and those methods ignore the View
        // argument.
        binding.buttonApplyCoupon.setOnClickListener { view: View -> onApplyCouponClicked(view) }
        binding.txtMoreCoupon.setOnClickListener { view: View -> onSearchCouponClicked(view) }
        binding.buttonMakePayment.setOnClickListener { view: View -> onMakePaymentClicked(view) }
    }

    /**
     * Apply theme settings to all UI elements in the cart
     */
    private fun applyThemeElements() {
        // Main layout background
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())

        // Card backgrounds
        binding.cardViewPurchase.setCardBackgroundColor(ThemeHelper.getFeatureTileColor())
        binding.cardLayoutTotalPrice.setCardBackgroundColor(ThemeHelper.getFeatureTileColor())

        // Coupon edit text
        binding.editTextCoupon.setHintTextColor(ThemeHelper.getTextFeatureTileColor())
        binding.editTextCoupon.setTextColor(ThemeHelper.getTextFeatureTileColor())

        // Coupon layout background
        binding.layoutCoupon.setBackgroundColor(ThemeHelper.getFeatureTileColor())

        // Text colors - Headers
        binding.textCourse.setTextColor(ThemeHelper.getPrimaryColor())
        binding.txtOfferCoupon.setTextColor(ThemeHelper.getPrimaryColor())
        binding.textPriceLabel.setTextColor(ThemeHelper.getPrimaryColor())
        binding.tvTotalFinalPrice.setTextColor(ThemeHelper.getPrimaryColor())
        binding.textTotalPriceLabel.setTextColor(ThemeHelper.getPrimaryColor())

        // Text colors - Secondary
        binding.txtTotalPrice.setTextColor(ThemeHelper.getPrimaryColor())
        binding.txtGSTPercentageLable.setTextColor(ThemeHelper.getPrimaryColor())
        binding.txtDiscountLabel.setTextColor(ThemeHelper.getPrimaryColor())
        binding.txtPriceBreakup.setTextColor(ThemeHelper.getPrimaryColor())
        binding.buttonApplyCoupon.setTextColor(ThemeHelper.getPrimaryColor())

        // Text colors - Special
        binding.textPackageType.setTextColor(ThemeHelper.getSecondaryColor())
        binding.txtGSTAmount.setTextColor(ThemeHelper.getSecondaryColor())
        binding.txtMoreCoupon.setTextColor(ThemeHelper.getSecondaryColor())
        binding.tvCouponError.setTextColor(ThemeHelper.getSecondaryColor())

        // Button styling
        ThemeHelper.styleFilledButton(binding.buttonMakePayment)

        // Discount icon
        ThemeHelper.applyColorFilterToImage(
            binding.imageDiscount,
            ThemeHelper.getPrimaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    /**
     * popBackStack removes this fragment's entry when there is one. With no entry to pop, the
     * hosting activity is closed.
     * Back presses log no event for topperCall or seminarSlot.
     */
    fun onBackClicked(view: View) {
        // Returns without doing anything when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        if (activity.supportFragmentManager.backStackEntryCount > 0) {
            getActivity()?.getSupportFragmentManager()?.popBackStack()
            // The cancel event is logged after popBackStack is requested. popBackStack runs
            // asynchronously, so tinyDB and courseParams are still available here. Unlike
            // onViewCreated, itemBundle is matched case-insensitively and logs a bundle cancel.
            if (courseParams?.isProductType.equals("test series", true)) {
                AnalyticsEvents.logTestSeriesCancel(
                    courseParams?.testSeriesItems ?: arrayListOf(),
                    tinyDB,
                    "view test series and cancel by user"
                )
            } else if (courseParams?.isProductType.equals("book", ignoreCase = true)) {
                AnalyticsEvents.logEbookCancel(
                    courseParams?.itemEBook ?: arrayListOf(),
                    tinyDB,
                    "view ebook and cancel by user"
                )
            } else if (courseParams?.isProductType.equals("package", ignoreCase = true)) {
                AnalyticsEvents.logCoursePackageCancel(
                    courseParams?.coursePackageList ?: arrayListOf(),
                    tinyDB,
                    "view course package and cancel by user"
                )
            } else if (courseParams?.isProductType.equals("itemBundle", ignoreCase = true)) {
                AnalyticsEvents.logBundleCancel(
                    courseParams?.bundleItem ?: arrayListOf(),
                    tinyDB,
                    "view bundle and cancel by user"
                )
            } else if (courseParams?.isProductType.equals("course")) {
                AnalyticsEvents.logCourseCancel(
                    courseParams?.courseItems ?: arrayListOf(),
                    tinyDB,
                    "view course and cancel by user"
                )
            }
        } else {
            // With an empty back stack the whole activity is closed, and no cancel event is
            // logged.
            requireActivity().finish()
        }
    }

    /**
     * The same button applies or removes a coupon, depending on couponApplied. Applying checks the
     * text, rebuilds cartItems and sends a CouponRequestData. The result arrives later through
     * observeViewModel.
     */
    fun onApplyCouponClicked(view: View?) {
        // Removing resets the button label and colour, hides the discount row and clears the
        // message, then finishes the hosting activity. The prices on screen are not recomputed on
        // this path.
        if (couponApplied) {
            binding.buttonApplyCoupon.setTextColor(ThemeHelper.getPrimaryColor())
            binding.buttonApplyCoupon.text = getString(R.string.apply_coupon)
            binding.layoutDiscount.isVisible = false
            binding.tvCouponError.text = ""
            requireActivity().finish()
            Toast.makeText(requireContext(), getString(R.string.remove_coupon), Toast.LENGTH_LONG).show()
        } else {
            // The length check uses the raw text. "ab" shows invalid_coupon_code and sends
            // nothing, while "abc" goes on to the request.
            if (binding.editTextCoupon.text.toString().length < 3) {
                binding.tvCouponError.isVisible = true
                binding.tvCouponError.text = getText(R.string.invalid_coupon_code)
            } else {
                binding.tvCouponError.isVisible = false
                binding.tvCouponError.text = ""
                // cartItems is cleared so that a repeated apply sends only the entries built
                // below.
                cartItems.clear()
                // The button stays disabled until the response arrives.
                binding.buttonApplyCoupon.isEnabled = false
                binding.buttonApplyCoupon.isClickable = false
                binding.tvCouponError.isVisible = false
                // For packages, an isPackageID of "main" in any case means a fresh purchase. Any
                // other value, including a null that became "null", is treated as an upgrade and
                // sent as oldItemId next to the new itemId. No entry is added when
                // coursePackageList is null or empty.
                if (courseParams?.isProductType.equals("package", ignoreCase = true)) {
                    packageId = courseParams?.isPackageID.toString()
                    if (packageId.equals("main", true)) {
                        // The entry takes the selected package's itemId, and the request holds
                        // it once.
                        if (!courseParams?.coursePackageList.isNullOrEmpty()) {
                            val cartData = ItemListItemData()
                            cartData.itemId = itemId
                            cartData.itemType = "package"
                            cartItems.add(cartData)
                        }
                    } else {
                        if (!courseParams?.coursePackageList.isNullOrEmpty()) {
                            val cartData = ItemListItemData()
                            cartData.itemId = itemId
                            cartData.itemType = "upgradePackage"
                            cartData.oldItemId = packageId
                            cartItems.add(cartData)
                        }
                    }
                }
                // Course carts add one entry per course only when isPackageID is "main" in any
                // case, or exactly "extendCourseValidity". Any other value adds no course entries,
                // and the request then carries only entries from the other lists.
                if (courseParams?.isProductType.equals("course", ignoreCase = true)) {
                    packageId = courseParams?.isPackageID.toString()
                    if (courseParams?.isPackageID.equals("main", true)) {
                        for (item in courseParams?.courseItems ?: listOf()) {
                            val cartData = ItemListItemData()
                            cartData.itemId = item?.courseId
                            cartData.itemType = "course"
                            cartItems.add(cartData)
                            Log.e("razorPayRequestData", "${courseParams?.courseItems}")

                        }
                    } else if (courseParams?.isPackageID == "extendCourseValidity") {
                        Log.e("razorPayRequestData", "${courseParams?.courseItems}")
                        for (item in courseParams?.courseItems ?: listOf()) {
                            val cartData = ItemListItemData()
                            // Each course contributes the id of its validity option at
                            // validityPostion, which defaults to 0. The member call binds before
                            // the Elvis, so a missing option or id falls back to 0 converted to a
                            // string. itemType carries isPackageID itself, and courseId links the
                            // entry to its course.
                            cartData.itemId =
                                item?.courseExtendedValidityList?.get(courseParams?.validityPostion?:0)?.id?:0 .toString()
                            cartData.courseId = item?.courseId
                            cartData.itemType = courseParams?.isPackageID.toString()
                            cartItems.add(cartData)
                        }
                    }
                }

                // These four loops run whatever the product type is, so every non-empty list in
                // courseParams adds entries; onMakePaymentClicked instead picks one list by type.
                // A null id for a test series, book or bundle is passed on as null, while a null
                // slotId becomes the text "null".
                for (item in courseParams?.testSeriesItems ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.testSeriesId
                    cartData.itemType = "testSeries"
                    cartItems.add(cartData)
                }
                for (item in courseParams?.itemEBook ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.bookId
                    cartData.itemType = "book"
                    cartItems.add(cartData)
                }
                for (item in courseParams?.bundleItem ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.id
                    cartData.itemType = "itemBundle"
                    cartItems.add(cartData)
                }
                for (item in courseParams?.seminarSlotList ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.slotId.toString()
                    cartData.itemType = "seminarSlot"
                    // seminarId comes from courseParams, so every slot entry carries the same
                    // seminar.
                    cartData.seminarId = courseParams?.seminarID
                    cartItems.add(cartData)
                }
                // Topper entries put isPackageID into duration. Only the topperCall type adds
                // them.
                if (courseParams?.isProductType.equals("topperCall")) {
                    for (item in courseParams?.topperData ?: listOf()) {
                        val cartData = ItemListItemData()
                        cartData.itemId = item?.topperId
                        cartData.duration = courseParams?.isPackageID
                        cartData.itemType = "topperCall"
                        cartItems.add(cartData)
                        Log.e("razorPayRequestData", "${cartItems.toString()}")

                    }
                }
                // For topper calls, actualPrice comes from courseParams.originalPrice rather than
                // from the value updatePriceViews set. It falls back to 0 when that value is null.
                if (courseParams?.isProductType.equals("topperCall")) {
                    payablePrice = courseParams?.originalPrice?.toFloat() ?: 0f
                }
                Log.e("razorPayRequestData", "${cartItems.toString()}")
                val request = CouponRequestData()
                // companyId is null when AppConfigHolder has no basic config loaded.
                request.companyId =
                    AppConfigHolder.basicConfig?.companyId
                // The stored candidate_id must parse as a decimal Int. For any other value toInt
                // throws NumberFormatException before the request is sent.
                request.candidateId =
                    viewModel.tinyDB.getString("candidate_id").toInt()
                request.itemList = cartItems
                request.couponText = binding.editTextCoupon.text.toString()
                // toInt truncates, so a payablePrice of 999.9 is sent as 999.
                request.actualPrice = payablePrice.toInt()
                // The reply is posted to couponData and handled in observeViewModel, which
                // re-enables the apply button for every result except Empty.
                viewModel.getCouponData(request)
            }
        }
    }

    /**
     * Opens SearchActivity with type "coupon" through a plain startActivity, so this fragment
     * reads nothing back from it.
     */
    fun onSearchCouponClicked(view: View?) {
        val searchIntent = Intent(
            requireContext(),
            SearchActivity::class.java
        )
        searchIntent.putExtra("type", "coupon")
        startActivity(searchIntent)
    }

    /**
     * Rebuilds cartItems from scratch for the single product type, then starts RazorPayActivity
     * with a fresh CourseParams under the "payments" extra. It runs whether or not a coupon was
     * applied. The typed coupon text is sent as it is, and totalPrice is whatever originalPrice
     * holds at that moment.
     */
    fun onMakePaymentClicked(view: View?) {
        val paymentParams = CourseParams()
        val intent = Intent(
            requireContext(),
            RazorPayActivity::class.java
        )
        cartItems.clear()
        // Packages follow the same main-versus-upgrade rule as the coupon request, so a package
        // cart sends the same single entry to both.
        if (courseParams?.isProductType.equals("package", ignoreCase = true)) {
            packageId = this.courseParams?.isPackageID.toString()
            if (packageId.equals("main", true)) {
                // The package branch adds one entry with the selected package's itemId.
                if (!courseParams?.coursePackageList.isNullOrEmpty()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = itemId
                    cartData.itemType = "package"
                    cartItems.add(cartData)
                }
            } else {
                if (!this.courseParams?.coursePackageList.isNullOrEmpty()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = itemId
                    cartData.itemType = "upgradePackage"
                    cartData.oldItemId = packageId
                    cartItems.add(cartData)
                }
            }

        } else {
            // Outside packages, exactly one branch runs, chosen by type. "itemBundle" and
            // "topperCall" must match exactly, while the others ignore case. A type that matches
            // no branch sends an empty item list.
            if (courseParams?.isProductType.equals("test series", ignoreCase = true)) {
                packageId = this.courseParams?.isPackageID.toString()
                for (item in courseParams?.testSeriesItems ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.testSeriesId
                    cartData.itemType = "testSeries"
                    cartItems.add(cartData)
                }
            } else if (courseParams?.isProductType.equals("book", ignoreCase = true)) {
                packageId = this.courseParams?.isPackageID.toString()
                for (item in courseParams?.itemEBook ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.bookId
                    cartData.itemType = "book"
                    cartItems.add(cartData)
                }
            } else if (courseParams?.isProductType.equals("seminarSlot", ignoreCase = true)) {
                packageId = this.courseParams?.isPackageID.toString()
                for (item in courseParams?.seminarSlotList ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.slotId.toString()
                    cartData.seminarId = courseParams?.seminarID
                    cartData.itemType = "seminarSlot"
                    cartItems.add(cartData)
                }
            } else if (courseParams?.isProductType.equals("course", ignoreCase = true)) {
                packageId = this.courseParams?.isPackageID.toString()
                // Here "extendCourseValidity" matches in any case, while the coupon request needs
                // the exact spelling. Any other isPackageID value adds no course entries.
                if (courseParams?.isPackageID.equals("main", true)) {
                    for (item in courseParams?.courseItems ?: listOf()) {
                        val cartData = ItemListItemData()
                        cartData.itemId = item?.courseId
                        cartData.itemType = "course"
                        cartItems.add(cartData)
                    }
                } else if (courseParams?.isPackageID.equals(
                        "extendCourseValidity",
                        true
                    )
                ) {
                    for (item in courseParams?.courseItems ?: listOf()) {
                        val cartData = ItemListItemData()
                        // Same fallback as in the coupon request: a missing validity option or id
                        // yields 0 converted to a string.
                        cartData.itemId =
                            item?.courseExtendedValidityList?.get(courseParams?.validityPostion?:0)?.id?:0 .toString()
                        cartData.courseId = item?.courseId
                        cartData.itemType = courseParams?.isPackageID.toString()
                        cartItems.add(cartData)
                    }

                }
            } else if (courseParams?.isProductType.equals("itemBundle")) {
                packageId = this.courseParams?.isPackageID.toString()
                for (item in courseParams?.bundleItem ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.id
                    cartData.itemType = "itemBundle"
                    cartItems.add(cartData)
                }
            } else if (courseParams?.isProductType.equals("topperCall")) {
                // productType is set only here and never reset, so it stays "topperCall" for later
                // taps in the same fragment.
                productType = "topperCall"
                packageId = this.courseParams?.isPackageID.toString()
                for (item in courseParams?.topperData ?: listOf()) {
                    val cartData = ItemListItemData()
                    cartData.itemId = item?.topperId
                    cartData.duration = courseParams?.isPackageID
                    cartData.itemType = "topperCall"
                    cartItems.add(cartData)
                }
            }
        }
        // packageId was last written by the branch above. When no branch matched, it keeps
        // whatever an earlier coupon request or onViewCreated stored.
        paymentParams.productType = productType
        paymentParams.packageID = packageId
        paymentParams.razorPayRequest = cartItems
        paymentParams.packageName = packageName
        // totalPrice is originalPrice truncated to Int, so 1180.5 becomes 1180. After a coupon it
        // is the reply's oldPrice, not the discounted amount.
        paymentParams.totalPrice = originalPrice.toInt()
        paymentParams.courseItems = courseParams?.courseItems ?: arrayListOf()
        // The coupon text is read straight from the field. Text that was typed but never applied,
        // or left over from a rejected coupon, is sent too.
        paymentParams.couponCode = binding.editTextCoupon.text.toString()
        // validityPostion and seminarID default to 0 when courseParams or the value is null.
        paymentParams.validityPostion = this.courseParams?.validityPostion?:0
        paymentParams.seminarID = this.courseParams?.seminarID?:0
        intent.putExtra("payments", paymentParams)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and each
        // recreated view registers again. Result.Empty changes nothing, which leaves the apply
        // button disabled if it already was.
        viewModel.couponData.observe(viewLifecycleOwner) { response: Result<BaseResponse<CouponResponseData>> ->
            when (response) {
                is Result.Empty -> {
                }

                is Result.Success<BaseResponse<CouponResponseData>> -> {
                    // Code 200 is handled below. Any other code re-enables the button and reports
                    // a failed request.
                    if (response.data.code == 200) {
                        // A code-200 reply must carry applied, because a null makes this cast
                        // throw. When the coupon is applied, oldPrice and discountAmount below
                        // must be present for the same reason.
                        couponApplied = response.data.data?.applied as Boolean
                        binding.buttonApplyCoupon.setEnabled(true)
                        binding.buttonApplyCoupon.setClickable(true)
                        if (couponApplied) {
                            originalPrice = response.data.data?.oldPrice?.toFloat() as Float
                            discountAmount = response.data.data?.discountAmount?.toFloat() as Float
                            // The product's finalAmount only decides which reply field to use.
                            // With a GST breakup the payable amount is the reply's gstPrice,
                            // otherwise it is newPrice. Any type not matched in the chain reads
                            // the first course entry.
                            var gstPrice: String? = null
                            if (courseParams?.isProductType.equals("package", ignoreCase = true)) {
                                gstPrice =
                                    courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.pricebreakup?.finalAmount
                            } else if (courseParams?.isProductType.equals(
                                    "test series",
                                    ignoreCase = true
                                )
                            ) {
                                gstPrice =
                                    courseParams?.testSeriesItems?.get(0)?.pricebreakup?.finalAmount
                            } else if (courseParams?.isProductType.equals(
                                    "book",
                                    ignoreCase = true
                                )
                            ) {
                                gstPrice = courseParams?.itemEBook?.get(0)?.pricebreakup?.finalAmount
                            } else if (courseParams?.isProductType.equals(
                                    "seminarSlot",
                                    ignoreCase = true
                                )
                            ) {
                                gstPrice =
                                    courseParams?.seminarSlotList?.get(0)?.pricebreakup?.finalAmount
                            } else if (courseParams?.isProductType.equals("topperCall")) {
                                gstPrice =
                                    courseParams?.topperData?.get(0)?.pricebreakup?.finalAmount
                            } else if (courseParams?.isProductType.equals("itemBundle")) {
                                gstPrice =
                                    courseParams?.bundleItem?.get(0)?.pricebreakup?.finalAmount
                            } else {
                                gstPrice =
                                    courseParams?.courseItems?.get(0)?.pricebreakup?.finalAmount
                            }
                            payablePrice = if (!GenericUtils.isBlank(gstPrice)) {
                                response.data.data?.gstPrice as Float
                            } else {
                                response.data.data?.newPrice?.toFloat() as Float
                            }
                            // Float values print with their decimal part, so a payablePrice of 900
                            // appears as 900.0 in the total and on the button.
                            binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + payablePrice)
                            binding.tvDiscount.setText(
                                "- " + getString(R.string.currency_symbol) + " " + discountAmount
                            )
                            binding.buttonMakePayment.setText(
                                getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                    R.string.currency_symbol
                                ) + payablePrice
                            )
                            // The coupon field is locked once the coupon is applied, so its text
                            // stays the accepted code; couponCode is captured from it below.
                            binding.editTextCoupon.setEnabled(false)
                            binding.tvCouponError.isVisible = true
                            binding.tvCouponError.text =
                                getString(R.string.coupon_applied) + " " + getString(R.string.discount_message) + " " + getString(
                                    R.string.currency_symbol
                                ) + " " + response.data.data?.discountAmount
                            binding.buttonApplyCoupon.setTextColor(Color.RED)
                            binding.buttonApplyCoupon.text = getString(R.string.remove_coupon)
                            val couponText = getString(R.string.congratulations)
                            showCongratulations(couponText)
                            binding.layoutDiscount.isVisible = true
                            binding.tvCouponError.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.coupon_success
                                )
                            )
                            couponCode = binding.editTextCoupon.text.toString()
                            // Coupon analytics follow the type. "test series", "book" and
                            // "package" ignore case, the others need an exact match, and seminar
                            // slots log nothing.
                            if (courseParams?.isProductType.equals("test series", true)) {
                                AnalyticsEvents.logTestSeriesCoupon(
                                    courseParams?.testSeriesItems ?: arrayListOf(),
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for test series"
                                )
                            } else if (courseParams?.isProductType.equals("book", true)
                            ) {
                                AnalyticsEvents.logEbookCoupon(
                                    courseParams?.itemEBook ?: arrayListOf(),
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for ebook"
                                )
                            } else if (courseParams?.isProductType.equals("package", true)
                            ) {
                                AnalyticsEvents.logCoursePackageCoupon(
                                    courseParams?.coursePackageList ?: arrayListOf(),
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for course package"
                                )
                            } else if (courseParams?.isProductType.equals("topperCall")) {
                                AnalyticsEvents.logTopperCoupon(
                                    courseParams?.topperData ?: arrayListOf(),
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for topper call"
                                )
                            } else if (courseParams?.isProductType.equals("itemBundle")) {
                                AnalyticsEvents.logBundleCoupon(
                                    courseParams?.bundleItem ?: arrayListOf(),
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for bundle(Mahapack)"
                                )
                            } else if (courseParams?.isProductType.equals("course")) {
                                AnalyticsEvents.logCourseCoupon(
                                    courseParams?.courseItems ?: arrayListOf(),
                                    tinyDB,
                                    couponCode,
                                    "coupon apply for course"
                                )
                            } else if (courseParams?.isProductType.equals("seminarSlot")) {
                                // no coupon event is logged for seminar slots
                            }
                        } else {
                            // A rejected coupon shows the server message and restores the prices
                            // from before the coupon. couponApplied has already been set to false
                            // from applied, and originalPrice keeps its earlier value.
                            binding.tvCouponError.isVisible = true
                            binding.tvCouponError.text = response.data.data?.message
                            binding.buttonMakePayment.setText(
                                getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                    R.string.currency_symbol
                                ) + originalPrice.toInt()
                            )
                            updatePriceViews()
                        }
                    } else {
                        // Any code other than 200 is handled like a network failure, through
                        // onCouponError.
                        binding.buttonApplyCoupon.setEnabled(true)
                        binding.buttonApplyCoupon.setClickable(true)
                        onCouponError()
                    }
                }

                is Result.Failure -> {
                    // The button is re-enabled before the toast so the user can try again.
                    requireActivity().runOnUiThread {
                        binding.buttonApplyCoupon.setEnabled(true)
                        binding.buttonApplyCoupon.setClickable(true)
                        onCouponError()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePriceViews() {
        // Package prices read the entry at packagePosition. The as Float cast needs a non-null
        // price, and the string form of finalAmount must parse as a float, otherwise
        // NumberFormatException is thrown.
        if (courseParams?.isProductType.equals("package", ignoreCase = true)) {
            var gstPrice =
                courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.pricebreakup?.finalAmount
            if (!GenericUtils.isBlank(gstPrice)) {
                var price =
                    courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.price
                binding.txtTotalPrice.setText(getString(R.string.currency_symbol) + " " + price)
                payablePrice = courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.price?.toFloat() as Float
                binding.layoutGST.isVisible = true
                var gstpercent =
                    courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.pricebreakup?.gstAmountText

                // In the package branch the currency symbol goes before gstAmountText, and
                // gstAmount is shown without one. The other types do the reverse.
                binding.txtGSTPercentageLable.setText(
                    getString(R.string.currency_symbol) + " " + gstpercent
                )
                var gstAmount =
                    courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.pricebreakup?.gstAmount
                binding.txtGSTAmount.setText(gstAmount)
                price = courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.pricebreakup?.finalAmount
                originalPrice = "${price}".toFloat()
                // The package total row and the button both show the GST-inclusive originalPrice.
                binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                binding.buttonMakePayment.setText(
                    getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                        R.string.currency_symbol
                    ) + originalPrice
                )
            } else {

                // Without a breakup the price is read from its string form, so "499" gives 499.0.
                // A null price becomes the text "null", and toFloat throws on it.
                val price =
                    courseParams?.coursePackageList?.get(courseParams?.packagePosition?:0)?.price
                originalPrice = "${price}".toFloat()
                payablePrice = "${price}".toFloat()
                binding.txtTotalPrice.setText(
                    getString(R.string.currency_symbol) + " " + originalPrice
                )
                binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + payablePrice)
                binding.buttonMakePayment.setText(
                    getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                        R.string.currency_symbol
                    ) + payablePrice
                )
            }
        }
        else if (courseParams?.isProductType.equals("test series", true)) {
            // Test series, ebooks, seminar slots and bundles all take their prices from element 0
            // of their list. The GST path reads that element before its emptiness check, so the
            // element must exist. originalPrice, the total and the button change only when
            // finalAmount is non-null.
            var gstPrice = courseParams?.testSeriesItems?.get(0)?.pricebreakup?.finalAmount
            if (!GenericUtils.isBlank(gstPrice)) {
                var price = courseParams?.testSeriesItems?.get(0)?.price
                binding.txtTotalPrice.setText(getString(R.string.currency_symbol) + " " + price)
                payablePrice = courseParams?.testSeriesItems?.get(0)?.price?.toFloat() as Float
                binding.layoutGST.isVisible = true
                var gstpercent =
                    courseParams?.testSeriesItems?.get(0)?.pricebreakup?.gstAmountText

                binding.txtGSTPercentageLable.setText(gstpercent)
                var gstAmount = courseParams?.testSeriesItems?.get(0)?.pricebreakup?.gstAmount
                binding.txtGSTAmount.setText(getString(R.string.currency_symbol) + " " + gstAmount)
                if (!GenericUtils.isEmptyCollection(courseParams?.testSeriesItems)) {
                    price = courseParams?.testSeriesItems?.get(0)?.pricebreakup?.finalAmount
                    price?.let {
                        originalPrice = it.toFloat()
                        binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                        binding.buttonMakePayment.setText(
                            getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                R.string.currency_symbol
                            ) + originalPrice
                        )
                    }
                }
            } else {
                // The path without GST changes nothing when the list is empty or the first price
                // is null. The fields and the text keep their earlier values.
                if (!GenericUtils.isEmptyCollection(courseParams?.testSeriesItems)) {
                    courseParams?.testSeriesItems?.get(0)?.price?.let { price ->
                        originalPrice = price.toFloat()
                        payablePrice = price.toFloat()
                        binding.txtTotalPrice.setText(
                            getString(R.string.currency_symbol) + " " + originalPrice
                        )
                        binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                        binding.buttonMakePayment.setText(
                            getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                R.string.currency_symbol
                            ) + payablePrice
                        )
                    }
                }
            }

        } else if (courseParams?.isProductType.equals("topperCall")) {
            // Topper calls check the first topper's breakup but take every figure shown from
            // courseParams itself. The base row shows courseParams.originalPrice, while
            // payablePrice and originalPrice both become finalAmount as an Int, defaulting to 0.
            var gstPrice = courseParams?.topperData?.get(0)?.pricebreakup?.finalAmount
            if (!GenericUtils.isBlank(gstPrice)) {
                intPrice = courseParams?.finalAmount?.toInt() ?: 0
                binding.txtTotalPrice.setText(
                    getString(R.string.currency_symbol) + " " + courseParams?.originalPrice
                )
                payablePrice = intPrice.toFloat()
                binding.layoutGST.isVisible = true
                binding.txtGSTPercentageLable.setText(courseParams?.gstAmountText)
                binding.txtGSTAmount.setText(
                    getString(R.string.currency_symbol) + " " + courseParams?.gstAmount
                )
                // intPrice is already stored in both price fields, but the total and the button
                // are updated only when topperData is non-empty.
                if (!GenericUtils.isEmptyCollection(courseParams?.topperData)) {
                    originalPrice = intPrice.toFloat()
                    binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                    binding.buttonMakePayment.setText(
                        getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                            R.string.currency_symbol
                        ) + originalPrice
                    )
                }
            } else {
                // Without a breakup, all three figures equal courseParams.originalPrice as an Int,
                // which defaults to 0 when it is null.
                intPrice = courseParams?.originalPrice?.toInt() ?: 0
                originalPrice = intPrice.toFloat()
                payablePrice = intPrice.toFloat()
                binding.txtTotalPrice.setText(
                    getString(R.string.currency_symbol) + " " + originalPrice
                )
                binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                binding.buttonMakePayment.setText(
                    getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                        R.string.currency_symbol
                    ) + payablePrice
                )
            }

        } else if (courseParams?.isProductType.equals("book", true)) {
            var gstPrice = courseParams?.itemEBook?.get(0)?.pricebreakup?.finalAmount
            if (!GenericUtils.isBlank(gstPrice)) {
                var price = courseParams?.itemEBook?.get(0)?.price
                binding.txtTotalPrice.setText(getString(R.string.currency_symbol) + " " + price)
                payablePrice = courseParams?.itemEBook?.get(0)?.price?.toFloat() as Float
                binding.layoutGST.isVisible = true
                binding.txtGSTPercentageLable.setText(
                    courseParams?.itemEBook?.get(0)?.pricebreakup?.gstAmountText
                )
                var gstAmount = courseParams?.itemEBook?.get(0)?.pricebreakup?.gstAmount
                binding.txtGSTAmount.setText(getString(R.string.currency_symbol) + " " + gstAmount)
                if (!courseParams?.itemEBook.isNullOrEmpty()) {
                    price = courseParams?.itemEBook?.get(0)?.pricebreakup?.finalAmount
                    price?.let {
                        originalPrice = it.toFloat()
                        binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                        binding.buttonMakePayment.setText(
                            getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                R.string.currency_symbol
                            ) + originalPrice
                        )
                    }
                }
            } else {
                if (!courseParams?.itemEBook.isNullOrEmpty()) {
                    courseParams?.itemEBook?.get(0)?.price?.let { price ->
                        originalPrice = price.toFloat()
                        payablePrice = price.toFloat()
                        binding.txtTotalPrice.setText(
                            getString(R.string.currency_symbol) + " " + originalPrice
                        )
                        binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                        binding.buttonMakePayment.setText(
                            getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                R.string.currency_symbol
                            ) + payablePrice
                        )
                    }
                }
            }
        } else if (courseParams?.isProductType.equals("seminarSlot", true)) {
            var gstPrice = courseParams?.seminarSlotList?.get(0)?.pricebreakup?.finalAmount
            if (!GenericUtils.isBlank(gstPrice)) {
                var price = courseParams?.seminarSlotList?.get(0)?.price
                binding.txtTotalPrice.setText(getString(R.string.currency_symbol) + " " + price)
                payablePrice = courseParams?.seminarSlotList?.get(0)?.price?.toFloat() as Float
                binding.layoutGST.isVisible = true
                binding.txtGSTPercentageLable.setText(
                    courseParams?.seminarSlotList?.get(0)?.pricebreakup?.gstAmountText
                )
                var gstAmount = courseParams?.seminarSlotList?.get(0)?.pricebreakup?.gstAmount
                binding.txtGSTAmount.setText(getString(R.string.currency_symbol) + " " + gstAmount)
                if (!courseParams?.seminarSlotList.isNullOrEmpty()) {
                    courseParams?.seminarSlotList?.get(0)?.pricebreakup?.finalAmount?.let {
                        originalPrice = it.toFloat()
                        binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                        binding.buttonMakePayment.setText(
                            getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                R.string.currency_symbol
                            ) + originalPrice
                        )
                    }
                }
            } else {
                if (!courseParams?.seminarSlotList.isNullOrEmpty()) {
                    courseParams?.seminarSlotList?.get(0)?.price?.let { price ->
                        originalPrice = price.toFloat()
                        payablePrice = originalPrice
                        binding.txtTotalPrice.setText(
                            getString(R.string.currency_symbol) + " " + originalPrice
                        )
                        binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                        binding.buttonMakePayment.setText(
                            getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                R.string.currency_symbol
                            ) + payablePrice
                        )
                    }
                }
            }
        } else if (courseParams?.isProductType.equals("itemBundle", true)) {
            // Bundles match case-insensitively here, while the title and the coupon analytics need
            // the exact "itemBundle".
            var gstPrice = courseParams?.bundleItem?.get(0)?.pricebreakup?.finalAmount
            if (!GenericUtils.isBlank(gstPrice)) {
                var price = courseParams?.bundleItem?.get(0)?.price
                binding.txtTotalPrice.setText(getString(R.string.currency_symbol) + " " + price)
                payablePrice = courseParams?.bundleItem?.get(0)?.price?.toFloat() as Float
                binding.layoutGST.isVisible = true
                binding.txtGSTPercentageLable.setText(
                    courseParams?.bundleItem?.get(0)?.pricebreakup?.gstAmountText
                )
                var gstAmount = courseParams?.bundleItem?.get(0)?.pricebreakup?.gstAmount
                binding.txtGSTAmount.setText(getString(R.string.currency_symbol) + " " + gstAmount)
                if (!courseParams?.bundleItem.isNullOrEmpty()) {
                    price = courseParams?.bundleItem?.get(0)?.pricebreakup?.finalAmount
                    price?.let {
                        originalPrice = it.toFloat()
                        binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                        binding.buttonMakePayment.setText(
                            getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                R.string.currency_symbol
                            ) + originalPrice
                        )
                    }
                }
            } else {
                if (!courseParams?.bundleItem.isNullOrEmpty()) {
                    courseParams?.bundleItem?.get(0)?.price?.let { price ->
                        originalPrice = price.toFloat()
                        payablePrice = price.toFloat()
                        binding.txtTotalPrice.setText(
                            getString(R.string.currency_symbol) + " " + originalPrice
                        )
                        binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                        binding.buttonMakePayment.setText(
                            getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                R.string.currency_symbol
                            ) + payablePrice
                        )
                    }
                }
            }
        } else {
            // Every other type lands here, including course and a null type. With no course items
            // nothing is updated, so the prices keep their previous values, which are 0 on first
            // use.
            if (!courseParams?.courseItems.isNullOrEmpty()) {
                if (courseParams?.isPackageID.equals("extendCourseValidity", true)) {
                    // Prices come from the selected validity extension of the first course
                    var gstPrice =
                        courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.pricebreakup?.finalAmount
                    // The option list is read again for each figure, always with the same
                    // validityPostion index. An index past the end throws
                    // IndexOutOfBoundsException.
                    if (!GenericUtils.isBlank(gstPrice)) {
                        var price =
                            courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.price
                        binding.txtTotalPrice.setText(getString(R.string.currency_symbol) + " " + price)
                        payablePrice =
                            courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.price?.toFloat() as Float
                        binding.layoutGST.isVisible = true
                        binding.txtGSTPercentageLable.setText(
                            courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.pricebreakup?.gstAmountText
                        )
                        var gstAmount =
                            courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.pricebreakup?.gstAmount
                        binding.txtGSTAmount.setText(getString(R.string.currency_symbol) + " " + gstAmount)
                        price =
                            courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.pricebreakup?.finalAmount
                        price?.let {
                            originalPrice = it.toFloat()
                            binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                            binding.buttonMakePayment.setText(
                                getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                    R.string.currency_symbol
                                ) + originalPrice
                            )
                        }
                    } else {
                        courseParams?.courseItems?.get(0)?.courseExtendedValidityList?.get(courseParams?.validityPostion ?: 0)?.price?.let { price ->
                            originalPrice = price.toFloat()
                            payablePrice = price.toFloat()
                            binding.txtTotalPrice.setText(
                                getString(R.string.currency_symbol) + " " + originalPrice
                            )
                            binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                            binding.buttonMakePayment.setText(
                                getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                    R.string.currency_symbol
                                ) + payablePrice
                            )
                        }
                    }
                } else {
                    // Ordinary courses take their price from the first course only. Later entries
                    // in courseItems are listed in the recycler but not added to the total.
                    var gstPrice = courseParams?.courseItems?.get(0)?.pricebreakup?.finalAmount
                    if (!GenericUtils.isBlank(gstPrice)) {
                        var price = courseParams?.courseItems?.get(0)?.price
                        binding.txtTotalPrice.setText(getString(R.string.currency_symbol) + " " + price)
                        payablePrice = courseParams?.courseItems?.get(0)?.price?.toFloat() as Float
                        binding.layoutGST.isVisible = true
                        binding.txtGSTPercentageLable.setText(
                            courseParams?.courseItems?.get(0)?.pricebreakup?.gstAmountText
                        )
                        var gstAmount = courseParams?.courseItems?.get(0)?.pricebreakup?.gstAmount
                        binding.txtGSTAmount.setText(getString(R.string.currency_symbol) + " " + gstAmount)
                        price = courseParams?.courseItems?.get(0)?.pricebreakup?.finalAmount
                        price?.let {
                            originalPrice = it.toFloat()
                            binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                            binding.buttonMakePayment.setText(
                                getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                    R.string.currency_symbol
                                ) + originalPrice
                            )
                        }
                    } else {
                        courseParams?.courseItems?.get(0)?.price?.let { price ->
                            originalPrice = price.toFloat()
                            payablePrice = price.toFloat()
                            binding.txtTotalPrice.setText(
                                getString(R.string.currency_symbol) + " " + originalPrice
                            )
                            binding.tvTotalFinalPrice.setText(getString(R.string.currency_symbol) + " " + originalPrice)
                            binding.buttonMakePayment.setText(
                                getString(R.string.make_payment) + " \t  " + "@" + " " + getString(
                                    R.string.currency_symbol
                                ) + payablePrice
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Called on a Failure result or a code other than 200. It rebuilds the pre-coupon prices from
     * courseParams but leaves
     * couponApplied and the apply button as they were.
     */
    fun onCouponError() {
        updatePriceViews()
        Toast.makeText(requireContext(), getString(R.string.coupon_request_failed), Toast.LENGTH_LONG).show()
    }

    /**
     * Builds a Lottie dialog that cannot be cancelled. The title gets the passed message and the
     * body gets the coupon_applied string. The positive button has an empty label and does nothing
     * beyond the dismissal an AlertDialog button does by default. The dialog is kept in the dialog
     * field and closed by onDialogTimeout after 3000 ms.
     */
    private fun showCongratulations(message: String?) {
        // The view is inflated with a null parent because its parent is the dialog, which does not
        // exist yet.
        val dialogView = layoutInflater.inflate(R.layout.dialog_congratulations, null)
        val lottieAnimationView: LottieAnimationView = dialogView.findViewById(R.id.animationViewRegister)
        lottieAnimationView.setAnimation(R.raw.congratulations_animation)
        lottieAnimationView.playAnimation()
        val textViewTitle: TextView
        val textViewMessage: TextView
        textViewTitle = dialogView.findViewById<TextView>(R.id.textViewTitle)
        textViewMessage = dialogView.findViewById<TextView>(R.id.textViewMessage)
        textViewMessage.text = getString(R.string.coupon_applied)
        textViewTitle.text = message
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.CongratulationsDialog)
            .setView(dialogView)
            .setCancelable(false)
            .setPositiveButton("") { _: DialogInterface?, _: Int -> }
        dialog = builder.create()
        dialog?.show()
        // Dismiss the dialog automatically after three seconds
        timeoutHandler.postDelayed({
            // The callback stays queued on timeoutHandler until it fires or onDestroyView clears
            // it.
            onDialogTimeout()
        }, 3000)
    }

}
