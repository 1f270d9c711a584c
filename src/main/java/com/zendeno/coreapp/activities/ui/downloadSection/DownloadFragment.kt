/*
 * Lists the courses saved in the local database and lets the user open one. onViewCreated styles
 * the screen, hooks pull-to-refresh to loadCourses and calls it once. loadCourses reads every
 * course off the main thread and rebuilds either the list or the no-data view on the main thread.
 * A tapped course comes back through onCourseDownload, which swaps this fragment for that course's
 * category list and records the change on the back stack, so Back returns here.
 */
package com.zendeno.coreapp.activities.ui.downloadSection

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.courses.data.CourseEntity
import app.databinding.CourseListBinding3
import app.download.course.DownloadedCourseListAdapter
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * My downloads: the courses stored in the offline database. A course opens its downloaded
 * categories (DownloadSubCategoryFragment) in the same container. A toolbar flag of "1" shows the
 * toolbar.
 */
@AndroidEntryPoint
class DownloadFragment : BaseFragment(), DownloadedCourseListAdapter.CourseDownloadListener {

    companion object {
        @JvmStatic
        fun newInstance(toolbarFlag: String?) = DownloadFragment().apply {
            // The flag is set on the field right away and also copied to the arguments, which
            // onCreate reads back, so a fragment the system recreates keeps it.
            this.toolbarFlag = toolbarFlag
            arguments = Bundle().apply { putString("toolbarFlag", toolbarFlag) }
        }
    }

    lateinit var binding: CourseListBinding3
    private var toolbarFlag: String? = null
    private val viewModel: CourseDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle the field keeps whatever newInstance put there.
        arguments?.let { toolbarFlag = it.getString("toolbarFlag") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact string "1" shows the toolbar; null or any other value hides it.
        binding.toolbar.root.visibility = if (toolbarFlag == "1") View.VISIBLE else View.GONE
        binding.toolbar.textViewHeaderText.text = getString(R.string.download_channel_name)
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        // Back is routed through the activity's dispatcher, the same path the system Back key
        // takes.
        binding.toolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.refreshLayout.setColorSchemeColors(ThemeHelper.secondaryColor)
        binding.refreshLayout.setOnRefreshListener { loadCourses() }
        loadCourses()
    }

    private fun loadCourses() {
        // Every call, whether first display or a pull to refresh, runs a new query. If the view
        // model has no database or no DAO, the safe-call chain stops and nothing is queried. The
        // read runs on the io scheduler and its result arrives on the main thread, where views may
        // be touched.
        viewModel.getAppDatabase()?.dao()?.getAllCourses()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableSingleObserver<List<CourseEntity>>() {
                override fun onSuccess(courses: List<CourseEntity>) {
                    // The query can finish after the view is destroyed, for example once the user
                    // has navigated away. Returning here keeps the code from touching a binding
                    // whose views are gone.
                    if (view == null) return
                    binding.refreshLayout.isRefreshing = false
                    val empty = GenericUtils.isEmptyCollection(courses)
                    binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
                    binding.noDataLayout.root.visibility = if (empty) View.VISIBLE else View.GONE
                    if (empty) {
                        binding.noDataLayout.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                        binding.noDataLayout.textSearch.text = getString(R.string.no_videos_message)
                    }
                    // The layout manager and adapter are replaced on every load rather than
                    // updated, so a refresh simply shows the new rows. The adapter gets its own
                    // copy of the list.
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerView.adapter =
                        DownloadedCourseListAdapter(requireContext(), ArrayList<CourseEntity?>(courses), this@DownloadFragment)
                }

                override fun onError(e: Throwable) {
                    // A failed read is only logged, and the list already on screen stays as it
                    // was.
                    Log.e("TAG", "onError: ${e.localizedMessage}")
                }
            })
    }

    override fun onCourseDownload(item: CourseEntity) {
        // id is the id of the container this fragment sits in, so the category list takes its
        // place in that same container.
        parentFragmentManager.beginTransaction()
            .replace(id, DownloadSubCategoryFragment.newInstance(item))
            .addToBackStack(null)
            .commit()
    }
}
