/*
 * Shows one bundle's price, its optional struck-through MRP and discount, its HTML description,
 * purchase and share cards, and a banner that cycles promotional messages. The bundle comes in
 * through newInstance, which sets both the property and the arguments, and onCreate reads it back
 * from the arguments. onViewCreated then fills the one-item bundleItems list, applies theme
 * colours, binds the details and starts the message cycle on a main-looper handler. Buy opens the
 * cart activity with that list. Share runs a share helper on a background coroutine while a
 * progress dialog shows. onDestroyView and onDestroy clear the handler, which ends the cycle.
 */
package com.zendeno.coreapp.activities.ui.bundle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.BundleBinding

import analytics.GenericUtils
import analytics.ThemeHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList

@AndroidEntryPoint
class BundleDescriptionFragment : androidx.fragment.app.Fragment() {
    var bundle: BundleList? = null
    lateinit var binding: BundleBinding
    /**
     * Bound to the main looper, so the message-cycle runnables and their animations run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onViewCreated, and it is lateinit, so startMessageCycle must not run before that
     * assignment.
     */
    private lateinit var messages: Array<String>
    /**
     * Position of the next message to show; it wraps modulo messages.size.
     */
    private var messageIndex = 0
    /**
     * Delay in milliseconds before the first swap and between later swaps; the fade out and fade
     * in take 800 ms each.
     */
    var intervalMs = 2000
    /**
     * Holds at most one element, the current bundle; it is passed to the cart as the list of items
     * to buy.
     */
    private var bundleItems: ArrayList<BundleList> = arrayListOf()
    /**
     * This field and the next three are read only when sharing; a null one is replaced by an empty
     * default instance.
     */
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    var course: CourseItem? = null
    private var seminarCategories: SeminarCategoryList? = null

    @SuppressLint("SetTextI18n")
    private fun bindBundleDetails() {
        // The MRP and the discount badge show only when mrp is not blank; a discountPercentage of
        // 25 reads "25% OFF".
        if (!GenericUtils.isBlank(bundle?.mrp)) {
            binding.layoutDiscount.visibility = View.VISIBLE
            binding.tvMrp.visibility = View.VISIBLE
            // OR-ing the flag adds strike-through and keeps any paint flags already set.
            binding.tvMrp.paintFlags = binding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvMrp.text = getString(R.string.currency_symbol) + " " + bundle?.mrp
            binding.tvDiscount.text=(bundle?.discountPercentage.toString()+"% OFF")
        }else{
            binding.tvMrp.visibility = View.GONE
            binding.layoutDiscount.visibility = View.GONE
        }
        binding.tvPrice.text = getString(R.string.currency_symbol) + " " + bundle?.price
        // The two-argument fromHtml needs API 24 (N); older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvDescription.text = Html.fromHtml(bundle?.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.tvDescription.text = Html.fromHtml(bundle?.description)
        }
        // The purchase card is hidden when the helper reports the bundle as free or already
        // purchased.
        if (GenericUtils.isFreeOrPurchasedBundle(bundle)){
            binding.cardViewPurchase.visibility=View.GONE
        } else {
            binding.cardViewPurchase.visibility=View.VISIBLE
        }
        binding.buttonBuyBundle.setOnClickListener(this::openCourseCart)
        // The share card shows only when shareUrl is not blank.
        if ((!GenericUtils.isBlank(bundle?.shareUrl))){
            binding.cardViewShare.visibility = View.VISIBLE
        } else {
            binding.cardViewShare.visibility=View.GONE
        }
        binding.buttonShareBundle.setOnClickListener(this::showProgressDialog)
    }

    private fun openCourseCart(view: View){
        // The cart gets productType "itemBundle", packageID "main" and bundleItems, under the
        // "course" extra.
        val params = CourseParams()
        params.productType = "itemBundle"
        params.packageID = "main"
        params.bundleItem = bundleItems
        val intent = Intent(requireContext(), CourseCartActivity::class.java)
        intent.putExtra("course", params)
        startActivity(intent)
    }

    private fun showProgressDialog(view: View){
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(true)
        val progressDialog : AlertDialog = builder.create()
        progressDialog.show()
        // The views are looked up after show() because the dialog's content exists only once it is
        // shown; each lookup may return null, hence the safe calls.
        val mainConstraintLayout = progressDialog.findViewById<ConstraintLayout>(R.id.mainConstraintLayout)
        val tvMessage = progressDialog.findViewById<AppCompatTextView>(R.id.tvMessage)
        val clProgress = progressDialog.findViewById<ProgressBar>(R.id.progressBar)
        tvMessage?.text = getString(R.string.text_please_wait)
        // If the progress bar is not found, a new unattached ProgressBar stands in so the call
        // gets a non-null argument; tinting it changes nothing on screen.
        ThemeHelper.applyColorFilterToProgress(
            progressBar = clProgress ?: ProgressBar(requireContext()),
            color = ThemeHelper.getSecondaryColor(),
            mode = ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        mainConstraintLayout?.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        tvMessage?.setTextColor(ThemeHelper.getTextFeatureTileColor())
        // The scope is not tied to the fragment's lifecycle, so the share keeps running after the
        // fragment is gone.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                GenericUtils.shareItem("BundleData",false, seminarCategories ?: SeminarCategoryList(),
                    bundle ?: BundleList(), course ?: CourseItem(), testParameters?.testSeriesItem ?: TestSeriesItem(),
                    bookDetails ?: BookDetails(), activity ?: Activity())
            } catch (e: Exception) {
                e.printStackTrace()
                progressDialog.dismiss()
            } finally {
                // Runs whether or not the share threw, and switches to Main to dismiss the dialog
                // on the UI thread.
                withContext(Dispatchers.Main) { progressDialog.dismiss() }
            }

        }
    }

    // Fades the info text out and in, showing the next message each time
    private fun startMessageCycle() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Fades the text out over 800 ms and swaps it only when the fade ends; the fade in
                // sets the listener to null, so its own end does not swap again.
                binding.tvInfo.animate().alpha(0f).setDuration(800).setListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        binding.tvInfo.text = messages[messageIndex]
                        // With three messages the index runs 0, 1, 2, 0.
                        messageIndex = (messageIndex + 1) % messages.size
                        binding.tvInfo.animate().alpha(1f).setDuration(800).setListener(null)
                    }
                })
                // The runnable reposts itself on the main-looper handler. onDestroyView clears all
                // pending callbacks to end the loop.
                handler.postDelayed(this, intervalMs.toLong())
            }
        }, intervalMs.toLong())
    }

    /**
     * Colours come from ThemeHelper at runtime and override the ones in the layout.
     */
    private fun applyThemeElements(){
        binding.cardLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.cardViewPurchase.setCardBackgroundColor(ThemeHelper.getFeatureTileColor())
        binding.cardViewInformation.setCardBackgroundColor(ThemeHelper.getPrimaryColor())
        binding.tvDescription.setTextColor(ThemeHelper.getTextColor())
        binding.tvShareLabel.setTextColor(ThemeHelper.getTextFeatureTileColor())
        binding.tvShareHelpInfo.setTextColor(ThemeHelper.getTextFeatureTileColor())
        binding.tvPrice.setTextColor(ThemeHelper.getPrimaryColor())
        binding.tvMrp.setTextColor(ThemeHelper.getSecondaryColor())
        ThemeHelper.styleFilledButton(binding.buttonBuyBundle)
        binding.buttonShareBundle.backgroundTintList= ColorStateList.valueOf(ThemeHelper.getPrimaryColor())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Replaces the value set in newInstance with the copy kept in arguments; arguments
            // survive recreation, so the bundle returns after a restore.
            bundle = it.getSerializable("bundle") as BundleList?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bundle_description, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the message loop so pending runnables do not touch the binding of a destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears again at destroy; this has no effect when nothing is pending.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messages = arrayOf(
            getString(R.string.text_hurry_up_bundle),
            getString(R.string.text_enroll_bundle),
            getString(R.string.text_success_bundle)
        )
        // Cleared first so a re-created view does not add the bundle twice.
        bundleItems.clear()
        if (!GenericUtils.isNull(bundle)) {
            bundleItems.add(bundle!!)
        }
        applyThemeElements()
        bindBundleDetails()
        // Must come after messages is assigned, since the runnable indexes into it.
        startMessageCycle()
    }

    companion object {
        @JvmStatic
        fun newInstance(list: BundleList?) =
            BundleDescriptionFragment().apply {
                arguments = Bundle().apply {
                    // This assigns the fragment's own bundle property, since android.os.Bundle has
                    // none; the arguments Bundle keeps the list too, for onCreate to read back.
                    bundle = list
                    putSerializable("bundle", list)
                }
            }
    }
}
