/*
 * Hosts SubjectPdfFragment under a themed toolbar for the course, category and sub-category passed
 * as serializable extras.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import analytics.ThemeHelper
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarContainerBinding
import base.BaseActivity
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The free PDF notes of one sub-category (extras "course", "category", "subcategory"), titled with
 * the sub-category's name.
 */
@AndroidEntryPoint
class TaldaRiaListActivity : BaseActivity() {
    lateinit var binding: ToolbarContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_pdf_list)
        ThemeHelper.applyStatusBar(this)
        // Each extra is cast to a nullable type, so a missing one arrives as null and is passed on
        // unchanged to the fragment.
        val course = intent.getSerializableExtra("course") as CourseItem?
        val category = intent.getSerializableExtra("category") as CategoryListItem?
        val subCategory = intent.getSerializableExtra("subcategory") as SubCategoryItem?
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        // The title falls back from the sub-category name to the category name, then to an empty
        // string; for example, a null sub-category with category name "Physics" shows "Physics".
        binding.toolbar.textViewHeaderText.text = subCategory?.subCategory ?: category?.categoryName ?: ""
        // Back closes the whole activity rather than popping fragments.
        binding.toolbar.buttonBack.setOnClickListener { finish() }
        // Only on first creation; afterwards the fragment manager restores the list.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, SubjectPdfFragment.newInstance(course, category, subCategory))
                .commitNow()
        }
    }
}
