/*
 * Displays one course package passed in as a CoursePackageList: its name in the theme's primary
 * colour, its price after the currency symbol, and a vertical list of its PackageData entries
 * drawn by PackageAdapter. The package is kept in the arguments bundle so that onCreate can read
 * it back when the fragment is recreated. onCreateView inflates the layout and onViewCreated fills
 * it, so binding can be used only after inflation.
 */
package app.course

import analytics.ThemeHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PackageAdapter
import app.databinding.PackageFeatureBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData

/**
 * One page of CoursePackageFragment's pager: a package's name, price and the features it includes
 * (PackageAdapter marks each as included or not).
 */
class CoursePackagesFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(coursePackage: CoursePackageList?) = CoursePackagesFragment().apply {
            this.coursePackage = coursePackage
            arguments = Bundle().apply { putSerializable("coursePackage", coursePackage) }
        }
    }

    lateinit var binding: PackageFeatureBinding
    var coursePackage: CoursePackageList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the package back from the arguments and overwrites the field; if there are no
            // arguments, the field keeps the value it already had.
            coursePackage = it.getSerializable("coursePackage") as CoursePackageList?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_package_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.packageTypeView.setTextColor(ThemeHelper.getPrimaryColor())
        binding.packageTypeView.text = coursePackage?.packagename ?: ""
        // A price of "499" shows as the currency symbol followed by 499; a null package or price
        // shows the symbol alone.
        binding.featureNameView.text = getString(R.string.currency_symbol) + (coursePackage?.price ?: "")
        binding.packageDataList.layoutManager = LinearLayoutManager(requireContext())
        // Copies the list into a new ArrayList; a null package or null packageData becomes an
        // empty list, so the adapter never receives null.
        binding.packageDataList.adapter = PackageAdapter(requireContext(), ArrayList<PackageData>(coursePackage?.packageData.orEmpty()))
    }
}
