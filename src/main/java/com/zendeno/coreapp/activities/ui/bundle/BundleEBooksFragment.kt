/*
 * Shows one bundle's e-books in a two-column grid, along with its price, a buy button, a share
 * action and a line of rotating promotional messages. newInstance puts the bundle in both a field
 * and the arguments, and onCreate reads it back from the arguments. onViewCreated then wraps it in
 * bundleItems, applies the theme, binds the pricing, starts the message rotation and attaches the
 * book adapter, which calls back into onBookClick. The buy button opens the cart with bundleItems,
 * and the share button runs GenericUtils.shareItem on an IO coroutine behind a progress dialog.
 * The main-thread handler is shared by the rotation and onDestroyView, which stops it.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import base.BaseFragment

import app.databinding.BundlePurchaseBinding

import analytics.GenericUtils
import analytics.ThemeHelper

import ebook.ui.BookListAdapter2
import ebook.ui.EBookParams

import com.zendeno.coreapp.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements BookListAdapter2.OnBookClickListener because the adapter built in onViewCreated
 * receives this fragment as its listener.
 */
@AndroidEntryPoint
class BundleEBooksFragment : BaseFragment(), BookListAdapter2.OnBookClickListener {

    /**
     * The bundle supplies the pricing, share URL and e-book list; onCreate replaces it with the
     * copy held in the arguments.
     */
    private var bundle: BundleList? = null
    /**
     * Holds at most the one bundle and is rebuilt in onViewCreated; the buy button passes it to
     * the cart as bundleItem.
     */
    var bundleItems = ArrayList<BundleList>()

    /**
     * testParameters, bookDetails and course are read only in showProgressDialog, where each null
     * falls back to a default instance.
     */
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    var course: CourseItem? = null
    private var seminarCategoryList: SeminarCategoryList? = null

    lateinit var binding: BundlePurchaseBinding
    private lateinit var viewMoreAdapter: BookListAdapter2

    // Rotating bundle messages
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Must be assigned before the first rotation tick; onViewCreated fills it before calling
     * startMessageRotation.
     */
    private lateinit var messages: Array<String>
    /**
     * Index of the next message to show; it wraps modulo the array size, giving 0, 1, 2, 0 for the
     * three messages.
     */
    private var messageIndex = 0
    /**
     * Serves as both the first delay and the repeat period of the rotation runnable.
     */
    var delayMillis = 2000 // 2000 ms = 2 seconds

    companion object {
        /**
         * Callable from Java as a static method.
         */
        @JvmStatic
        fun newInstance(bundleList: BundleList?): BundleEBooksFragment {
            // The bundle is kept in this field and in the arguments Bundle, read back in onCreate.
            return BundleEBooksFragment().apply {
                bundle = bundleList
                arguments = Bundle().apply { putSerializable("bundle", bundleList) }
            }
        }
    }

    /* =========================
   * UI
   * ========================= */

    @SuppressLint("SetTextI18n")
    private fun bindPricing() {

        // A non-blank mrp is shown struck through beside the discount; for example, mrp 999 and
        // discountPercentage 40 give the currency symbol followed by 999, and "40% OFF".
        if (!GenericUtils.isBlank(bundle?.mrp)) {
            binding.discountLayout.visibility = View.VISIBLE
            binding.mrpText.visibility = View.VISIBLE
            binding.mrpText.paintFlags = binding.mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.mrpText.text =
                "${getString(AppResources.StringRes.currency_symbol)} ${bundle?.mrp}"
            binding.discountText.text = "${bundle?.discountPercentage}% OFF"
        } else {
            binding.mrpText.visibility = View.GONE
            binding.discountLayout.visibility = View.GONE
        }

        binding.priceText.text =
            "${getString(AppResources.StringRes.currency_symbol)} ${bundle?.price}"

        // GenericUtils decides whether the bundle is free or already purchased; in either case the
        // purchase card is hidden.
        if (GenericUtils.isFreeOrPurchasedBundle(bundle)) {
            binding.purchaseCard.visibility = View.GONE
        } else {
            binding.purchaseCard.visibility = View.VISIBLE
        }

        // The listener reads bundleItems when clicked, so it sees the list filled in onViewCreated
        // and not its state when the listener was set.
        binding.buttonBuyBundle.setOnClickListener {
            val detailedCourseParam = CourseParams().apply {
                productType = "itemBundle"
                packageID = "main"
                bundleItem = bundleItems
            }

            startActivity(
                Intent(requireContext(), CourseCartActivity::class.java).apply {
                    putExtra("course", detailedCourseParam)
                }
            )
        }

        //Share
        if (!GenericUtils.isBlank(bundle?.shareUrl)) {
            binding.shareLayout.visibility = View.VISIBLE
        } else {
            binding.shareLayout.visibility = View.GONE
        }
        // The listener is set whether or not shareLayout is visible.
        binding.shareBundleButton.setOnClickListener { showProgressDialog() }
    }

    /**
     * Shows a cancelable themed dialog, then shares the bundle off the main thread; the finally
     * block dismisses the dialog on the main thread whether sharing succeeds, fails or returns
     * early.
     */
    private fun showProgressDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setView(AppResources.LayoutIds.progress_dialog)
            setCancelable(true)
        }.create()
        dialog.show()

        // The views are looked up after show(), once the dialog's content exists; any lookup may
        // return null, hence the safe calls below.
        val messageRelativeView = dialog.findViewById<ConstraintLayout>(AppResources.ViewIds.progressContainer)
        val progressMessage = dialog.findViewById<AppCompatTextView>(AppResources.ViewIds.label)
        val progressBar = dialog.findViewById<ProgressBar>(AppResources.ViewIds.progressBar)
        progressMessage?.text = getString(AppResources.StringRes.preparing_content)

        // When no progress bar is found, a new unattached ProgressBar is tinted so the call still
        // gets a non-null view.
        ThemeHelper.applyColorFilterToProgress(
            progressBar ?: ProgressBar(requireContext()),
            ThemeHelper.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        messageRelativeView?.setBackgroundColor(ThemeHelper.featureTileColor)
        progressMessage?.setTextColor(ThemeHelper.textFeatureTileColor)

        // Start all background work asynchronously
        CoroutineScope(Dispatchers.IO).launch {
            // Every nullable source but the activity is replaced with a default instance, so
            // shareItem always gets non-null arguments; without an activity nothing is shared.
            try {
                GenericUtils.shareItem(
                    "BundleData",
                    false,
                    seminarCategoryList ?: SeminarCategoryList(),
                    bundle ?: BundleList(),
                    course ?: CourseItem(),
                    testParameters?.testSeriesItem ?: TestSeriesItem(),
                    bookDetails ?: BookDetails(),
                    activity ?: return@launch
                )
            } catch (e: Exception) {
                e.printStackTrace()
                dialog.dismiss()
            } finally {
                // Dismiss dialog on main thread
                withContext(Dispatchers.Main) { dialog.dismiss() }
            }
        }
    }
    /* =========================
   * Message rotation
   * ========================= */
    private fun startMessageRotation() {
        // Each tick fades the text out over 800 ms, swaps it when the fade ends and fades it back
        // in over 800 ms. The tick reschedules itself at its start rather than after the
        // animation, so with 2000 ms the text is dimmed and back by about 1600 ms and the next
        // tick comes at 2000 ms.
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Fade out current message
                binding.infoText.animate().alpha(0f).setDuration(800)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Change text after fade out
                            binding.infoText.text = messages[messageIndex]
                            // Because messageIndex starts at 0, the first tick shows messages[0]
                            // and the index advances only after the text is set.
                            messageIndex = (messageIndex + 1) % messages.size

                            // Fade in new message
                            binding.infoText.animate().alpha(1f).setDuration(800)
                                .setListener(null)
                        }
                    })
                // Schedule the next message
                handler.postDelayed(this, delayMillis.toLong())
            }
        }, delayMillis.toLong())
    }

    /**
     * Called before bindPricing in onViewCreated; it only sets colors and button styles from
     * ThemeHelper.
     */
    private fun applyThemeElements() {

        binding.cardLayout.setBackgroundColor(ThemeHelper.featureTileColor)
        binding.shareLabelText.setTextColor(ThemeHelper.textFeatureTileColor)
        binding.shareHelpText.setTextColor(ThemeHelper.textFeatureTileColor)
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.purchaseCard.setCardBackgroundColor(ThemeHelper.featureTileColor)
        binding.informationCard.setCardBackgroundColor(ThemeHelper.primaryColor)
        binding.priceText.setTextColor(ThemeHelper.primaryColor)
        binding.mrpText.setTextColor(ThemeHelper.secondaryColor)

        // Apply the theme's button style
        ThemeHelper.styleFilledButton(binding.buttonBuyBundle)
        // The share button is tinted through its background tint list rather than through
        // styleFilledButton.
        binding.shareBundleButton.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
    }

    /**
     * Opens the reader for the tapped book, passing the item, its bookId and the source
     * "itemBundle" inside EBookParams, together with the type "book".
     */
    override fun onBookClick(item: ContentItemEBook) {
        startActivity(Intent(requireContext(), EBookActivity::class.java).apply {
            val params = EBookParams()
            params.ebookItem = item
            params.ebookID = item.bookId
            params.isFrom = "itemBundle"
            putExtra("type", "book")
            putExtra("ebook", params)
        })
    }

    /* =========================
   * Lifecycle
   * ========================= */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments survive recreation, whereas the field set in newInstance does not. The
        // nullable cast turns a missing key into null instead of throwing.
        arguments?.let { bundle = it.getSerializable("bundle") as BundleList? }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and must be set here, because onViewCreated and every later method
        // read it.
        binding = DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.bundle_batches, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Messages shown in rotation
        messages = arrayOf(
            getString(AppResources.StringRes.text_hurry_up_bundle),
            getString(AppResources.StringRes.text_enroll_bundle),
            getString(AppResources.StringRes.text_success_bundle)
        )
        applyRecyclerMargins(binding.bundleBatchesList, R.dimen.recycler_margin)

        // Clearing first stops a recreated view from adding the bundle a second time; the bundle
        // is added only when GenericUtils.isNull reports it is present.
        bundleItems.clear()
        if (!GenericUtils.isNull(bundle)) {
            bundle?.let { bundleItems.add(it) }
        }

        applyThemeElements()
        bindPricing()
        startMessageRotation()

        // A vertical grid with two columns; setting itemAnimator to null turns off item change
        // animations.
        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.bundleBatchesList.layoutManager = layoutManager
        binding.bundleBatchesList.itemAnimator = null

        // E-book list adapter
        viewMoreAdapter = BookListAdapter2(
            requireContext(), bundle?.ebooks ?: ArrayList(), this
        )
        // The adapter receives the bundle's ebooks, or an empty list when either the bundle or its
        // list is null.
        binding.bundleBatchesList.adapter = viewMoreAdapter
    }

    override fun onDestroyView() {
        // A null token removes every pending callback on this handler, so the rotation runnable
        // stops before binding's views go away.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /* =========================
 * Utils
 * ========================= */

    fun applyRecyclerMargins(recyclerView: RecyclerView, marginResId: Int) {
        // The cast requires the RecyclerView's parent to be a ConstraintLayout, or a
        // ClassCastException follows. Assigning layoutParams again makes the new start and end
        // margins take effect.
        val margin = resources.getDimensionPixelSize(marginResId)
        (recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
            recyclerView.layoutParams = this
        }
    }
}
