/*
 * Shows one course bundle: its list of courses, a price card with an optional struck-through MRP
 * and discount, a share action and a rotating promotional message. The BundleList comes in through
 * newInstance and is read back from the arguments in onCreate. onViewCreated then builds the list,
 * applies ThemeHelper colours, binds the price details and starts the message loop, in that order,
 * because each later step reads state set up by an earlier one. Buying passes bundleItems to the
 * cart screen, and course taps in the list come back through onCourseClick. A main-thread Handler
 * drives the message loop and is cleared in onDestroyView.
 */
package com.zendeno.coreapp.activities.ui.bundle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.BundlePurchaseBinding as FragmentBundleBatchesBinding
import analytics.GenericUtils
import analytics.ThemeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BundleCoursesFragment : BaseFragment(), CourseListAdapter.CourseClickListener {

    companion object {
        /**
         * The bundle is stored on the instance field and in the arguments Bundle, which
         * onCreate reads back when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(bundle: BundleList?) =
            BundleCoursesFragment().apply {
                this.bundle = bundle
                arguments = Bundle().apply {
                    // This key must match the one onCreate reads, or a recreated fragment loses
                    // its bundle.
                    putSerializable("bundle", bundle)
                }
            }
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentBundleBatchesBinding
    private var bundle: BundleList? = null
    private lateinit var courseListAdapter: CourseListAdapter
    /**
     * Filled in onViewCreated before startMessageRotation runs, because the rotation reads it.
     */
    private lateinit var messages: Array<String>
    /**
     * Wraps modulo messages.size, so with three messages it goes 0, 1, 2, 0.
     */
    private var messageIndex = 0
    /**
     * In milliseconds, used both as the first delay and as the repeat period; a new value takes
     * effect at the next repost.
     */
    var messageDelay = 2000
    private val handler = Handler(Looper.getMainLooper())

    /**
     * testParameters, bookDetails, course and seminarCategory are only passed to shareItem, with
     * empty objects used when they are null.
     */
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    var course: CourseItem? = null
    private var seminarCategory: SeminarCategoryList? = null
    /**
     * Holds zero or one entry, the current bundle, and is sent to the cart as the purchase
     * contents.
     */
    private var bundleItems: ArrayList<BundleList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a nullable type, so a missing key gives null rather than an
            // exception.
            bundle = it.getSerializable("bundle") as BundleList?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bundle_batches, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messages = arrayOf(
            getString(R.string.text_hurry_up_bundle),
            getString(R.string.text_enroll_bundle),
            getString(R.string.text_success_bundle)
        )

        // Cleared first so that a recreated view does not add the same bundle a second time; the
        // list stays at size 1.
        bundleItems.clear()

        // The bundle is added only when GenericUtils.isNull reports it as present, so a null
        // bundle leaves the cart list empty.
        if (!GenericUtils.isNull(bundle)) {
            bundleItems.add(bundle!!)
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.bundleBatchesList.layoutManager = layoutManager
        binding.bundleBatchesList.itemAnimator = null

        // A null bundle falls back to an empty BundleList and an empty course list, so the adapter
        // can still be built; this fragment receives its course clicks.
        courseListAdapter = CourseListAdapter(requireContext(), bundle?:BundleList(), bundle?.courses?: ArrayList(), this)
        binding.bundleBatchesList.adapter = courseListAdapter

        applyThemeElements()

        bindPriceDetails()

        startMessageRotation()

    }

    private fun applyThemeElements() {

        binding.cardLayout.setBackgroundColor(ThemeHelper.featureTileColor)
        binding.shareLabelText.setTextColor(ThemeHelper.textFeatureTileColor)
        binding.shareHelpText.setTextColor(ThemeHelper.textFeatureTileColor)

        binding.mainLayout.setBackgroundColor(ThemeHelper.background)
        binding.mainLayout.setBackgroundColor(ThemeHelper.background)
        binding.purchaseCard.setCardBackgroundColor(ThemeHelper.featureTileColor)
        binding.informationCard.setCardBackgroundColor(ThemeHelper.primaryColor)

        binding.priceText.setTextColor(ThemeHelper.primaryColor)
        binding.mrpText.setTextColor(ThemeHelper.secondaryColor)

        ThemeHelper.styleFilledButton(binding.buttonBuyBundle)
        binding.shareBundleButton.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)


    }

    @SuppressLint("SetTextI18n")
    fun bindPriceDetails() {


        // With a non-blank MRP of 999 and a discountPercentage of 20, this shows the price symbol
        // followed by "999" struck through, and "20% OFF".
        if (!GenericUtils.isBlank(bundle?.mrp)) {
            binding.discountIcon.visibility = View.VISIBLE
            binding.mrpText.visibility = View.VISIBLE
            // OR-ing the flag keeps any paint flags already set on the view.
            binding.mrpText.paintFlags =
                binding.mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            binding.mrpText.text = getString(R.string.price_symbol) + " " + bundle?.mrp
            binding.discountText.text = "${bundle?.discountPercentage}% OFF"
        } else {
            binding.mrpText.visibility = View.GONE
            binding.discountIcon.visibility = View.GONE
        }


        binding.priceText.text = getString(R.string.price_symbol) + " " + bundle?.price

        // The buy card is hidden for free or already purchased bundles and shown otherwise.
        if (GenericUtils.isFreeOrPurchasedBundle(bundle)) {
            binding.purchaseCard.visibility = View.GONE
        } else {
            binding.purchaseCard.visibility = View.VISIBLE
        }



        binding.buttonBuyBundle.setOnClickListener {
            onBuyBundleClick(it)
        }

        // The share row appears only when the bundle has a non-blank shareUrl.
        if (!GenericUtils.isBlank(bundle?.shareUrl)) {
            binding.shareLayout.visibility = View.VISIBLE
        } else {
            binding.shareLayout.visibility = View.GONE
        }


        binding.shareBundleButton.setOnClickListener {


            // A cancelable progress dialog stays up while the share content is prepared.
            val header = MaterialAlertDialogBuilder(requireContext()).apply {
                setView(R.layout.dialog_progress)
                setCancelable(true)
            }.create()


            header.show()

            // The lookups run after show(), because the dialog's views are created when it is
            // first shown.
            val cardLayout: ConstraintLayout? =
                header.findViewById(R.id.layout_progress)
            val helpText: AppCompatTextView? =
                header.findViewById(R.id.text_progress)
            val progressBar: ProgressBar? =
                header.findViewById(R.id.progress_bar)

            helpText?.text = getString(R.string.please_wait_preparing_item)


            // If the dialog has no progress bar, a throwaway ProgressBar is styled, so the call
            // never gets null.
            ThemeHelper.applyColorFilterToProgress(
                progressBar ?: ProgressBar(requireContext()),
                ThemeHelper.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )


            cardLayout?.setBackgroundColor(ThemeHelper.featureTileColor)
            helpText?.setTextColor(ThemeHelper.textFeatureTileColor)

            // shareItem runs on the IO dispatcher, and every null field is replaced with an empty
            // default object.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                try {
                    GenericUtils.shareItem(
                        "BundleData",
                        false,
                        seminarCategory ?: SeminarCategoryList(),
                        bundle ?: BundleList(),
                        course ?: CourseItem(),
                        testParameters?.testSeriesItem ?: TestSeriesItem(),
                        bookDetails ?: BookDetails(),
                        activity ?: Activity()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    header.dismiss()
                } finally {
                    // Dismissal switches to the main thread and runs whether or not shareItem
                    // threw.
                    withContext(Dispatchers.Main) {
                        header.dismiss()
                    }
                }
            }
        }
    }


    private fun onBuyBundleClick(v: View) {
        // The cart request is marked as an "itemBundle" with package "main" and carries the
        // one-element bundleItems list.
        val courseItemCart = CourseParams()
        courseItemCart.productType = "itemBundle"
        courseItemCart.packageID = "main"

        courseItemCart.bundleItem = bundleItems
        val intent = Intent(requireContext(), CourseCartActivity::class.java)
        intent.putExtra("course", courseItemCart)
        startActivity(intent)
    }


    fun startMessageRotation() {
        // Each run fades infoText out over 800 ms, swaps in the next message when the fade ends,
        // then fades it back in over 800 ms; the first change comes one messageDelay after the
        // start.
        handler.postDelayed(object : Runnable {
            override fun run() {
                binding.infoText.animate().alpha(0f).setDuration(800).setListener(object :
                    AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Update the text while invisible
                        binding.infoText.text = messages[messageIndex]
                        // Increment the index
                        messageIndex = (messageIndex + 1) % messages.size
                        // Fade in with the new text
                        binding.infoText.animate().alpha(1f).setDuration(800).setListener(null)
                    }
                })
                // The next run is scheduled at once, not when the animation ends, so runs stay
                // messageDelay apart.
                handler.postDelayed(this, messageDelay.toLong())
            }
        }, messageDelay.toLong())
    }

    override fun onDestroyView() {
        // Removing every pending callback stops the loop from touching binding after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


    /**
     * The tapped course is opened in detail with the bundle attached and both bundle markers set
     * to "itemBundle".
     */
    override fun onCourseClick(course: CourseItem) {
        val courseItem = CourseParams()
        courseItem.courseData = course
        courseItem.isFromCourseOrBundle = "itemBundle"
        courseItem.typeBundle = "itemBundle"
        courseItem.bundleData = bundle
        val intent = Intent(requireContext(), CourseDetailActivity::class.java)
        intent.putExtra("course", courseItem)
        startActivity(intent)
    }


}
