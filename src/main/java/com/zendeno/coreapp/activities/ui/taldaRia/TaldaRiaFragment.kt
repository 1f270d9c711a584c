/*
 * Shows the subcategories of one category in a vertical list and opens TaldaRiaListActivity for
 * the one tapped. newInstance stores course, category and subcategories both on the fragment and
 * in its arguments Bundle. onCreate reads them back from that Bundle. onViewCreated then shows
 * either a CategoryAdapter2 list or a no-data view with an animation. Taps come back through
 * onSubCategorySelected, which passes the stored course and category and the tapped item to the
 * activity.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import android.content.Intent
import android.os.Bundle
import java.io.Serializable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import app.databinding.TaldaRiaListBinding
import app.taldaria.di.HiltInjectedFragmentE
import com.zendeno.coreapp.AppResources.Animations
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import kotlin.collections.toList
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class TaldaRiaFragment : HiltInjectedFragmentE(), CategoryAdapter2.OnCategoryClickListener {
    /**
     * This is set in onCreateView and read in onViewCreated. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TaldaRiaListBinding
    /**
     * This is only initialized when the list is not empty, so it must not be read in the no-data
     * case.
     */
    lateinit var adapter: CategoryAdapter2
    /**
     * These are set by newInstance and restored from arguments in onCreate. A fragment created any
     * other way starts with null course and category and an empty list, which shows the no-data view.
     */
    var course: CourseItem? = null
    var category: CategoryListItem? = null
    var subCategories: List<SubCategoryItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // as? gives null for a missing key or a value of another type, and the elvis then
            // keeps the current field. For example, if there is no "course" key, course keeps the
            // value newInstance set.
            course = it.getSerializable("course") as? CourseItem ?: course
            category = it.getSerializable("category") as? CategoryListItem ?: category
            // The cast checks only that the value is a List, not the type of its elements.
            // newInstance stores an ArrayList, which passes.
            @Suppress("UNCHECKED_CAST")
            subCategories = it.getSerializable("subCategories") as? List<SubCategoryItem> ?: subCategories
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.taldaRiaList, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)

        val themeHelper : ThemeHelper = ThemeHelper

        binding.noDataLayout.textSearch.setTextColor(themeHelper.textColor)
        val context = requireContext()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.setItemAnimator(null)
        // toList makes a new read-only copy, so the adapter does not share the list that
        // newInstance or onCreate stored.
        subCategories = this.subCategories.toList()

        // A fragment built without newInstance keeps the empty default list and takes the no-data
        // branch.
        if (!this.subCategories.isEmpty()) {
            binding.recyclerView.setVisibility(View.VISIBLE)
            binding.noDataLayout.root.setVisibility(View.GONE)
            val context1 = requireContext()
            val subCategoryList = this.subCategories

            this.adapter = CategoryAdapter2(
                context1,
                subCategoryList,
                this

            )

            binding.recyclerView.setAdapter(this.adapter)
            this.adapter.notifyDataSetChanged()
        } else {
            binding.noDataLayout.root.setVisibility(View.VISIBLE)
            binding.recyclerView.setVisibility(View.GONE)
            // The animation and the message are set only in this branch, so they appear only when
            // there are no subcategories.
            binding.noDataLayout.lottieAnimation.setAnimation(Animations.noData)
            binding.noDataLayout.lottieAnimation.playAnimation()
            binding.noDataLayout.textSearch.setText(this.getString(StringRes.noDataFound))
        }
    }

    /**
     * The casts pick the Serializable overload of putExtra (the models are Serializable, not
     * Parcelable). A null course or category is stored as a null extra under its key. The tapped
     * subcategory is always passed.
     */
    override fun onSubCategorySelected(subCataItem: SubCategoryItem) {
        val intent = Intent(this.context, TaldaRiaListActivity::class.java)
        intent.putExtra("course", this.course as Serializable?)
        intent.putExtra("category", this.category as Serializable?)
        // This key is the singular "subcategory" and holds one item, unlike the "subCategories"
        // list argument that the fragment itself uses.
        intent.putExtra("subcategory", subCataItem as Serializable)
        this.startActivity(intent)
    }

    companion object {
        /**
         * This lets Java code call newInstance as a static method on the class.
         */
        @JvmStatic
        fun newInstance(
            course: CourseItem?,
            category: CategoryListItem?,
            subCategory: List<SubCategoryItem>
        ): TaldaRiaFragment {
            // The data is set on the new instance and also kept in the Bundle for recreation.
            val fragment = TaldaRiaFragment()
            val args = Bundle()
            args.putSerializable("course", course as Serializable?)
            args.putSerializable("category", category as Serializable?)
            // The list is copied into an ArrayList because putSerializable needs a Serializable,
            // which a general List type is not.
            args.putSerializable("subCategories", ArrayList(subCategory))
            fragment.course = course
            fragment.category = category
            // The field keeps the caller's own list until onCreate replaces it with the ArrayList
            // from the arguments.
            fragment.subCategories = subCategory
            fragment.arguments = args
            return fragment
        }
    }
}
