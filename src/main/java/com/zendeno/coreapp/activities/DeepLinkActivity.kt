/*
 * Parses the link and checks the sign-in flag. For each type that needs data, it registers an
 * observer on one view model's LiveData and then starts the fetch. Each path that decides ends in
 * open(), which starts one screen and finishes this one. Empty results are ignored, so the loading
 * message stays until a Success or Failure arrives. Success without the named item and Failure
 * both fall back to SplashActivity.
 */
package com.zendeno.coreapp.activities

import analytics.ThemeHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.StatusMessageBinding
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.zendeno.coreapp.viewmodel.PaperViewModel
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.zendeno.coreapp.viewmodel.ZoomViewModel
import dagger.hilt.android.AndroidEntryPoint
import ebook.ui.EBookParams

/**
 * Opens what a shared link names (links from GenericUtils.shareItem: ".../<type>/<id>", type
 * "course", "ts", "ebook", "seminar" or "bundle") on its own screen, marked isFromDeepLink (a course
 * also ivUrl "1", which its screens read) so that Back there goes to SplashActivity. A course, test
 * series, seminar or bundle is fetched first, as its screen shows the whole item; the e-book screen
 * fetches its own details by id. A signed-out user, or a link
 * naming nothing the app opens, goes to SplashActivity. A ".../live/<id>" link (a live class's
 * notification) joins that class in WatchLiveActivity.
 */
@AndroidEntryPoint
class DeepLinkActivity : DeepLinkActivityBase() {

    /**
     * Shows only the loading message while a fetch runs.
     */
    private lateinit var binding: StatusMessageBinding
    private val testSeriesViewModel: TestSeriesViewModel by viewModels()
    /**
     * Used for the sign-in check as well as for seminars.
     */
    private val zoomViewModel: ZoomViewModel by viewModels()
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()
    private val paperViewModel: PaperViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_link)
        ThemeHelper.applyStatusBar(this)
        binding.messageView.text = getString(R.string.deep_link_loading)
        // Null when the intent has no data URI or its path does not end in a type and an id.
        val link = linkOf(intent.data)
        // The sign-in flag is checked before any request, so a signed-out user never triggers a
        // fetch.
        if (link == null || !zoomViewModel.tinyDb.getBoolean("is_logged_in")) {
            open(Intent(this, SplashActivity::class.java))
            return
        }
        val (type, id) = link
        when (type) {
            "course" -> {
                // The observer is registered before the fetch it listens to is started.
                courseDetailViewModel.courseDetailLiveData.observe(this) { result ->
                    if (result is Result.Success) {
                        val course = result.data.data?.candidateCourseDetails
                        // The course from the response is passed on whole, so its detail screen
                        // does not need to fetch it again.
                        open(if (course == null) Intent(this, SplashActivity::class.java)
                        else Intent(this, CourseDetailActivity::class.java).putExtra("course",
                            CourseParams(courseData = course, isFromDeepLink = true, ivUrl = "1")))
                    } else if (result is Result.Failure) {
                        open(Intent(this, SplashActivity::class.java))
                    }
                }
                courseDetailViewModel.fetchCourseDetail(CommonRequest(courseId = id))
            }
            "bundle" -> {
                paperViewModel.getBundlePackLiveData().observe(this) { result ->
                    if (result is Result.Success) {
                        // The whole combo pack list is fetched with an empty request and searched
                        // by id; for example, ".../bundle/42" needs a pack whose id is "42".
                        val bundle = result.data.data?.comboPackList?.firstOrNull { it.id == id }
                        open(if (bundle == null) Intent(this, SplashActivity::class.java)
                        else Intent(this, BundleDetailsActivity::class.java).putExtra("course", CourseParams().apply {
                            productType = "itemBundle"
                            packageID = "main"
                            bundleData = bundle
                            bundleId = bundle.id
                        }))
                    } else if (result is Result.Failure) {
                        open(Intent(this, SplashActivity::class.java))
                    }
                }
                paperViewModel.getBundlePack(CommonRequest())
            }
            "ebook" -> open(Intent(this, EBookActivity::class.java).putExtra("type", "book")
                .putExtra("ebook", EBookParams(ebookID = id, isFromDeepLink = true)))
            "ts" -> {
                testSeriesViewModel.getTestSeriesLiveData().observe(this) { result ->
                    if (result is Result.Success) {
                        // The request already filters by the id, and the response is matched on
                        // testSeriesId as well.
                        val item = result.data.data?.testSeries?.firstOrNull { it.testSeriesId == id }
                        open(if (item == null) Intent(this, SplashActivity::class.java)
                        else Intent(this, TestListActivity::class.java).putExtra("type", "test series")
                            .putExtra("test", TestParams(testSeriesItem = item, isFromDeepLink = true)))
                    } else if (result is Result.Failure) {
                        open(Intent(this, SplashActivity::class.java))
                    }
                }
                testSeriesViewModel.getTestSeries(TestSeriesRequest(filter = TestSeriesFilter(testsettingsid = id)), true)
            }
            "seminar" -> {
                zoomViewModel.getCategoryResult().observe(this) { result ->
                    if (result is Result.Success) {
                        // The seminar id is compared as a string because the link id is a string.
                        val seminar = result.data.data?.seminarList?.firstOrNull { it?.seminarId?.toString() == id }
                        open(if (seminar == null) Intent(this, SplashActivity::class.java)
                        else Intent(this, ZoomClassesActivity::class.java).putExtra("type", "zoomSlot")
                            .putExtra("course", CourseParams(seminarCategory = seminar,
                                slotCount = seminar.slotCount ?: 0, isFromDeepLink = true)))
                    } else if (result is Result.Failure) {
                        open(Intent(this, SplashActivity::class.java))
                    }
                }
                // A non-numeric id becomes a null seminarId. The request is still sent, and no
                // returned seminar can then match the id, so the result is SplashActivity.
                zoomViewModel.getZoomCategorySlot(ZoomClassRequest(seminarId = id.toIntOrNull()))
            }
            "live" -> open(Intent(this, WatchLiveActivity::class.java).putExtra("videoId", id))
            else -> open(Intent(this, SplashActivity::class.java))
        }
    }

    /**
     * Every route leaves through here, so this activity never stays in the back stack under its
     * target.
     */
    private fun open(target: Intent) {
        startActivity(target)
        finish()
    }

    companion object {
        /** The type and id a shared link ends with, or null when it ends with no such pair. */
        fun linkOf(uri: Uri?): Pair<String, String>? {
            // A null URI, or one without a path, gives null.
            val segments = uri?.pathSegments ?: return null
            if (segments.size < 2 || segments.last().isBlank()) return null
            return segments[segments.size - 2].lowercase() to segments.last()
        }
    }
}
