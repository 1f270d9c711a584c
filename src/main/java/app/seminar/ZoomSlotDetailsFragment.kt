/*
 * Shows the detail screen for one seminar category, driven by the CourseParams passed in through
 * newInstance. When the view is created, applyThemeElements colors the header and rebuilds the
 * tabs list, bindCategory fills the header with title, slot count, category, description and
 * thumbnail, and setAdapter connects a ViewPager2 to the tab strip. That order matters: the
 * adapter's page count and the mediator's tab labels both read tabs, so tabs must be filled before
 * setAdapter runs. Tapping the description opens a bottom sheet with the full HTML text. Scrolling
 * the app bar to full collapse moves the title into the toolbar.
 */
package app.seminar

import base.BaseFragment
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.categories.FeatureEntry
import app.databinding.SeminarDetailBinding
import app.di.fragment.BlankFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SplashActivity
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.ZoomViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class ZoomSlotDetailsFragment : BaseFragment() {

    // ---- UI ----
    lateinit var binding: SeminarDetailBinding
    /**
     * Built fresh on every showBottomSheet call, so it must not be read before the first call.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * These sheet views are reassigned each time the sheet opens; any id not found in the layout
     * is replaced by a detached view so the field is still initialized.
     */
    lateinit var mainConstraintLayout: ConstraintLayout
    lateinit var tvTitle: AppCompatTextView
    lateinit var tvDescription: AppCompatTextView
    private lateinit var buttonClose: AppCompatImageView
    private lateinit var viewFilter: View

    // ---- Data / State ----
    private var courseParams: CourseParams? = null
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    var course: CourseItem? = null
    private var bundleList: BundleList? = null

    /**
     * Scoped to this fragment; only its tinyDb is read here, for the category chip.
     */
    private val viewModel: ZoomViewModel by viewModels()

    /**
     * Ordered page list: index i is both tab i and pager page i, and fragmentName picks the page
     * fragment in ZoomSlotPagerAdapter.
     */
    val tabs: ArrayList<FeatureEntry> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?) = ZoomSlotDetailsFragment().apply {
            val bundle = Bundle()
            this.courseParams = courseParams
            bundle.putSerializable("course", courseParams)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when the field is null, so a value set by newInstance is kept; the safe
        // cast yields null if the key is missing or holds another type.
        arguments?.let { if (courseParams == null) courseParams = it.getSerializable("course") as? CourseParams }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zoom_slot_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // applyThemeElements must run before setAdapter, since it fills tabs, which the adapter
        // and tab mediator read.
        applyThemeElements()
        bindCategory(courseParams?.seminarCategory)
        setAdapter()
    }

    // ---------- Theme / View setup ----------

    private fun applyThemeElements() {
        val theme = ThemeHelper

        binding.headerLayout.setBackgroundColor(theme.backgroundColor)
        // tabs is a field that outlives the view, so clearing it keeps a recreated view from
        // doubling the tab entries.
        tabs.clear()

        // This is the only place a tab is added, so when the flag is off or the config is null,
        // tabs stays empty and the pager shows zero pages.
        if (AppConfigHolder.config?.uiTabControl?.isZoomClassSlotTab == true) {
            val zoomSlotTab = AppConfigHolder.config?.translationText?.zoomClassSlots
            // A translated label from config takes priority; the string resource is the fallback.
            // The elvis only satisfies the non-null parameter type.
            if (GenericUtils.isNotBlank(zoomSlotTab)) {
                tabs.add(FeatureEntry(zoomSlotTab ?: "", AppConstants.zoomClassSlotKey))
            } else {
                tabs.add(
                    FeatureEntry(
                        getString(R.string.tab_zoom_class_slots),
                        AppConstants.zoomClassSlotKey
                    )
                )
            }
        }

        binding.coordinatorLayout.setBackgroundColor(theme.backgroundColor)
        binding.title.setTextColor(theme.primaryColor)
        binding.description.setTextColor(theme.textColor)
        binding.fabShareSeminar.backgroundTintList = ColorStateList.valueOf(theme.primaryColor)

        theme.applyColorFilterToImage(
            binding.buttonBack,
            theme.primaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )

        binding.tabLayout.setBackgroundColor(theme.tabBarColor)
        binding.tabLayout.setSelectedTabIndicatorColor(theme.tabBarTextColor)

        // On selection the colors for the whole strip are reset; on unselection the tab's built-in
        // text1 view is turned gray, and if that view is not found, the cast yields null and
        // nothing changes.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(theme.unselectedTabBarTextColor, theme.tabBarTextColor)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val view = it.view
                    val textView = view.findViewById<View>(android.R.id.text1) as? TextView
                    textView?.setTextColor(Color.GRAY)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setAdapter() {
        // Swiping is disabled, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        // childFragmentManager and this fragment's lifecycle make the page fragments children of
        // this fragment.
        binding.viewPager.adapter = ZoomSlotPagerAdapter(childFragmentManager, lifecycle)
        // Each tab's label is the heading at the same index in tabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].heading
        }.attach()
    }

    @SuppressLint("CutPasteId")
    fun showBottomSheet(seminarData: SeminarCategoryList?) {
        // A new dialog is created on every call, replacing the reference to any earlier one.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_seminar_description)
        // Back presses and outside taps do not dismiss the sheet; the close button is the way out.
        bottomSheetDialog.setCancelable(false)

        // design_bottom_sheet is Material's container view inside BottomSheetDialog; the !! below
        // throws if it is absent.
        val bottomSheetLayout = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        val behavior = BottomSheetBehavior.from(bottomSheetLayout!!)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Despite the variable name, this holds the peek height from a dimension resource, in
        // pixels.
        val screenHeight = resources.getDimensionPixelSize(R.dimen.seminar_sheet_peek_height)
        behavior.peekHeight = screenHeight
        bottomSheetDialog.show()

        // Each elvis fallback gives a detached view, so the styling below never hits null, but it
        // then lands on a view that is never shown.
        mainConstraintLayout = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.mainConstraintLayout)
            ?: ConstraintLayout(requireContext())
        tvTitle = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvTitle)
            ?: AppCompatTextView(requireContext())
        tvDescription = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvDescription)
            ?: AppCompatTextView(requireContext())
        buttonClose = bottomSheetDialog.findViewById<AppCompatImageView>(R.id.buttonClose)
            ?: AppCompatImageView(requireContext())
        viewFilter = bottomSheetDialog.findViewById<View>(R.id.viewFilter) ?: View(requireContext())

        val theme = ThemeHelper
        mainConstraintLayout.setBackgroundColor(theme.featureTileColor)
        tvTitle.setTextColor(theme.secondaryColor)
        tvDescription.setTextColor(theme.textFeatureTileColor)
        viewFilter.setBackgroundColor(theme.secondaryColor)
        theme.applyColorFilterToImage(
            buttonClose,
            theme.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )

        buttonClose.setOnClickListener { bottomSheetDialog.dismiss() }

        tvTitle.text = seminarData?.title
        // The Html.fromHtml overload with a flags argument exists only from API 24.
        // FROM_HTML_MODE_LEGACY matches the older single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDescription.text = Html.fromHtml(seminarData?.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvDescription.text = Html.fromHtml(seminarData?.description)
        }

        // When the sheet reaches STATE_HIDDEN, the same dismiss listener is set on the close
        // button again.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // reattach the close action
                    buttonClose.setOnClickListener { bottomSheetDialog.dismiss() }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    @SuppressLint("SetTextI18n")
    fun bindCategory(seminarData: SeminarCategoryList?) {
        val theme = ThemeHelper

        // A deep-link entry restarts SplashActivity before finishing; otherwise the host activity
        // simply finishes.
        binding.buttonBack.setOnClickListener {
            if (courseParams?.isFromDeepLink == true) {
                val intent = Intent(requireContext(), SplashActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
        }

        binding.title.text = seminarData?.title
        // For example, a slotCount of 12 gives "Total Slots :- 12"; a null courseParams or
        // slotCount is rendered by the string template as "null".
        binding.chipTotalSlots.text = "Total Slots :- ${courseParams?.slotCount}"
        // The category label is read from stored preferences under "coursecategory", not from
        // seminarData.
        binding.chipCategory.text = viewModel.tinyDb.getString("coursecategory")

        if (!GenericUtils.isBlank(seminarData?.description)) {
            // OR-ing the flag adds underlining without clearing the flags already set.
            binding.description.paintFlags = Paint.UNDERLINE_TEXT_FLAG or binding.description.paintFlags
            binding.description.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.description.text = Html.fromHtml(seminarData?.description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.description.text = Html.fromHtml(seminarData?.description)
            }
        } else {
            binding.description.visibility = View.GONE
        }

        // The listener is attached even when the description is hidden, but a GONE view receives
        // no taps.
        binding.description.setOnClickListener { showBottomSheet(seminarData) }

        // Shows a loading dialog, then dismisses it from a coroutine on the main dispatcher.
        // launch posts the work, so the dismissal runs on a later main-loop pass, not inline.
        binding.fabShareSeminar.setOnClickListener {
            val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
            dialogBuilder.setView(R.layout.dialog_loading)
            dialogBuilder.setCancelable(true)

            val alertDialog = dialogBuilder.create()
            alertDialog.show()

            val bottomSheetLayout = alertDialog.findViewById<ConstraintLayout>(R.id.mainConstraintLayout)
            val tvTitle = alertDialog.findViewById<AppCompatTextView>(R.id.tvLoadingMessage)
            val progressBar = alertDialog.findViewById<ProgressBar>(R.id.progressBar)

            tvTitle?.text = getString(R.string.loading_message)

            // If the layout has no progressBar, the tint goes to a throwaway ProgressBar, so the
            // call never receives null.
            theme.applyColorFilterToProgress(
                progressBar ?: ProgressBar(requireContext()),
                theme.secondaryColor,
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )

            bottomSheetLayout?.setBackgroundColor(theme.featureTileColor)
            tvTitle?.setTextColor(theme.textFeatureTileColor)

            CoroutineScope(Dispatchers.Main).launch {
                alertDialog.dismiss()
            }
        }

        // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed). With a
        // range of 400, an offset of -400 counts as fully collapsed and shows the title in the
        // toolbar. An offset of 0 or -150 takes the else path: header text cleared and a
        // transparent toolbar.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                seminarData?.title?.let { binding.headerText.text = it }
                theme.styleToolbar(binding.toolbar, binding.headerText, binding.buttonBack)
            } else {
                if (verticalOffset == 0) {
                    if (seminarData != null) {
                        binding.headerText.text = ""
                    }
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                    theme.applyColorFilterToImage(
                        binding.buttonBack,
                        theme.primaryColor,
                        ThemeHelper.ColorFilterMode.SRC_ATOP
                    )
                } else {
                    if (seminarData != null) {
                        binding.headerText.text = ""
                    }
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                    theme.applyColorFilterToImage(
                        binding.buttonBack,
                        theme.primaryColor,
                        ThemeHelper.ColorFilterMode.SRC_ATOP
                    )
                }
            }
        })

        // A blank thumbnail still goes through Glide, loading the placeholder drawable, so any
        // image already in the view is replaced.
        val thumb = seminarData?.thumbnail
        if (!GenericUtils.isBlank(thumb)) {
            Glide.with(binding.seminarImage)
                .load(thumb)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .centerCrop()
                .into(binding.seminarImage)
        } else {
            Glide.with(binding.seminarImage)
                .load(R.drawable.placeholder_image)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .centerCrop()
                .into(binding.seminarImage)
        }
    }

    // ---------- Pager ----------
    inner class ZoomSlotPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Unknown keys fall through to BlankFragment, so each position still gets a fragment.
         */
        override fun createFragment(position: Int): Fragment {
            val key = tabs[position].fragmentName
            return when (key) {
                AppConstants.zoomClassDescriptionKey -> SeminarDescriptionFragment.Factory.create(courseParams)
                AppConstants.zoomClassSlotKey -> ZoomSlotsFragment.FACTORY.create(courseParams)
                else -> BlankFragment.newInstance()
            }
        }

        /**
         * As an inner class, the adapter reads the outer fragment's live tabs list and
         * courseParams.
         */
        override fun getItemCount(): Int = tabs.size
    }
}
