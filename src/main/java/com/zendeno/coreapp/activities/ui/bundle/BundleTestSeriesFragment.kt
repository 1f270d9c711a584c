/*
 * Shows one bundle's test series in a vertical list, with its price, a struck-through MRP and
 * discount, a buy button that opens the cart, and a share button. The bundle arrives through the
 * fragment arguments and is read back in onCreate. onViewCreated then themes the views, fills them
 * from the bundle and starts a main-thread handler loop that fades through three promotional
 * messages. Sharing runs on an IO coroutine behind a loader dialog, and onDestroyView clears the
 * handler so the loop ends with the view.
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
import dagger.hilt.android.AndroidEntryPoint
import app.bundlelist.PreferenceStore
import app.databinding.BundlePurchaseBinding
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesSubCategoryAdapter
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BundleTestSeriesFragment : PreferenceStore(),
    TestSeriesSubCategoryAdapter.ViewMoreSeries  {
    /**
     * Assigned in onCreateView, so applyThemeElements, setupViews and the message rotation may
     * only run after that, as onViewCreated ensures.
     */
    lateinit var binding: BundlePurchaseBinding
    private var bundle: BundleList? = null
    var course : CourseItem?=null
    var testParameters : TestParams?=null
    var bookDetails : BookDetails?=null
    var seminar : SeminarCategoryList?=null
    /**
     * Filled in onViewCreated before the rotation starts, because the rotation indexes into it.
     */
    private lateinit var messages: Array<String>
    /**
     * Index of the next message to show; it wraps with a modulo so it stays inside messages.
     */
    private var messageIndex = 0
    /**
     * Holds at most the current bundle and is rebuilt in each onViewCreated; it is sent to the
     * cart as the bundle item list.
     */
    private val bundleItems = arrayListOf<BundleList>()
    private var itemType = "class"
    var isTestListEnabled = true
    /**
     * Bound to the main looper so posted runnables can touch views; onDestroyView removes
     * everything posted here.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds before the first message swap and between later runs of the rotation.
     */
    var rotateDelay = 2000

    companion object {
        @JvmStatic
        fun newInstance(bundle: BundleList?) = BundleTestSeriesFragment().apply {
            // The bundle is held in a field and in the arguments, which onCreate reads back when
            // the fragment is recreated.
            this.bundle = bundle
            arguments = Bundle().apply {
                putSerializable("bundle", bundle)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        val courseParams = CourseParams()
        // Both flags mark the adapter's rows as bundle items, and the adapter gets an empty list
        // when the bundle or its test list is null.
        courseParams.isFromCourseOrBundle = "itemBundle"
        courseParams.typeBundle = "itemBundle"
        val bundleAdapter = TestSeriesSubCategoryAdapter(
            courseParams, requireContext(), bundle?.testList?: arrayListOf(),
            itemType, this, course,
            isTestListEnabled
        )
        binding.bundleBatchesList.adapter= bundleAdapter
        binding.bundleBatchesList.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        // The MRP and discount appear only for a non-blank MRP; for example, an mrp of "999" with
        // discountPercentage 20 shows the currency symbol and 999 struck through, plus "20% OFF".
        if(!GenericUtils.isBlank(bundle?.mrp)){
            binding.discountLayout.visibility = View.VISIBLE
            binding.mrpText.visibility = View.VISIBLE
            // OR adds the strike-through flag while keeping the flags already set on the text.
            binding.mrpText.paintFlags = binding.mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.mrpText.text =  "${getString(R.string.currency_symbol)} ${bundle?.mrp}"
            binding.discountText.text = "${bundle?.discountPercentage}% OFF"

        }else{
            binding.mrpText.visibility = View.GONE
            binding.discountLayout.visibility = View.GONE

        }

        binding.priceText.text = getString(R.string.currency_symbol)+" "+bundle?.price
        // Free or already purchased bundles get no purchase card.
        if (GenericUtils.isFreeOrPurchasedBundle(bundle)) {
            binding.purchaseCard.visibility = View.GONE
        } else {
            binding.purchaseCard.visibility = View.VISIBLE
        }
        binding.buttonBuyBundle.setOnClickListener { onBuyClick(it) }
        // The share card is shown only when the bundle has a non-blank share URL.
        if(!GenericUtils.isBlank(bundle?.shareUrl)){
            binding.shareCard.visibility = View.VISIBLE
        }else{
            binding.shareCard.visibility = View.GONE
        }
        binding.shareBundleButton.setOnClickListener { showProgressDialog(it) }


    }

    /**
     * Sends a CourseParams with product type "itemBundle", package "main" and the one-item bundle
     * list to CourseCartActivity under the "course" extra.
     */
    private fun onBuyClick(view: View) {
        val params = CourseParams()
        params.productType = "itemBundle"
        params.packageID = "main"
        params.bundleItem =   bundleItems
        val intent  = Intent(requireContext(),CourseCartActivity::class.java)
        intent.putExtra("course",params)
        startActivity(intent)
    }
    private fun showProgressDialog(view: View?) {
        val builder = MaterialAlertDialogBuilder(
            requireContext()
        )
        builder.setView(R.layout.loader_layout)
        builder.setCancelable(true)
        val loaderDialog = builder.create()
        loaderDialog.show()
        // The views are looked up after show(), once the dialog has installed the loader layout,
        // and each is used null-safely.
        val mainLayout = loaderDialog.findViewById<ConstraintLayout>(R.id.mainLayout)
        val loaderText = loaderDialog.findViewById<AppCompatTextView>(R.id.loaderText)
        val progressBar = loaderDialog.findViewById<ProgressBar>(R.id.progressBar)
        loaderText?.text = getString(R.string.text_loading)
        // A throwaway ProgressBar stands in when the layout has none, so the color filter call
        // always gets a non-null view.
        ThemeHelper.applyColorFilterToProgress(progressBar?: ProgressBar(requireContext()), ThemeHelper.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
        mainLayout?.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        loaderText?.setTextColor(ThemeHelper.getTextFeatureTileColor())
        // Share in the background; the loader is closed on the main thread afterwards
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Each of seminar, bundle, course, test series item and book details that is null
                // is replaced by a freshly built empty object before being passed.
                GenericUtils.shareItem("BundleData",false,seminar?: SeminarCategoryList(),
                    bundle?: BundleList(),course?: CourseItem(),
                    testParameters?.testSeriesItem?: TestSeriesItem(),bookDetails?: BookDetails(),
                    activity?: Activity()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                loaderDialog.dismiss()
            } finally {
                // Runs after both success and failure and switches to the main thread before
                // closing the loader.
                withContext(Dispatchers.Main) {
                    loaderDialog.dismiss()
                }
            }
        }

    }

    private fun startMessageRotation() {
        // The runnable reposts itself, so the rotation keeps going until onDestroyView clears the
        // handler.
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Start fade-out animation
                binding.infoText.animate()
                    .alpha(0f)
                    .setDuration(800)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The text changes only once the fade-out ends, so the swap is hidden;
                            // with three messages the index runs 0, 1, 2, 0.
                            binding.infoText.text = messages[messageIndex]
                            messageIndex = (messageIndex + 1) % messages.size
                            // Fades back in; clearing the listener keeps the fade-out listener
                            // from running again at the end of this animation.
                            binding.infoText.animate()
                                .alpha(1f)
                                .setDuration(800)
                                .setListener(null)
                        }
                    })

                // Reposting happens right away, not after the animations, so with a 2000 ms delay
                // each fade-out starts 2000 ms after the previous one, and the 800 ms fade-out and
                // 800 ms fade-in fit inside that gap.
                handler.postDelayed(this, rotateDelay.toLong())
            }
        }, rotateDelay.toLong())
    }
    private fun applyThemeElements() {
        binding.cardLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        binding.shareLabelText.setTextColor(ThemeHelper.getTextFeatureTileColor())
        binding.shareHelpText.setTextColor(ThemeHelper.getTextFeatureTileColor())
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.purchaseCard.setCardBackgroundColor(ThemeHelper.getFeatureTileColor())
        binding.informationCard.setCardBackgroundColor(ThemeHelper.getPrimaryColor())
        binding.priceText.setTextColor(ThemeHelper.getPrimaryColor())
        binding.mrpText.setTextColor(ThemeHelper.getSecondaryColor())
        // The buy button gets the shared filled-button styling, and the share button is tinted
        // with the primary color.
        binding.buttonBuyBundle.let { ThemeHelper.styleFilledButton(it) }
        binding.shareBundleButton.backgroundTintList = ColorStateList.valueOf(
            ThemeHelper.getPrimaryColor()
        )



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the bundle from the arguments when the fragment is recreated; a missing entry
        // leaves it null.
        arguments?.let {
            bundle = it.getSerializable("bundle") as BundleList?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_bundle_batches without attaching it, since the fragment manager adds
        // the returned root to the container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bundle_batches, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order here sets the order in which the messages rotate.
        messages = arrayOf(
            getString(R.string.text_hurry_up_bundle),
            getString(R.string.text_enroll_bundle),
            getString(R.string.text_success_bundle),
        )
        // Clearing first keeps the bundle from being added twice when the view is rebuilt for the
        // same fragment instance.
        bundleItems.clear()
        if (!GenericUtils.isNull(bundle)) {
            bundleItems.add(bundle!!)
        }
        // Theme colors are set first, then setupViews fills content and visibility, and the
        // rotation starts last, once the views are ready.
        applyThemeElements()
        setupViews()
        startMessageRotation()


    }

    override fun onDestroyView() {
        // Passing null removes every pending runnable, which stops the message loop before the
        // view goes away.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Callback from the test series adapter; nothing is done with the item here.
     */
    override fun viewMore(item: TestListItem) {

    }


}
