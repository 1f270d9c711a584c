/*
 * Two requests go through SelectCourseViewModel. loadCategories fetches the category list, whose
 * results come from getSelectCourseResults. saveSelection sends the chosen category, whose results
 * come from getCourseCategoryResults. selectedCategory is the shared state between them:
 * showCategories sets it from an earlier choice, the adapter's tap callback replaces it, and
 * saveSelection reads it. onCreate registers both observers before the first load starts. The
 * stored selectedCourseId decides whether a category already exists, which controls the toolbar
 * back button and what Back does.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.adapters.CourseSelectionAdapter
import app.course.callback.CourseCategorySelectListener
import app.databinding.CourseSelectBinding
import app.network.Result
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.viewmodel.SelectCourseViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The exam (course category) the candidate studies for. It lists the company's categories, marks
 * the one already chosen (the "selectedId" extra from Settings, else the stored selectedCourseId),
 * and Continue saves the tapped one on the server. A saved choice is stored as selectedCourseId
 * (its id, which the course lists send) and coursecategory (its name, the Home chip) and the
 * start routing opens Home as a new task, so the home feed is loaded again for that category.
 * On the first run (no category chosen yet) there is no way back: Back leaves the app.
 */
@AndroidEntryPoint
class CourseSelectionActivity : CourseSelectionActivityBase(), CourseCategorySelectListener {

    /**
     * Assigned in onCreate before any other method touches the views.
     */
    lateinit var binding: CourseSelectBinding
    /**
     * Scoped to this activity; its tinyDB is the store read and written for the candidate id and
     * the chosen category.
     */
    val viewModel: SelectCourseViewModel by viewModels()

    /**
     * The list handed to the adapter at creation. It is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private val categories = ArrayList<SelectCourseCategoryItem?>()
    private lateinit var adapter: CourseSelectionAdapter
    /**
     * Null until a category is marked from an earlier choice or tapped; saveSelection refuses to
     * send while it is null.
     */
    private var selectedCategory: SelectCourseCategoryItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.courseSelect)
        ThemeHelper.applyStatusBar(this)
        ThemeHelper.styleToolbar(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )
        binding.commonToolbar.textViewHeaderText.text = getString(R.string.select_course_title)
        binding.tvSelectCourse.text = getString(R.string.select_course_heading)
        binding.tvSelectCourseInfo.text = getString(R.string.select_course_info)
        binding.tvSelectCourse.setTextColor(ThemeHelper.getPrimaryColor())
        binding.tvSelectCourseInfo.setTextColor(ThemeHelper.getTextColor())
        ThemeHelper.styleFilledButton(binding.buttonContinue)
        binding.buttonContinue.text = getString(R.string.select_course_continue)
        // On the first run no category is stored, so there is no back button to show.
        binding.commonToolbar.buttonBack.visibility = if (hasChosenCategory()) View.VISIBLE else View.GONE
        binding.commonToolbar.buttonBack.setOnClickListener { onBackPressed() }

        adapter = CourseSelectionAdapter(this, categories, this)
        binding.recyclerCourseSelect.layoutManager = LinearLayoutManager(this)
        binding.recyclerCourseSelect.adapter = adapter
        // A swipe reloads without the separate progress bar, since the swipe spinner already
        // shows; showProgress stops that spinner on each result.
        binding.swipeCourseSelect.setOnRefreshListener { loadCategories(false) }
        binding.buttonContinue.setOnClickListener { saveSelection() }

        observeViewModel()
        loadCategories(true)
    }

    /**
     * True once a category id is stored, which the successful save below does.
     */
    private fun hasChosenCategory(): Boolean =
        !GenericUtils.isBlank(viewModel.tinyDB.getString("selectedCourseId"))

    private fun loadCategories(showLoading: Boolean) {
        val request = CommonRequest().apply {
            // companyId is null when no basic config is held.
            companyId = AppConfigHolder.getBasicConfig()?.companyId
            candidateId = viewModel.tinyDB.getString("candidate_id")
        }
        viewModel.getCourseCategoryData(request, showLoading)
    }

    private fun saveSelection() {
        // Copied to a local so the null check smart-casts for the request below.
        val category = selectedCategory
        if (category == null) {
            Toast.makeText(this, getString(R.string.select_course_required), Toast.LENGTH_SHORT).show()
            return
        }
        val request = SelectCourseRequest(
            companyId = AppConfigHolder.getBasicConfig()?.companyId?.toString(),
            courseCategoryId = category.categoryId,
            candidateId = viewModel.tinyDB.getString("candidate_id")
        )
        viewModel.getSaveCourseData(request)
    }

    private fun observeViewModel() {
        // Results of the list request: Empty is the loading state, Failure and bad data end in the
        // no-data view, and only a 200 response with at least one category fills the list.
        viewModel.getSelectCourseResults().observe(this) { result ->
            when (result) {
                is Result.Empty -> showProgress(true)
                is Result.Failure -> {
                    showProgress(false)
                    showNoData(result.errorMsg ?: getString(R.string.select_course_error))
                }
                is Result.Success -> {
                    showProgress(false)
                    val items = result.data.data?.courseCategory
                    // A non-200 code and an empty or missing list are treated alike; the server's
                    // message is shown, else the fallback text.
                    if (result.data.code != 200 || items.isNullOrEmpty()) {
                        showNoData(result.data.message ?: getString(R.string.select_course_none))
                    } else {
                        showCategories(items)
                    }
                }
            }
        }
        // Results of the save request. On failure the screen stays as it is, so Continue can be
        // pressed again.
        viewModel.getCourseCategoryResults().observe(this) { result ->
            when (result) {
                is Result.Empty -> binding.progressBar.visibility = View.VISIBLE
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, result.errorMsg ?: getString(R.string.select_course_error), Toast.LENGTH_LONG).show()
                }
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val saved = result.data.data?.courseCategory
                    if (result.data.code == 200 && saved != null) {
                        // Both keys are written before navigateOnStart, which is handed the same
                        // tinyDB.
                        viewModel.tinyDB.putString("selectedCourseId", saved.categoryId)
                        viewModel.tinyDB.putString("coursecategory", saved.courseCategory)
                        GenericUtils.navigateOnStart(viewModel.tinyDB, this, false)
                        // Finished after the next screen is started, so this screen does not stay
                        // behind it.
                        finish()
                    } else {
                        Toast.makeText(this, result.data.message ?: getString(R.string.select_course_error), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        // The swipe spinner is stopped for every state, including Empty; only the progress bar
        // follows the flag.
        binding.swipeCourseSelect.isRefreshing = false
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showNoData(message: String) {
        // Emptying the list keeps stale categories from staying in the adapter, and hiding
        // Continue keeps anything from being saved while no list is shown.
        categories.clear()
        adapter.notifyDataSetChanged()
        binding.recyclerCourseSelect.visibility = View.GONE
        binding.buttonContinue.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.VISIBLE
        binding.textViewMessage.visibility = View.VISIBLE
        binding.textViewMessage.text = message
    }

    /**
     * The category chosen earlier is marked again: the Settings extra wins over the stored id.
     */
    private fun showCategories(items: List<SelectCourseCategoryItem>) {
        categories.clear()
        categories.addAll(items)
        // Example: extra "12" with stored "7" searches for "12"; a missing or blank extra searches
        // for "7".
        val chosenId = intent.getStringExtra("selectedId")
            ?.takeIf { !GenericUtils.isBlank(it) } ?: viewModel.tinyDB.getString("selectedCourseId")
        // indexOfFirst gives -1 when no category matches. getOrNull(-1) then leaves nothing
        // selected, and the adapter receives -1 as both positions.
        val position = items.indexOfFirst { it.categoryId == chosenId }
        adapter.selectedItemPos = position
        adapter.lastItemSelectedPos = position
        selectedCategory = items.getOrNull(position)
        adapter.notifyDataSetChanged()
        binding.layoutNoData.root.visibility = View.GONE
        binding.textViewMessage.visibility = View.GONE
        binding.recyclerCourseSelect.visibility = View.VISIBLE
        binding.buttonContinue.visibility = View.VISIBLE
    }

    /**
     * Only remembers the tapped category; nothing is sent until Continue. The position is not
     * used.
     */
    override fun onCourseCategorySelected(position: Int, subCourseCategory: SelectCourseCategoryItem) {
        selectedCategory = subCourseCategory
    }

    /**
     * Without a stored category, finishAffinity closes this activity together with the ones below
     * it in the task, instead of returning to them.
     */
    override fun onBackPressed() {
        if (hasChosenCategory()) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }
}
