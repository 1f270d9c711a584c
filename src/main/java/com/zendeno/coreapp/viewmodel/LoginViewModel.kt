/*
 * Runs the login, registration, password-reset, OTP and profile-update calls for the screens and
 * publishes each outcome as LiveData. Each action method starts a coroutine in viewModelScope that
 * collects a flow from ApiRepository. It writes Result.Empty to that action's LiveData when
 * collection starts, then writes each emitted Result there. Screens observe the matching getter.
 * Login is the only action that changes its results: on success it first writes the session into
 * TinyDB, then publishes. It also turns error codes into failures.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AppConstants
import analytics.GenericUtils
import analytics.TinyDB
import app.network.Result
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt injects both dependencies; the TinyDB instance is public and is also the store that the
 * login flow writes into.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Returns the same instance as the public tinyDB property, not a copy.
     */
    fun getTinyDb(): TinyDB = tinyDB

    /**
     * Each private MutableLiveData below has a getter that exposes it as read-only LiveData and
     * holds only the latest Result of its action.
     */
    private var loginLiveData = MutableLiveData<Result<BaseResponse<CandidateLoginData>>>()
    private var statesLiveData = MutableLiveData<Result<BaseResponse<StateWrapper>>>()
    private var registerLiveData = MutableLiveData<Result<BaseResponse<CandidateRegisterData>>>()
    private val forgotPasswordLiveData = MutableLiveData<Result<BaseResponse<Any>>>()
    private val emailOtpLiveData = MutableLiveData<Result<BaseResponse<EmailOtpResponse>>>()
    private val verifyOtpLiveData = MutableLiveData<Result<BaseResponse<Any>>>()
    private val emailVerifyLiveData = MutableLiveData<Result<BaseResponse<Any>>>()
    private val newPasswordLiveData = MutableLiveData<Result<BaseResponse<Any>>>()
    private val profileUpdateLiveData = MutableLiveData<Result<BaseResponse<Any>>>()

    /**
     * Each launch replaces a handle without cancelling the previous job, so overlapping calls both
     * write to the same LiveData and the later write wins.
     */
    private var loginJob: Job? = null
    private var statesJob: Job? = null
    private var registerJob: Job? = null
    private var verifyOtpJob: Job? = null
    private var generateOtpJob: Job? = null
    private var verifyOtpEmailJob: Job? = null
    private var profileUpdateJob: Job? = null

    /**
     * Cancels five of the stored handles; viewModelScope itself is also cancelled when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        loginJob?.cancel()
        statesJob?.cancel()
        registerJob?.cancel()
        verifyOtpJob?.cancel()
        generateOtpJob?.cancel()
        super.onCleared()
    }

    /**
     * onStart sets Result.Empty before the first upstream emission, so observers drop the previous
     * outcome; assigning value is allowed because viewModelScope runs on the main thread.
     */
    fun verifyOtp(forgotRequest: ForgotPasswordRequest) {
        verifyOtpJob = viewModelScope.launch {
            mainRepo.verifyOtp(forgotRequest)
                .onStart { verifyOtpLiveData.value = Result.Empty }
                .collect { verifyOtpLiveData.value = it }
        }
    }

    fun getVerifyOtpLiveData(): LiveData<Result<BaseResponse<Any>>> {
        return verifyOtpLiveData
    }


    /**
     * Uses emailVerifyLiveData instead of verifyOtpLiveData, so an email-change check and a
     * password-reset check never overwrite each other's result.
     */
    fun verifyOtpForEmailUpdate(forgotRequest: ForgotPasswordRequest) {
        verifyOtpEmailJob = viewModelScope.launch {
            mainRepo.verifyOtpForEmailUpdate(forgotRequest)
                .onStart { emailVerifyLiveData.value = Result.Empty }
                .collect { emailVerifyLiveData.value = it }
        }
    }

    fun getEmailVerifyLiveData(): LiveData<Result<BaseResponse<Any>>> {
        return emailVerifyLiveData
    }


    /**
     * Sends a CandidateRegisterData, the same type used for registration, as the profile update
     * body.
     */
    fun doUpdateUserProfile(request: CandidateRegisterData) {
        profileUpdateJob = viewModelScope.launch {
            mainRepo.updateUserProfile(request)
                .onStart { profileUpdateLiveData.value = Result.Empty }
                .collect { profileUpdateLiveData.value = it }
        }
    }

    fun getProfileUpdateLiveData(): LiveData<Result<BaseResponse<Any>>> {
        return profileUpdateLiveData
    }


    /**
     * Its handle is stored in verifyOtpJob, which therefore holds whichever of verifyOtp,
     * getForgotPassword or this call started last.
     */
    fun generateNewPassword(forgotRequest: ForgotPasswordRequest) {
        verifyOtpJob = viewModelScope.launch {
            mainRepo.generateNewPassword(forgotRequest)
                .onStart { newPasswordLiveData.value = Result.Empty }
                .collect { newPasswordLiveData.value = it }
        }
    }

    fun getNewPasswordLiveData(): LiveData<Result<BaseResponse<Any>>> {
        return newPasswordLiveData
    }


    /**
     * The only OTP action whose success payload is typed, as EmailOtpResponse.
     */
    fun generateOtpForEmailUpdate(request: ForgotPasswordRequest) {
        generateOtpJob = viewModelScope.launch {
            mainRepo.generateOtpForEmailUpdate(request)
                .onStart { emailOtpLiveData.value = Result.Empty }
                .collect { emailOtpLiveData.value = it }
        }
    }

    fun getEmailOtpLiveData(): LiveData<Result<BaseResponse<EmailOtpResponse>>> {
        return emailOtpLiveData
    }


    /**
     * Takes no input; each call refetches the states list and resets statesLiveData to
     * Result.Empty first.
     */
    fun getDoStatesList() {
        statesJob = viewModelScope.launch {
            mainRepo.fetchStatesList()
                .onStart { statesLiveData.value = Result.Empty }
                .collect { statesLiveData.value = it }
        }
    }

    fun getStatesLiveData(): LiveData<Result<BaseResponse<StateWrapper>>> {
        return statesLiveData
    }

    fun getRegisterData(registerRequest: CandidateRegisterData) {
        registerJob = viewModelScope.launch {
            mainRepo.doCallRegister(registerRequest)
                .onStart { registerLiveData.value = Result.Empty }
                .collect { registerLiveData.value = it }
        }
    }

    fun getRegisterLiveData(): LiveData<Result<BaseResponse<CandidateRegisterData>>> {
        return registerLiveData
    }

    fun getForgotPasswordLiveData(): LiveData<Result<BaseResponse<Any>>> {
        return forgotPasswordLiveData
    }

    /**
     * Publishes into forgotPasswordLiveData, exposed by the getter just above.
     */
    fun getForgotPassword(forgotRequest: ForgotPasswordRequest) {
        verifyOtpJob = viewModelScope.launch {
            mainRepo.doForgotPassword(forgotRequest)
                .onStart { forgotPasswordLiveData.value = Result.Empty }
                .collect { forgotPasswordLiveData.value = it }
        }
    }

    fun getDoLoginData(loginRequest: LoginRequest) {
        loginJob = viewModelScope.launch {
            mainRepo.doCallLogin(loginRequest)
                .onStart { loginLiveData.value = Result.Empty }
                .collect { result ->
                    // Successful responses: code 200 stores the session, other codes become failures; other results are passed on
                    if (result is Result.Success) {
                        val response = result.data
                        // The session is written to TinyDB before loginLiveData is set, so an
                        // observer reacting to success can already read it.
                        if (response.code == 200) {
                            val loginData = response.data
                            tinyDB.putString("auth_token", loginData?.authToken)
                            // toString() stores the text "null" here when the token is missing,
                            // unlike the TinyDB entries, which receive null.
                            AppConstants.pendingMessage = loginData?.authToken.toString()
                            tinyDB.putString("name", loginData?.name)
                            tinyDB.putString("email", loginData?.email)
                            // School is written only when additionalData is present, and falls
                            // back to an empty string when school is missing.
                            if (!GenericUtils.isNull(loginData?.additionalData)) {
                                val school = loginData?.additionalData?.school ?: ""
                                tinyDB.putString("school", school)
                            }
                            tinyDB.putString("candidate_id", loginData?.candidateId)
                            tinyDB.putString("phone_number", loginData?.mobile)
                            // The password is kept only as a SHA-256 hex digest; a null password
                            // writes null.
                            tinyDB.putString("user password", loginData?.password?.let { GenericUtils.sha256Hex(it) })
                            // This key holds the mobile number, the same value as phone_number.
                            tinyDB.putString("user name", loginData?.mobile)
                            // A blank course id is skipped, so any earlier stored selectedCourseId
                            // stays in place.
                            if (!GenericUtils.isBlank(loginData?.selectedCourseId)) {
                                tinyDB.putString("selectedCourseId", loginData?.selectedCourseId)
                            }
                            // Ids arrive as strings: "12" is stored as 12, while a non-numeric or
                            // missing id passes null to putInt.
                            tinyDB.putInt("university", loginData?.universityId?.id?.toIntOrNull())
                            tinyDB.putInt("branch", loginData?.branchId?.id?.toIntOrNull())
                            tinyDB.putInt("semester", loginData?.semId?.semId?.toIntOrNull())
                            // Marks both login and onboarding as done after every successful
                            // login.
                            tinyDB.putBoolean("is_logged_in", true)
                            tinyDB.putBoolean("is_boarding_done", true)

                            loginLiveData.value = result
                        } else if (response.code == 5002) {
                            // Codes 5002 and 5017 keep their own code and the server message, and
                            // nothing is written to TinyDB.
                            loginLiveData.value = Result.Failure(false, 5002, response.message)
                        } else if (response.code == 5017) {
                            loginLiveData.value = Result.Failure(false, 5017, response.message)
                        } else {
                            // Every other non-200 code is reported as 5032; for example, code 401
                            // becomes Failure(false, 5032, message).
                            loginLiveData.value = Result.Failure(false, 5032, response.message)
                        }
                    } else {
                        // Result.Empty and failures from the repository pass through unchanged.
                        loginLiveData.value = result
                    }
                }
        }
    }

    /**
     * Observers see Result.Empty, then either the unchanged success or one of the failures mapped
     * above.
     */
    fun getLoginLiveData(): LiveData<Result<BaseResponse<CandidateLoginData>>> {
        return loginLiveData
    }
}
