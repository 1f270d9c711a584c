/*
 * Runs the home-area view models against a local ApiServer through the repository and client
 * AppModule builds. They cover the exam category choice, the home feed with its popup banner, the
 * profile, logout and account deletion. signIn puts the token into the server's sessions for
 * candidate 101 and the same signed-in values into TinyDB. Each test calls a view model job and
 * waits with await, which throws on Failure. Tests then often check the server's users or sessions
 * JSON too, through user() and the token field, to confirm the change was really stored.
 */
package com.zendeno.coreapp.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import analytics.AppConstants
import analytics.TinyDB
import app.network.Result
import app.remote.ApiRepository
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.AppModule
import standin.ApiServer
import standin.text
import java.io.File

/**
 * The home jobs' view models against the stand-in server, wired as the app wires them (AppModule's
 * client, the signed-in candidate's TinyDB): the exam choice, the home feed with its popup banner,
 * and Settings' profile card, logout and account deletion. Their screens cannot start yet (the
 * view models' Hilt bindings are not in the component), so the jobs are driven at this level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelsTest {
    private val server = ApiServer().start()
    /**
     * The token is kept as a field so the logout and deletion tests can check that this session is
     * gone from the server.
     */
    private val token = "token-test-101"
    private lateinit var tinyDB: TinyDB
    private lateinit var repository: ApiRepository
    /**
     * A company-1 request shared by the jobs that need nothing more than the company.
     */
    private val request = CommonRequest(companyId = 1)

    @Before fun signIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The path is relative to the working directory, so the tests assume they run from the
        // module directory.
        AppConfigHolder.setBasicConfig(Gson().fromJson(File("src/main/assets/configuration.json").readText(), BasicConfig::class.java))
        server.db.getAsJsonObject("sessions").addProperty(token, "101")
        tinyDB = TinyDB(app)
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString("auth_token", token)
        tinyDB.putString("candidate_id", "101")
        AppConstants.pendingMessage = token
        // Built only after TinyDB holds the session, with the app's interceptor chain.
        val client = AppModule.provideOkHttpClient(AppModule.provideBasicAuthInterceptor(app, tinyDB))
        repository = ApiRepository(AppModule.provideApiService(AppModule.provideRetrofit(client)))
    }

    @After fun stop() {
        server.stop()
    }

    /** The next non-empty result of [data] (the requests run on the IO dispatcher). */
    private fun <T> await(data: LiveData<out Result<T>?>): T {
        // Up to 500 polls with 10 ms sleeps, about five seconds, before "no answer".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // A Failure ends the test with the server's message. Null or loading means wait.
            when (val r = data.value) {
                is Result.Success -> return r.data
                is Result.Failure -> throw AssertionError("request failed: ${r.errorMsg}")
                else -> Thread.sleep(10)
            }
        }
        throw AssertionError("no answer")
    }

    /**
     * Finds the server's user row by candidateId. It returns null once the row is removed, which
     * the deletion test relies on.
     */
    private fun user(id: String = "101") = server.db.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it.text("candidateId") == id }

    @Test fun choosingAnExamSavesItForTheCandidate() {
        val vm = SelectCourseViewModel(repository, tinyDB)
        vm.getCourseCategoryData(request, true)
        val categories = await(vm.getSelectCourseResults()).data!!.courseCategory!!
        // The three categories are expected in this order, and the next step picks by index.
        assertEquals(listOf("Banking exams", "SSC exams", "Railway exams"), categories.map { it.courseCategory })

        // categories[1] is the second entry, SSC exams. The save must therefore echo that category
        // and set the user's selectedCourseId to "2".
        vm.getSaveCourseData(SelectCourseRequest("1", categories[1].categoryId, "101"))
        val saved = await(vm.getCourseCategoryResults())
        assertEquals(200, saved.code)
        assertEquals("SSC exams", saved.data!!.courseCategory!!.courseCategory)
        assertEquals("2", user()!!.text("selectedCourseId"))
    }

    @Test fun anUnknownExamIsRefusedAndTheChoiceStays() {
        val vm = SelectCourseViewModel(repository, tinyDB)
        // Category "99" does not exist. The test expects code 5004 and the user's stored choice
        // left at "1".
        vm.getSaveCourseData(SelectCourseRequest("1", "99", "101"))
        assertEquals(5004, await(vm.getCourseCategoryResults()).code)
        assertEquals("1", user()!!.text("selectedCourseId"))
    }

    @Test fun homeFeedShowsTheChosenExamsRowsAndThePopupUntilClosed() {
        val vm = BannersViewModel(repository, tinyDB)
        vm.getBannersAndLayout(request, true)
        val feed = await(vm.getLayoutLiveData()).data!!
        // The feed holds layout rows and banners for the chosen exam, plus a popup banner that
        // must be present on this first fetch.
        assertEquals(listOf("Popular courses", "Free courses"), feed.layout!!.map { it.title })
        assertEquals(listOf("IBPS PO batch starts Monday"), feed.banners!!.map { it.bannerName })
        val popup = feed.poppupBanner!!

        // Closes the popup by its id.
        vm.getPopupBannerUseResponse(PopupBannerActionRequest(popup.bannerId, "close"))
        assertEquals(200, await(vm.getPopupLiveData()).code)
        // The feed is fetched again, and this time it must come back without a popup, so the
        // server remembers the close.
        vm.getBannersAndLayout(request, true)
        assertNull(await(vm.getLayoutLiveData()).data!!.poppupBanner)
    }

    @Test fun settingsProfileThenLogoutEndsTheSession() {
        val vm = SplashViewModel(repository, tinyDB)
        vm.getUserProfile(request)
        val profile = await(vm.getUserProfileResult()).data!!
        assertEquals("Asha Verma", profile.name)
        // additionalData is a JSON string, so the city is read by parsing it.
        assertEquals("Jaipur", org.json.JSONObject(profile.additionalData!!).getString("city"))
        // The profile answer must not carry the password.
        assertNull(profile.password)

        vm.getLogOut()
        // Logout answers 1000 rather than 200. Its effect is checked on the server: the token
        // leaves sessions.
        assertEquals(1000, await(vm.getLogOutResult()).code)
        assertFalse(server.db.getAsJsonObject("sessions").has(token))
    }

    @Test fun deletingTheAccountRemovesTheCandidate() {
        val vm = SplashViewModel(repository, tinyDB)
        // Deletion uses only the signed-in session, with no request body passed from the test.
        vm.getDeleteAccount()
        assertEquals(200, await(vm.getDeleteAccountResult()).code)
        // The user row is gone, and the session token too, so the deleted candidate cannot go on
        // calling the server.
        assertNull(user())
        assertFalse(server.db.getAsJsonObject("sessions").has(token))
    }
}
