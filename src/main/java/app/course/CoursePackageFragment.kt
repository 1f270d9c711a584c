/*
 * Shows a course's packages in a horizontal pager, one child fragment per package, and turns the
 * selected page into a pay action. courseParams arrives through create() and is read back from the
 * arguments in onCreate. onViewCreated styles the toolbar, builds the pager in setAdapter, then
 * appends courseData to courseItems. Each page selection rewrites packageName, price, packageId
 * and the pay button's label and click listener, so these hold the last selected page's values. A
 * click either opens a confirm dialog that moves to the next page, or packs the current state into
 * a new CourseParams and starts CourseCartActivity.
 */
package app.course

import base.BaseFragment
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CoursePackageBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import kotlin.math.abs

@AndroidEntryPoint
class CoursePackageFragment : BaseFragment() {
    private lateinit var binding: CoursePackageBinding

    var course: CourseItem?=null
    var courseParams:CourseParams?=null

    var courseItems=ArrayList<CourseItem>()
    var coursePackages=ArrayList<CoursePackageList>()
    var packageName:String=""
    var price:String=""
    var packageId:String=""
    /**
     * Starts as "main" and changes only when a selected page's id matches
     * courseParams.isPackageID; the cart receives whatever value it holds at click time.
     */
    var selectedPackageId="main"
    
    companion object {
        @JvmStatic
        fun create(courseParams: CourseParams?): CoursePackageFragment {
            val fragment = CoursePackageFragment()
            val args = Bundle()
            // Kept in the arguments too, so a recreated fragment gets them back in onCreate.
            args.putSerializable("course", courseParams)
            fragment.courseParams = courseParams
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Overwrites the value create() assigned directly, so after recreation courseParams
            // comes only from the bundle.
            courseParams = it.getSerializable("course") as CourseParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_course_package, container, false)

        return binding.root
    }

    private fun navigateBack(view: View) {
        // When the back stack has an entry, one entry is popped. With nothing on the back
        // stack, the host activity is closed.
        if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ThemeHelper.styleToolbar(
                coursePackageToolbar.toolbar,
                coursePackageToolbar.textViewHeaderText,
                coursePackageToolbar.buttonBack
            )
            applyThemeElements()

            coursePackageToolbar.textViewHeaderText.setText(getString(R.string.course_package_title))

            coursePackageToolbar.buttonBack.setOnClickListener {
                navigateBack(it)
            }

          setAdapter()

            // price is still the empty string here unless a page selection has already run;
            // onPageSelected later replaces this text with the full label.
            binding.payButton.setText(price)

        }

        // Each onViewCreated call appends courseData again, so courseItems gains one entry per
        // view creation.
        if (!GenericUtils.isNull(courseParams?.courseData)) {
            courseParams?.courseData?.let { courseItems.add(it) }
        }
    }

    private fun applyThemeElements() {
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.pageIndicator.setSelectedDotColor(ThemeHelper.getPrimaryColor())
    }

    /**
     * Both the page count and each page's content read courseParams.courseData.packages by index,
     * so every position maps to an entry of that same list.
     */
    inner class PackagePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            val packageList = courseParams?.courseData?.packages?.get(position)
            return CoursePackagesFragment.newInstance(packageList)
        }

        override fun getItemCount(): Int {
            // The !! throws if courseParams, courseData or packages is null, so a package list
            // must be present before setAdapter runs.
            return courseParams?.courseData?.packages?.size!!
        }
    }

    private fun setAdapter() {
        with(binding) {
            // childFragmentManager and this fragment's lifecycle make the page fragments belong to
            // this fragment.
            viewPager.adapter = PackagePagerAdapter(childFragmentManager, lifecycle)

            // Set orientation and other ViewPager2 properties
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL


            // Clip children and padding
            val viewPager1 = viewPager
            viewPager1.clipChildren = true
            viewPager1.clipToPadding = true

            // Set OverScrollMode on the pager's inner RecyclerView
            val recycler = viewPager1.getChildAt(0) as RecyclerView
            recycler.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            val compositePageTransformer = CompositePageTransformer()

            compositePageTransformer.addTransformer { page, position ->
                scalePage(page, position)
            }

            binding.viewPager.setPageTransformer(compositePageTransformer)
            // smoothScroll false jumps to the first page without animation.
            viewPager.setCurrentItem(0, false)

            // Bind the page indicator to the pager
            binding.pageIndicator.attachToPager(viewPager)
            // All pay-button state comes from this callback; each selection installs a new click
            // listener that replaces the previous one.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SuspiciousIndentation")
                override fun onPageSelected(position: Int) {
                    packageName =
                        courseParams?.courseData?.packages?.get(position)?.packagename.toString()
                    price = courseParams?.courseData?.packages?.get(position)?.price.toString()
                    packageId = courseParams?.courseData?.packages?.get(position)?.id.toString()
                    binding.payButton.setText(
                        getString(R.string.pay_button_label)+" \t  @ "+
                        getString(R.string.currency_symbol) + price
                    )
                    // The cast throws if packages is null or a List type other than ArrayList.
                    coursePackages =courseParams?.courseData?.packages as ArrayList<CoursePackageList>
                    // A page matches when isPackageID is non-blank and equals the page's id
                    // ignoring case, for example "P7" against "p7".
                    if (!GenericUtils.isBlank(courseParams?.isPackageID) &&
                         courseParams?.isPackageID.equals(packageId, ignoreCase = true)
                    ) {

                        selectedPackageId=courseParams?.isPackageID.toString()

                        // The dialog callback ignores its Boolean and moves to position + 1; on
                        // the last page ViewPager2 clamps the index, so the pager does not move.
                        binding.payButton.setOnClickListener {

                            DialogHelper.showConfirmDialog(
                                requireContext(), packageName, getString(R.string.package_dialog_message),
                                getString(R.string.package_dialog_action),
                            ) { isValidate: Boolean ->
                                binding.viewPager.setCurrentItem(position + 1, true)
                            }
                        }
                    } else {

                        binding.payButton.setOnClickListener {
                            // packageID takes selectedPackageId rather than this page's packageId,
                            // so it stays "main" unless a matching page was selected earlier.
                            val courseData = CourseParams().apply {
                                this.courseItems = this@CoursePackageFragment.courseItems
                                this.courseData = this@CoursePackageFragment.courseParams?.courseData
                                this.packageID = selectedPackageId
                                this.productType="package"
                                this.packagePosition=position
                                this.coursePackageList=coursePackages
                            }

                            val intent = Intent(requireContext(), CourseCartActivity::class.java)
                            intent.putExtra("course",courseData)
                            startActivity(intent)

                        }

                    }

                    super.onPageSelected(position)

                }

            })
        }


    }

    private fun scalePage(page: View, position: Float) {
        val minScale = 0.8f
        // Position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8; farther pages shrink below 0.8,
        // for example 2 gives 0.6. Only the vertical scale changes.
        val scale = minScale + (1 - abs(position)) * 0.2f
        page.scaleY = scale
    }
}
