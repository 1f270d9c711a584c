/*
 * Shows a full-screen purchase dialog for one test series item and hands the purchase on to the
 * cart screen. The item and the purchase source come in through the constructor, and display
 * builds and shows the dialog. onCreate sets the style, onCreateView inflates the binding, onStart
 * stretches the window, and onViewCreated themes the views, fills in the text and wires the buy
 * button. If the source is itemBundle, the buy button only shows a toast; otherwise it opens
 * CourseCartActivity with the item. Back and Cancel both dismiss the dialog.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PurchaseBinding
import com.zendeno.coreapp.AppResources.Animations
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.AppResources.StyleResources
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.easebuzz.payment.kit.u_2
import common.CommonResources

@AndroidEntryPoint
class TestPurchaseDialog(test: TestSeriesItem?, isPurchasedFromData: String) : Hilt_TestPurchaseDialog() {

    /**
     * Set in onCreateView and read from onViewCreated onward, so it must not be touched before the
     * view exists.
     */
    lateinit var binding: PurchaseBinding
    private var testItem: TestSeriesItem? = test
    private var isPurchasedFrom: String = isPurchasedFromData
    /**
     * Holds at most the one item, because CourseParams.testSeriesItems expects a list even for a
     * single test.
     */
    private val testSeriesItems = arrayListOf<TestSeriesItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog window is built, or the full-screen
        // theme would not take effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.fullScreenDialog)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialogTestPurchase, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's window is only sized reliably once the dialog is
        // shown; without this the dialog would wrap its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setWindowAnimations(StyleResources.dialogAnimation)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply global window styling
        ThemeHelper.styleDialog(requireDialog())
        
        // Apply toolbar styling
        ThemeHelper.styleToolbar(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )
        
        // Apply theme to dialog elements
        applyThemeElements()


        initViews()

        // When testItem is null the list stays empty, and a cart opened from this dialog then gets
        // no test series.
        if (!GenericUtils.isNull(testItem)) {
            if (testItem != null) {
                testSeriesItems.add(testItem!!)
            } else {
                testSeriesItems.add(TestSeriesItem())
            }
        }
        // The check ignores case, so "ItemBundle" also blocks the cart. The listener is chosen
        // once here, so a later change to isPurchasedFrom has no effect.
        if (isPurchasedFrom.equals("itemBundle", ignoreCase = true)) {
            binding.buttonBuyNow.setOnClickListener {
                Toast.makeText(requireContext(), "" + getString(StringRes.bundlePurchaseMessage), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            binding.buttonBuyNow.setOnClickListener {
                val params = CourseParams()
                // Together with packageID "main", these values are what the cart reads from the
                // "course" extra.
                params.productType = "test series"
                params.testSeriesItems = testSeriesItems
                params.packageID = "main"
                val intent = Intent(requireContext(), CourseCartActivity::class.java)
                intent.putExtra("course", params)
                startActivity(intent)
            }
        }

    }

    /**
     * Apply theme colors to dialog elements
     */
    private fun applyThemeElements() {
        // Apply background to main layout
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        
        // Apply text styling
        binding.textPurchaseTitle.setTextColor(ThemeHelper.getSecondaryColor())
        binding.buttonCancel.setTextColor(ThemeHelper.getTextColor())
        binding.textAbout.setTextColor(ThemeHelper.getTextColor())
        binding.textPriceLable.setTextColor(ThemeHelper.getTextColor())
        binding.textPrice.setTextColor(ThemeHelper.getPrimaryColor())
        
        // Apply button styling
        ThemeHelper.styleFilledButton(binding.buttonBuyNow)
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.textPurchaseTitle.text = getString(StringRes.purchaseTitle)
        binding.textAbout.text = getString(StringRes.purchaseAbout)
        val str = getString(u_2.n_2.o1)
        // The text is the resource string followed directly by the price, with no separator
        // between them.
        binding.textPrice.text = str + "" + testItem?.price
        binding.textPriceLable.text = getString(StringRes.priceLabel) + " :  "
        binding.commonToolbar.textViewHeaderText.text = testItem?.title
        // Marks the header as selected, which a TextView needs before it can marquee-scroll a long
        // title, if the layout enables that.
        binding.commonToolbar.textViewHeaderText.isSelected =true
        binding.lottieAnimation.setAnimation(Animations.purchaseAnimation)
        binding.lottieAnimation.playAnimation()

        binding.commonToolbar.buttonBack.setImageResource(CommonResources.Drawables.backArrow)

        // Back and Cancel both only dismiss the dialog and start nothing else.
        binding.commonToolbar.buttonBack.setOnClickListener {
            this.dialog?.dismiss()
        }

        binding.buttonCancel.setOnClickListener {
            this.dialog?.dismiss()
        }
    }

    companion object {
        /**
         * Used as the fragment tag in show, so this tag names every dialog shown through display.
         */
        private const val TAG = "example_dialog"

        /**
         * Builds the dialog with its arguments, shows it at once, and returns it so the caller can
         * keep a reference.
         */
        fun display(fragmentManager: FragmentManager, testSeries: TestSeriesItem?, isPurchasedFrom: String): TestPurchaseDialog {
            val exampleDialog = TestPurchaseDialog(testSeries, isPurchasedFrom)
            exampleDialog.show(fragmentManager, TAG)
            return exampleDialog
        }
    }

}
