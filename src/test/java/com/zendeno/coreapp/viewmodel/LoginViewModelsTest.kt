/*
 * Drives LoginViewModel, OtpViewModel and SplashViewModel through password and OTP login,
 * forgotten and changed passwords, sign-up and the profile email change, all against a local
 * ApiServer. Unlike the other view-model tests, wire builds the client on a TinyDB with no session
 * and seeds none on the server. Tests that need a signed-in candidate therefore call login first.
 * sms reads the code the server last issued straight from its otps object. await returns the first
 * Success or Failure, so each test casts to the outcome it expects, and a wrong outcome fails
 * there with a ClassCastException.
 */
package com.zendeno.coreapp.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import analytics.GenericUtils
import analytics.TinyDB
import app.network.Result
import app.remote.ApiRepository
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.AppModule
import standin.ApiServer
import java.io.File

/**
 * The login area's view models against the stand-in server, wired as the app wires them. The
 * login screens cannot be started yet (the data-binding mapper is still out of the build), so the
 * jobs and their rules are driven at this level: password login, OTPs, forgotten and changed
 * passwords, sign-up and the profile's email OTP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelsTest {
    /**
     * A new server for each test instance, stopped in stop.
     */
    private val server = ApiServer().start()
    private lateinit var tinyDB: TinyDB
    private lateinit var repository: ApiRepository

    @Before fun wire() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The relative path means the tests must run from the module directory.
        AppConfigHolder.setBasicConfig(Gson().fromJson(File("src/main/assets/configuration.json").readText(), BasicConfig::class.java))
        tinyDB = TinyDB(app)
        // The interceptor is given this TinyDB, which holds no token until a login in the test
        // writes one.
        val client = AppModule.provideOkHttpClient(AppModule.provideBasicAuthInterceptor(app, tinyDB))
        repository = ApiRepository(AppModule.provideApiService(AppModule.provideRetrofit(client)))
    }

    @After fun stop() {
        server.stop()
    }

    /** The next result of [data] that is not the loading state (the requests run on the IO dispatcher). */
    private fun <T> await(data: LiveData<out Result<T>?>): Result<T> {
        // Up to 500 polls with 10 ms sleeps, about five seconds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val r = data.value
            // Null and loading values keep the loop polling. Both Success and Failure are returned
            // to the caller.
            if (r is Result.Success || r is Result.Failure) return r
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun login(mobile: String, password: String? = null, otp: String? = null): Result<*> {
        // Each call uses a new view model, so its LiveData can never hand back an earlier login's
        // result.
        val vm = LoginViewModel(repository, tinyDB)
        vm.getDoLoginData(LoginRequest(mobile = mobile, password = password, otp = otp))
        return await(vm.getLoginLiveData())
    }

    /** The OTP the server last sent to [to], as the SMS would bring it. */
    private fun sms(to: String): String = server.db.getAsJsonObject("otps")[to].asString

    @Test fun passwordLoginStoresTheSession() {
        val r = login("9876543210", "secret1")
        assertTrue(r is Result.Success)
        // Only the token's prefix, which carries the candidate id, is checked.
        assertTrue(tinyDB.getString("auth_token").startsWith("token-101-"))
        assertEquals("Asha Verma", tinyDB.getString("name"))
        assertEquals("101", tinyDB.getString("candidate_id"))
        assertEquals("1", tinyDB.getString("selectedCourseId"))
        assertTrue(tinyDB.getBoolean("is_logged_in"))
    }

    @Test fun aLoginKeepsOnlyTheHashOfThePassword() {
        login("9876543210", "secret1")
        // After a login, TinyDB must hold the SHA-256 hex of the password under "user password",
        // not the password itself.
        assertEquals(GenericUtils.sha256Hex("secret1"), tinyDB.getString("user password"))
    }

    @Test fun failedLoginsCarryTheServersMessageAndStoreNothing() {
        val wrong = login("9876543210", "nope") as Result.Failure
        assertEquals("Wrong password", wrong.errorMsg)
        // A blocked account fails with code 5017 and the server's message carried into the
        // Failure.
        val blocked = login("9123456780", "blocked1") as Result.Failure
        assertEquals(5017, blocked.errorCode)
        assertEquals("Your account is blocked, please contact support", blocked.errorMsg)
        // Neither failed login may leave a token or the logged-in flag in TinyDB.
        assertEquals("", tinyDB.getString("auth_token"))
        assertTrue(!tinyDB.getBoolean("is_logged_in"))
    }

    @Test fun aLoginTheServerNeverAnswersEndsInAFailure() {
        // With the server stopped the request gets no answer, and the view model must report a
        // Failure instead of hanging past the wait.
        server.stop()
        assertTrue(login("9876543210", "secret1") is Result.Failure)
    }

    @Test fun otpLoginAcceptsOnlyTheOtpLastSent() {
        val otpVm = OtpViewModel(repository, tinyDB)
        otpVm.generateMainOTP(OtpRequest(mobile = "9876543210"))
        assertEquals(200, (await(otpVm.getOtpResultLiveData()) as Result.Success).data.code)
        val first = sms("9876543210")
        // A second OTP is requested, so only this latest one should count.
        otpVm.generateMainOTP(OtpRequest(mobile = "9876543210"))
        await(otpVm.getOtpResultLiveData())
        val sent = sms("9876543210")
        assertEquals(6, sent.length)

        val vm = LoginViewModel(repository, tinyDB)
        // If both sends happened to give the same code, 000000 is used instead, so this request
        // carries an OTP other than the latest.
        vm.verifyOtp(ForgotPasswordRequest(mobile = "9876543210", otp = if (first != sent) first else "000000"))
        // A stale OTP is expected to answer 5003 inside a Success, not a Failure.
        assertEquals(5003, (await(vm.getVerifyOtpLiveData()) as Result.Success).data.code)
        vm.verifyOtp(ForgotPasswordRequest(mobile = "9876543210", otp = sent))
        assertEquals(200, (await(vm.getVerifyOtpLiveData()) as Result.Success).data.code)
        // The OTP that was just verified still logs in, so verifying it does not use it up.
        assertTrue(login("9876543210", otp = sent) is Result.Success)
    }

    @Test fun forgottenPasswordIsReplacedWithTheOtpSent() {
        val vm = LoginViewModel(repository, tinyDB)
        vm.getForgotPassword(ForgotPasswordRequest(mobile = "9000000000"))
        // An unknown mobile number is answered with 5002.
        assertEquals(5002, (await(vm.getForgotPasswordLiveData()) as Result.Success).data.code)
        vm.getForgotPassword(ForgotPasswordRequest(mobile = "9876543210"))
        assertEquals(200, (await(vm.getForgotPasswordLiveData()) as Result.Success).data.code)
        // The OTP sent by the forgot-password request is the proof for setting the new password.
        vm.generateNewPassword(ForgotPasswordRequest(mobile = "9876543210", otp = sms("9876543210"), password = "fresh42"))
        assertEquals(200, (await(vm.getNewPasswordLiveData()) as Result.Success).data.code)
        // The old password must stop working and the new one must work.
        assertTrue(login("9876543210", "secret1") is Result.Failure)
        assertTrue(login("9876543210", "fresh42") is Result.Success)
    }

    @Test fun signUpStoresTheUserOnceAndLetsThemLogIn() {
        val vm = LoginViewModel(repository, tinyDB)
        val user = CandidateRegisterData(name = "Meera Singh", mobile = "9812345678", password = "pass1", state = "Goa", city = "Panaji")
        vm.getRegisterData(user)
        assertEquals(200, (await(vm.getRegisterLiveData()) as Result.Success).data.code)
        // Registering the same data a second time is refused with 5013 and the duplicate message,
        // while the first registration still stands.
        vm.getRegisterData(user)
        val again = (await(vm.getRegisterLiveData()) as Result.Success).data
        assertEquals(5013, again.code)
        assertEquals("This mobile number is already registered", again.message)
        assertTrue(login("9812345678", "pass1") is Result.Success)
    }

    @Test fun changedPasswordReplacesTheOldOne() {
        // Logs in first so the change applies to candidate 101's session.
        login("9876543210", "secret1")
        val vm = SplashViewModel(repository, tinyDB)
        vm.getChangePassword(CommonRequest(password = "abc"))
        // "abc" is refused with 5015. "newpass9" is then accepted.
        assertEquals(5015, (await(vm.getChangePasswordResult()) as Result.Success).data.code)
        vm.getChangePassword(CommonRequest(password = "newpass9"))
        assertEquals(200, (await(vm.getChangePasswordResult()) as Result.Success).data.code)
        assertTrue(login("9876543210", "newpass9") is Result.Success)
    }

    @Test fun profileEmailChangesOnlyWithTheOtpSentToIt() {
        login("9876543210", "secret1")
        val vm = LoginViewModel(repository, tinyDB)
        vm.generateOtpForEmailUpdate(ForgotPasswordRequest(email = "asha.new@example.com"))
        assertEquals(200, (await(vm.getEmailOtpLiveData()) as Result.Success).data.code)
        val sent = sms("asha.new@example.com")
        // Picks a code certain to differ from the one sent, so the check cannot pass by chance.
        vm.verifyOtpForEmailUpdate(ForgotPasswordRequest(email = "asha.new@example.com", otp = if (sent == "111111") "222222" else "111111"))
        // A wrong email OTP answers 6033.
        assertEquals(6033, (await(vm.getEmailVerifyLiveData()) as Result.Success).data.code)
        vm.verifyOtpForEmailUpdate(ForgotPasswordRequest(email = "asha.new@example.com", otp = sent))
        assertEquals(200, (await(vm.getEmailVerifyLiveData()) as Result.Success).data.code)
        // The update names no email. Even so, the stored row is expected to hold the verified
        // address afterwards, along with the new state and name.
        vm.doUpdateUserProfile(CandidateRegisterData(name = "Asha V", state = "Goa", city = "Panaji"))
        assertEquals(200, (await(vm.getProfileUpdateLiveData()) as Result.Success).data.code)
        // The change is confirmed in the server's users array, not only through the response code.
        val stored = server.db.getAsJsonArray("users").map { it.asJsonObject }.first { it["candidateId"].asString == "101" }
        assertEquals("asha.new@example.com", stored["email"].asString)
        assertEquals("Goa", stored["state"].asString)
        assertNotEquals("Asha Verma", stored["name"].asString)
    }
}
