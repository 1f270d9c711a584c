/*
 * Displays a course's teachers, a no-data view or a buy-package prompt, chosen from the purchase
 * state of the course's packages. The CourseParams travel from newInstance through the arguments
 * bundle to onCreate. onViewCreated then runs observeViewModel, which picks the visible layout and
 * wires the buy button, and afterwards themes the views. Tapping a teacher opens
 * CourseSubjectFragment. The buy button either shows a toast for item bundles or starts
 * CoursePackageActivity with the params extended by packageId and courseItems. courseItems is
 * filled only after observeViewModel returns, which works because the button reads it at click
 * time.
 */
package teacher

import base.BaseFragment
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.TeachersListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeachersDataFragment : BaseFragment(), TeacherAdapter.TeacherClickListener {
    lateinit var binding: TeachersListBinding
    private lateinit var teacherDataAdapter: TeacherAdapter
    /**
     * Course shown here; observeViewModel reads it to choose the layout, and openCoursePackage
     * changes it before sending it on.
     */
    var courseParams: CourseParams? = null
    /**
     * Cleared by stopRefreshing once the first refresh animation ends.
     */
    private var isInitialLoad = true
    /**
     * Holds at most the course's own CourseItem, added in onViewCreated and handed to the package
     * screen.
     */
    var courseItems: ArrayList<CourseItem> = arrayListOf()
    /**
     * Id of the last purchased package reached in observeViewModel's loop; stays empty when no
     * package is purchased.
     */
    var packageId = ""

    companion object {
        /**
         * Creates a new instance of this fragment for the given course parameters.
         *
         * @param courseParams the course shown by the fragment.
         * @return A new instance of TeachersDataFragment.
         */
        @JvmStatic
        fun newInstance(courseParams: CourseParams?) = create(courseParams)


        /**
         * Creates the fragment and attaches an arguments bundle holding the course parameters.
         */
        private fun create(courseParams: CourseParams?) = TeachersDataFragment().apply {
            val args = Bundle().apply { putSerializable("course", courseParams) }
            // The params are kept in this field and in the arguments bundle, read back in onCreate.
            this.courseParams = courseParams
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Restores the params when the system recreates the fragment from its saved arguments,
            // where the field set in create would be gone; a missing key gives null.
            courseParams = it.getSerializable("course") as CourseParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.fragmentTeachersData, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        applyThemeElements()

        // A null courseParams or courseData leaves the list empty.
        courseParams?.courseData?.let {
            courseItems.add(it)
        }

        // Swipe-to-refresh starts disabled, so the listener below has an effect only once the
        // layout is enabled again.
        binding.swipeTeachersList.isEnabled = false

        // Set the listener for the swipe-to-refresh action
        binding.swipeTeachersList.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    override fun onTeacherSelected(item: TeachersList) {
        // Uses the activity's fragment manager, so the subject view is attached to the host
        // activity rather than to this fragment.
        CourseSubjectFragment.show(requireActivity().supportFragmentManager, item)
    }

    private fun onRefreshRequested() {
        // Stop the refresh animation after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            stopRefreshing()
        }, 500)
    }

    /**
     * Runs from the posted callback and needs binding, which onCreateView sets.
     */
    private fun stopRefreshing() {
        binding.swipeTeachersList.isRefreshing = false
        isInitialLoad = false
    }

    private fun applyThemeElements() {
        val appTheme = ThemeHelper
        binding.mainConstraintLayout.setBackgroundColor(appTheme.getBackgroundColor())
        binding.txtLoading.setTextColor(appTheme.getTextColor())
        binding.layoutNoData.textSearch.setTextColor(appTheme.getTextColor())
        binding.layoutPackageData.textSearch.setTextColor(appTheme.getTextColor())
        binding.swipeTeachersList.setColorSchemeColors(appTheme.getSecondaryColor())
        appTheme.styleFilledButton(binding.layoutPackageData.buttonBuyNow)
        appTheme.applyColorFilterToProgress(
            binding.progressBar,
            appTheme.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {

        val packages = courseParams?.courseData?.packages
        Log.e("course_teachers", packages.toString())
        // any returns true at the first package whose purchased flag is the string "1"; for null
        // packages the safe call yields null, and null == true is false.
        val isPurchased = packages?.any { it?.purchased == "1" } == true
        // With no packages, or none bought, the teachers are shown without checking features.
        // Example: packages [{purchased "0"}] gives isPurchased false and lands here.
        if (packages == null || !isPurchased) {
            if (!GenericUtils.isEmptyCollection(courseParams?.courseData?.teachersList)) {
                binding.recyclerTeacherData.visibility = View.VISIBLE
                binding.layoutNoData.root.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.txtLoading.visibility = View.GONE

                val layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.recyclerTeacherData.layoutManager = layoutManager
                // With no item animator, changes to the list are not animated.
                binding.recyclerTeacherData.itemAnimator = null
                // teachersList is non-empty on this branch, so the empty fallback only satisfies
                // the nullable type.
                teacherDataAdapter = TeacherAdapter(
                    requireContext(),
                    courseParams?.courseData?.teachersList ?: arrayListOf(), this
                )
                binding.recyclerTeacherData.adapter = teacherDataAdapter
            } else {
                binding.progressBar.visibility = View.GONE
                binding.txtLoading.visibility = View.GONE
                binding.recyclerTeacherData.visibility = View.GONE
                binding.layoutNoData.root.visibility = View.VISIBLE
                binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noData)
                binding.layoutNoData.lottieAnimation.playAnimation()
                binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.noDataFound)
            }
        } else {
            // Each purchased package is handled in turn, so a later package's layout changes are
            // applied over an earlier one's, and packageId ends as the id of the last purchased
            // package.
            packages@ for (item in packages) {
                if (item?.purchased == "1") {
                    packageId = item.id.toString()

                    for (packageData in item.packageData ?: arrayListOf()) {

                        // A feature matches when isEnabled is "1" and the slug lowercases to
                        // "course_teachers"; null fields fail both checks. Example: {isEnabled
                        // "1", featureSlug "Course_Teachers"} matches, while {isEnabled "0"} does
                        // not.
                        if (packageData?.isEnabled.equals(
                                "1",
                                true
                            ) && (packageData?.featureSlug?.lowercase()) == "course_teachers"
                        ) {

                            // Same teacher-or-no-data choice as in the unpurchased branch.
                            if (!GenericUtils.isEmptyCollection(courseParams?.courseData?.teachersList)) {
                                binding.recyclerTeacherData.visibility = View.VISIBLE
                                binding.layoutNoData.root.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                binding.txtLoading.visibility = View.GONE

                                val layoutManager = LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                                binding.recyclerTeacherData.layoutManager = layoutManager
                                binding.recyclerTeacherData.itemAnimator = null
                                teacherDataAdapter = TeacherAdapter(
                                    requireContext(),
                                    courseParams?.courseData?.teachersList ?: arrayListOf(), this
                                )
                                binding.recyclerTeacherData.adapter = teacherDataAdapter
                            } else {
                                binding.progressBar.visibility = View.GONE
                                binding.txtLoading.visibility = View.GONE
                                binding.recyclerTeacherData.visibility = View.GONE
                                binding.layoutNoData.root.visibility = View.VISIBLE
                                binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noData)
                                binding.layoutNoData.lottieAnimation.playAnimation()
                                binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.noDataFound)
                            }

                            // The teachers feature is enabled for this package, so no buy prompt is shown
                            continue@packages
                        }
                    }

                    // Reached only when no feature of this package matched; the buy prompt
                    // replaces the loading and no-data views.
                    binding.progressBar.visibility = View.GONE
                    binding.txtLoading.visibility = View.GONE
                    binding.layoutNoData.root.visibility = View.GONE
                    binding.layoutPackageData.textSearch.text =
                        getString(AppResources.StringRes.buyPackageMessage)
                    binding.layoutPackageData.lottieAnimation.setAnimation(AppResources.Animations.buyPackage)
                    binding.layoutPackageData.lottieAnimation.playAnimation()
                    binding.layoutPackageData.root.visibility = View.VISIBLE

                    // String?.equals is null-safe and case-sensitive, so only the exact value
                    // "itemBundle" shows the toast; null or any other value opens the package
                    // screen.
                    if (courseParams?.isTypeBundle.equals("itemBundle")) {
                        binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                            showUnavailableToast(it)
                        }
                    } else {
                        binding.layoutPackageData.buttonBuyNow.setOnClickListener {
                            openCoursePackage(it)
                        }
                    }
                }
            }
        }
    }

    private fun showUnavailableToast(view: View) {
        Toast.makeText(
            requireContext(),
            "" + getString(AppResources.StringRes.bundleItemUnavailable),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun openCoursePackage(view: View) {
        courseParams?.courseData = courseParams?.courseData
        // The shared courseParams object is changed in place, so the fragment's own reference also
        // carries these values afterwards.
        courseParams?.courseItems = courseItems
        courseParams?.packageID = packageId
        courseParams?.productType = "course"
        val intent = Intent(
            requireContext(),
            CoursePackageActivity::class.java,
        ).apply {
            // The extra uses the same "course" key as the fragment's arguments.
            putExtra("course", courseParams)
        }
        startActivity(intent)
    }
}
