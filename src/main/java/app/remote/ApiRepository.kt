/*
 * Gathers the app's remote calls behind one injected ApiService. Each request object becomes a
 * multipart form body with a single "body" part holding Gson JSON. In most calls that JSON is
 * wrapped in BaseRequest by buildBaseRequestBody or one of its alias builders; buildRequestBody
 * sends the object unwrapped. A few suspend members return the raw Retrofit Response. The flow
 * methods instead build a cold flow that runs one call through execute, emits that single Result
 * and is moved to Dispatchers.IO by flowOn. Many flows pass the repository itself to top-level
 * helpers or invokable blocks, and the functions after the class expose the service and the
 * wrapped builder to such callers.
 */
package app.remote

import app.network.Repository
import app.network.Result
import assignment.AssignmentVideoResponse
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.BaseRequest
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.MyPurchaseResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.pelvaZo.CurrentDataList
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailResponse
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoResponseData
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoWrapper
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaRequest
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaResponse
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomCategoryWrapper
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomSlotWrapper
import notification.NotificationListResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiRequestWrapper
import okhttp3.MultipartBody
import okhttp3.RequestBody
import remote.ApiService
import retrofit2.Response
import teacher.TeachersData

/**
 * Gets its ApiService by constructor injection and keeps it as a public val, so code outside the
 * class can reach the service directly as well as through getApiService. It implements Repository,
 * and the execute wrapper used in every flow here is called unqualified.
 */
class ApiRepository @Inject constructor(val apiService: ApiService) : Repository {

    // The body builders the calls name; each sends its request wrapped in BaseRequest (see
    // buildBaseRequestBody), which carries the auth token.
    fun getRequestBody(request: Any?): RequestBody = buildBaseRequestBody(request)

    /**
     * Same output as getRequestBody: the object wrapped in BaseRequest and serialized into the one
     * "body" form part. The alias names can be swapped freely without changing what is sent.
     */
    fun createRequestBody(request: Any?): RequestBody = buildBaseRequestBody(request)

    /**
     * A third alias of buildBaseRequestBody. It has no behaviour of its own, so a change to the
     * wire format belongs in buildBaseRequestBody.
     */
    fun toRequestBody(request: Any?): RequestBody = buildBaseRequestBody(request)

    /**
     * Accepts any T and hands it unchanged to buildBaseRequestBody. The type parameter only
     * documents the caller's intent and adds no constraint.
     */
    fun <T> buildApiRequest(request: T): ApiRequestWrapper = buildBaseRequestBody(request)

    /**
     * Narrows the parameter to SolutionTestRequest, but the body it produces has exactly the same
     * BaseRequest-wrapped layout as getRequestBody.
     */
    fun getSolutionRequestBody(request: SolutionTestRequest): RequestBody = buildBaseRequestBody(request)

    /**
     * Typed alias for TestResultRequest. The serialization is the same shared buildBaseRequestBody
     * path.
     */
    fun toTestResultRequestBody(request: TestResultRequest): RequestBody = buildBaseRequestBody(request)

    /**
     * Typed alias for SavTestModuleDataRequest. The JSON still goes into the single "body" part
     * inside BaseRequest.
     */
    fun buildSaveTestRequestBody(request: SavTestModuleDataRequest): RequestBody = buildBaseRequestBody(request)

    // Logout carries an empty string as its body
    suspend fun doLogOut(): Response<BaseResponse<Any>> {
        // The empty string still passes through BaseRequest, so the server receives a "body" part
        // containing the wrapper rather than an empty form. The raw Response comes back without
        // execute; logOut adds that wrapping.
        return apiService.logout(getRequestBody(""))
    }

    /**
     * Suspend variant that takes a non-null HelpData and returns the Retrofit Response directly.
     * sendEditQuery makes the same addEditHelp call, but accepts null and wraps the result in a
     * flow.
     */
    suspend fun doSendEditQuery(data: HelpData): Response<BaseResponse<HelpCallResponse>> {
        return apiService.addEditHelp(getRequestBody(data))
    }

    /**
     * Raw suspend call reused by getAllTeachers, which runs it inside execute and a flow.
     */
    suspend fun getAllTeachersData(commonRequest: CommonRequest):Response<BaseResponse<TeachersData>>{
        return apiService.getCompanyTeachers(getRequestBody(commonRequest))
    }

    /**
     * Raw suspend call reused by getTopperStudents. Callers that use it directly must check the
     * Response themselves.
     */
    suspend fun topperStudents(commonRequest: CommonRequest):Response<BaseResponse<ToppersListResponse>>{
        return apiService.getCompanyToppers(getRequestBody(commonRequest))
    }
    // The solution request is serialized by its own body builder
    suspend fun testSolutionResult(commonRequest: SolutionTestRequest):Response<BaseResponse<TestSolutionResponse>>{
        // getSolutionRequestBody differs from getRequestBody only in its parameter type, so the
        // request reaches checkTestAlreadyTaken in the same BaseRequest form.
        // getTestSolutionResult reuses this method.
        return apiService.checkTestAlreadyTaken(getSolutionRequestBody(commonRequest))
    }

    // Network-fetch operations, each returning a flow that runs a remote call on the IO dispatcher.
    fun getSelectCourse(commonRequest: CommonRequest): Flow<Result<BaseResponse<SelectCourseWrapper>>> = flow {
        // Nothing is sent when this is called. The request runs each time the flow is collected,
        // so collecting it twice makes two calls and yields two Results, one emission per
        // collection. flowOn affects only the upstream block, so the collector keeps its own
        // dispatcher.
        emit(execute { apiService.getCourseTypes(getRequestBody(commonRequest)) })
    }.flowOn(Dispatchers.IO)

    fun getSelectCourseCategory(commonRequest: CommonRequest): Flow<Result<BaseResponse<SelectCourseCategoryWrapper>>> = flow {
        // The inner call passes two arguments while this member takes one, so Kotlin resolves it
        // to a different function taking the repository and request, not to this method. Giving
        // the member a matching signature would turn the call into endless recursion.
        emit(execute { getSelectCourseCategory(this@ApiRepository, commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun fetchNotificationList(commonRequest: CommonRequest): Flow<Result<BaseResponse<NotificationListResponse>>> = flow {
        // Same pattern: a two-argument function with this repository and the request, distinct
        // from this one-argument member.
        emit(execute { fetchNotificationList(this@ApiRepository, commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun fetchStatesList(): Flow<Result<BaseResponse<StateWrapper>>> = flow {
        // The helper gets only the repository, because the states list is fetched without any
        // request object.
        emit(execute { fetchStatesList(this@ApiRepository) })
    }.flowOn(Dispatchers.IO)

    fun fetchVideoCourseDetails(commonRequest: CommonRequest): Flow<Result<BaseResponse<CourseDetailWrapper>>> = flow {
        emit(execute {
            // The value built from the repository and request is invoked with the trailing ().
            // This happens inside the execute block, so a new one is built on every collection.
            VideoCourseDetailsContinuation(this@ApiRepository, commonRequest)()
        })
    }.flowOn(Dispatchers.IO)

    fun getStudentTIData(request: CommonRequest): Flow<Result<BaseResponse<StudentTILIstResponse>>> = flow {
        emit(execute { getStudentTIData(this@ApiRepository, request) })
    }.flowOn(Dispatchers.IO)

    fun fetchTestSeries(request: TestSeriesRequest): Flow<Result<BaseResponse<TestSeriesResponse>>> = flow {
        // Built and invoked the same way as the video details block. The TestSeriesRequest is
        // passed through as is.
        emit(execute { TestSeriesContinuation(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    fun fetchTestList(request: TestSeriesRequest): Flow<Result<BaseResponse<TestListResponse>>> = flow {
        // Takes the same TestSeriesRequest type as fetchTestSeries but returns a TestListResponse
        // through a separate two-argument helper.
        emit(execute { fetchTestList(this@ApiRepository, request) })
    }.flowOn(Dispatchers.IO)

    fun getStudentEnrollCourse(commonRequest: CouponRequestData): Flow<Result<BaseResponse<Any>>> = flow {
        // Takes CouponRequestData rather than CommonRequest, and the response body type is left as
        // Any.
        emit(execute { getStudentEnrollCourse(this@ApiRepository, commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getStudentTiList(request: CommonRequest): Flow<Result<BaseResponse<StudentTILIstResponse>>> =
        flow {
            // Returns the same response type as getStudentTIData but goes through a separate
            // invokable block rather than the two-argument helper. The two are not interchangeable
            // by this code alone.
            emit(execute { StudentTIListContinuation(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)

    fun generateCourseReview(request: CourseReviewRequest): Flow<Result<BaseResponse<Any>>> =
        flow {
            // The response carries Any, so callers can rely only on the outcome the Result
            // reports.
            emit(execute { GenerateCourseReviewCoroutine(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)


    fun getTeacherCourseList(request: CommonRequest): Flow<Result<BaseResponse<PurchasedCourseData>>> =
        flow {
            // Yields PurchasedCourseData, the same type as getAllCourseList and
            // getPurchasedCourseList, from a different call.
            emit(execute { TeacherCourseListContinuation(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)

    fun generateEBookReview(request: AddEBookReviewRequest): Flow<Result<BaseResponse<Any>>> = flow {
        // The e-book review block is invoked after construction inside execute. A collector that
        // fails and retries would build it again.
        emit(execute { GenerateEBookReviewCoroutine(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)


    fun getTestAnalysisResult(request: TestResultRequest): Flow<Result<BaseResponse<TestResultResponse>>> =
        flow {
            // TestResultRequest is handed to the block untouched. toTestResultRequestBody exists
            // as a typed builder for this request type.
            emit(execute { TestAnalysisResultContinuation(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)

    /*Generate Easebuzz access token*/
    fun generateEasebuzzAccessToken(couponRequestData: CouponRequestData): Flow<Result<BaseResponse<EasyBuzzsResponseData>>> =
        flow {
            // The coupon data goes to the token block unchanged, and the EasyBuzzsResponseData
            // comes back inside the Result.
            emit(execute { GenerateEasebuzzAccessTokenCoroutine(this@ApiRepository, couponRequestData)() })
        }.flowOn(Dispatchers.IO)

    /*Get Time Table*/
    fun getTimeTable(request: TimeTableRequest): Flow<Result<BaseResponse<TimeTableResponse>>> = flow {
        // One TimeTableRequest produces one emitted Result per collection.
        emit(execute { GetTimeTableCoroutine(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    fun generateMainOtp(otpRequest: OtpRequest): Flow<Result<BaseResponse<OtpResponse>>> = flow {
        // Only the request is passed here, unlike the neighbouring calls that also hand over this
        // repository, so the callee is one reachable from inside the class.
        emit(execute { generateMainOtpCoroutine(otpRequest) })
    }.flowOn(Dispatchers.IO)

    fun getTopperCallPrice(request : TopperCallPriceRequest): Flow<Result<BaseResponse<TopperCallPriceResponse>>> = flow {
        // The repository and request are bound when the block is built, which happens on the IO
        // dispatcher because of flowOn.
        emit(execute { GetTopperCallPriceCoroutine(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    fun generateNewPassword(forgotPasswordData: ForgotPasswordRequest): Flow<Result<BaseResponse<Any>>> =
        flow {
            // Same single-argument style as generateMainOtp. The response body is Any.
            emit(execute { generateNewPasswordCoroutine(forgotPasswordData) })
        }.flowOn(Dispatchers.IO)
    fun getTopperDetails(request: AddTopperReviewRequest): Flow<Result<BaseResponse<ToppersListResponse>>> = flow {
        // Takes AddTopperReviewRequest, the same type addTopperReview sends, but returns a
        // ToppersListResponse.
        emit(execute { getTopperDetailsCoroutine(request) })
    }.flowOn(Dispatchers.IO)
    fun generateOrderV2(couponRequestData: CouponRequestData): Flow<Result<BaseResponse<OrderResponseData>>> = flow {
        // The coupon data becomes an OrderResponseData result. getOrderId uses the same input type
        // and returns OrderData through orderIdCall.
        emit(execute { generateOrderV2Coroutine(couponRequestData) })
    }.flowOn(Dispatchers.IO)
    fun getVideoAssignment(request: CommonRequest): Flow<Result<BaseResponse<AssignmentVideoResponse>>> = flow {
        // Single-argument call with a CommonRequest, emitted once inside the Result.
        emit(execute { getVideoAssignmentCoroutine(request) })
    }.flowOn(Dispatchers.IO)
    fun generateOtpForEmailUpdate(request: ForgotPasswordRequest): Flow<Result<BaseResponse<EmailOtpResponse>>> =
        flow {
            // Uses ForgotPasswordRequest, the same type as the password reset calls, to request an
            // email-update OTP. verifyOtpForEmailUpdate is the matching check.
            emit(execute { EmailUpdateOtpBlock(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)
    fun getYoutubePlayList(request: YoutubePlayListRequest): Flow<Result<BaseResponse<YoutubeVideoPlayListWrapper>>> =
        flow {
            // The playlist request goes to a single-argument call, and one
            // YoutubeVideoPlayListWrapper result is emitted.
            emit(execute { getYoutubePlayListCoroutine(request) })
        }.flowOn(Dispatchers.IO)
    fun generateVideoReview(request: ReviewRequest): Flow<Result<BaseResponse<Any>>> = flow {
        // ReviewRequest is bound with this repository and invoked. Only the success or failure
        // carried by Result is meaningful, since the body is Any.
        emit(execute { VideoReviewBlock(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    /**
     * The block-body form with return behaves the same as the expression-bodied flows above.
     */
    fun getZoomCategorySlot(request: ZoomClassRequest): Flow<Result<BaseResponse<ZoomCategoryWrapper>>> {
        return flow {
            emit(execute { ZoomCategorySlotBlock(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)
    }

    fun getAWSDRMDetails(request: AwsTokenRequest): Flow<Result<BaseResponse<AwsTokenResponse>>> {
        return flow {
            // The repository and AwsTokenRequest go to a plain function call, not an invokable
            // block.
            emit(execute { awsDrmDetailsCall(this@ApiRepository, request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getZoomClassSlot(request: ZoomClassRequest): Flow<Result<BaseResponse<ZoomSlotWrapper>>> {
        return flow {
            // Takes the same ZoomClassRequest as getZoomCategorySlot but yields slots
            // (ZoomSlotWrapper) instead of categories.
            emit(execute { ZoomClassSlotBlock(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)
    }

    fun getAWSDownloadVideoDetails(request: AwsTokenRequest): Flow<Result<BaseResponse<AwsVideoDetailsResponse>>> {
        return flow {
            // Same AwsTokenRequest input as getAWSDRMDetails, different response type
            // AwsVideoDetailsResponse.
            emit(execute { awsVideoDetailsCall(this@ApiRepository, request) })
        }.flowOn(Dispatchers.IO)
    }

    fun liveClassList(request: CommonRequest): Flow<Result<BaseResponse<UpcomingClassResponse>>> {
        return flow {
            // The explicit type pins what execute must return here. A block with any other body
            // type would fail to compile instead of being inferred.
            val result: Result<BaseResponse<UpcomingClassResponse>> = execute {
                LiveClassListBlock(this@ApiRepository, request)()
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    fun getAboutUs(request: CommonRequest): Flow<Result<BaseResponse<AboutUsDataResponse>>> {
        return flow {
            // The repository is passed so the helper can send the request itself, and the Result
            // is emitted once.
            emit(execute { aboutUsCall(this@ApiRepository, request) })
        }.flowOn(Dispatchers.IO)
    }

    fun saveTestObject(request: SavTestModuleDataRequest): Flow<Result<BaseResponse<SavTestModuleDataRequest>>> {
        return flow {
            // The result type echoes the request type: the server's answer is read back as a
            // SavTestModuleDataRequest.
            val result = execute { saveTestObjectCall(this@ApiRepository, request) }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    fun getAllCourseList(
        purchasedCourseRequest: PurchasedCourseRequest
    ): Flow<Result<BaseResponse<PurchasedCourseData>>> = flow {
        // Goes straight to the service's V3 course list endpoint with the wrapped body. No helper
        // or block sits in between.
        emit(execute { apiService.getVideoCourseListV3(getRequestBody(purchasedCourseRequest)) })
    }.flowOn(Dispatchers.IO)

    // Each call runs the request through execute and emits its result as a flow on the IO dispatcher.
    // Test
    fun getTestQuestionReport(request: TestReportRequest): Flow<Result<BaseResponse<TestReportData>>> {
        return flow {
            // TestReportRequest is passed with the repository, and the TestReportData result is
            // emitted once.
            emit(execute { testQuestionReportCall(this@ApiRepository, request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getTestSolutionResult(request: SolutionTestRequest): Flow<Result<BaseResponse<TestSolutionResponse>>> {
        return flow {
            // Reuses the suspend member, so the request reaches checkTestAlreadyTaken through
            // getSolutionRequestBody. A failure there is handled by execute rather than being
            // thrown to the collector by this code.
            emit(execute { testSolutionResult(request) })
        }.flowOn(Dispatchers.IO)
    }

    // Toppers
    fun getAllTeachers(request: CommonRequest): Flow<Result<BaseResponse<TeachersData>>> {
        return flow {
            // Wraps the raw getAllTeachersData call, so both paths hit getCompanyTeachers with the
            // same body.
            emit(execute { getAllTeachersData(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getTestImonial(request: CommonRequest): Flow<Result<BaseResponse<TestImonialResponse>>> {
        return flow {
            // Calls a two-argument helper with this repository. Note the response type spelling
            // TestImonialResponse.
            emit(execute { testimonialCall(this@ApiRepository, request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getTopperStudents(request: CommonRequest): Flow<Result<BaseResponse<ToppersListResponse>>> {
        return flow {
            // Reuses topperStudents, so this flow and the raw suspend call send identical
            // requests.
            emit(execute { topperStudents(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getTopperYears(request: CommonRequest): Flow<Result<BaseResponse<YearResponse>>> {
        return flow {
            // fetchTopperYears takes only the request, so it is reached from this class's scope,
            // not through the repository parameter style.
            emit(execute { fetchTopperYears(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getAppInformation(request: CommonRequest): Flow<Result<BaseResponse<InstituteInformationResponse>>> {
        return flow {
            // Single-argument fetch of institute information, emitted as one Result.
            emit(execute { fetchAppInformation(request) })
        }.flowOn(Dispatchers.IO)
    }
    fun getBundlePack(request: CommonRequest): Flow<Result<BaseResponse<BundleWrapper>>> {
        return flow {
            // BundleWrapper is also the type returned by getMyPurchasedEBundleList, from a
            // different call.
            emit(execute { fetchBundlePack(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getAllSyllabus(request: CommonRequest): Flow<Result<BaseResponse<AllSyllabusListResponse>>> {
        return flow {
            // Direct service call with the standard wrapped body.
            emit(execute { apiService.getSyllabus(getRequestBody(request)) })
        }.flowOn(Dispatchers.IO)
    }

    // Wraps the remote API calls in flows that run on the IO dispatcher; request objects are
    // sent as JSON in a multipart "body" form field.
    fun buildBaseRequestBody(forgotPasswordRequest: Any?): RequestBody {
        // MultipartBody.Builder refuses to build with no parts. Exactly one part is always added
        // here, so build succeeds even when the request is null.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // A new Gson is made on each call with default settings, so null fields of the request are
        // left out of the JSON. A null request gives a BaseRequest holding null.
        val json = Gson().toJson(BaseRequest(forgotPasswordRequest))
        // Whatever the request type, the server receives the JSON as text under the single form
        // field "body".
        return builder.addFormDataPart("body", json).build()
    }

    /**
     * Same multipart layout as buildBaseRequestBody but without the BaseRequest wrapper, so the
     * JSON is the request object itself. Inside the class only verifyOtp uses it, and the
     * top-level function of the same name wraps instead.
     */
    fun buildRequestBody(forgotPasswordRequest: Any?): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Serializes the bare object. For a null argument Gson produces the JSON literal null.
        val json = Gson().toJson(forgotPasswordRequest)
        return builder.addFormDataPart("body", json).build()
    }


    /**
     * Accepts null and substitutes a default-constructed UpdateRequestData before the call, so
     * fetchConfigData never receives null from here.
     */
    fun getConfigData(data: UpdateRequestData?): Flow<Result<BaseResponse<UpdateData>>> = flow {
        emit(execute(
            block = { fetchConfigData(data ?: UpdateRequestData()) }
        ))
    }.flowOn(Dispatchers.IO)

    fun verifyEasebuzzPayment(verifyPaymentRequest: EaseBuzzVerifyRequest): Flow<Result<BaseResponse<Any>>> = flow {
        // createRequestBody is the same wrapper as getRequestBody, so this payment check is sent
        // BaseRequest-wrapped.
        emit(execute(
            block = { apiService.verifyEasebuzzPayment(createRequestBody(verifyPaymentRequest)) }
        ))
    }.flowOn(Dispatchers.IO)


    /**
     * Calls buildBaseRequestBody directly. The body is identical to what getRequestBody would
     * give.
     */
    fun getCouponList(request: CommonRequest): Flow<Result<BaseResponse<CouponListResponse>>> = flow{
        emit(execute(
            block = { apiService.getCouponListFront(buildBaseRequestBody(request)) }
        ))
    }.flowOn(Dispatchers.IO)



    /**
     * Unlike verifyOtpForEmailUpdate, this sends the ForgotPasswordRequest without the BaseRequest
     * wrapper, so the two OTP checks send differently shaped JSON.
     */
    fun verifyOtp(forgotPasswordData: ForgotPasswordRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute(
            block = { apiService.verifyUserOtp(buildRequestBody(forgotPasswordData)) }
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * The like or unlike request is wrapped in BaseRequest, and the response body is Any.
     */
    fun getCourseLike(request: CommonRequest): Flow<Result<BaseResponse<Any>>> = flow{
        emit(execute(
            block = { apiService.addEditLikeCourse(buildBaseRequestBody(request)) }
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the same ForgotPasswordRequest type as verifyOtp, but wrapped in BaseRequest.
     */
    fun verifyOtpForEmailUpdate(request: ForgotPasswordRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute(
            block = { apiService.verifyOtpForEmailUpdate(buildBaseRequestBody(request)) }
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * Course reviews come back as ReviewData. The request is wrapped the standard way.
     */
    fun getCourseReviewList(commonRequest: CommonRequest): Flow<Result<BaseResponse<ReviewData>>> = flow {
        emit(execute(
            block = { apiService.getCourseReviews(buildBaseRequestBody(commonRequest)) }
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * Direct service call. getEbookList and getEbookReviewList go through two-argument helpers
     * instead.
     */
    fun getEbookDetails(request: CommonRequest): Flow<Result<BaseResponse<EBookDetailsResponse>>> = flow {
        emit(execute(
            block = { apiService.getEbookDetails(buildBaseRequestBody(request)) }
        ))
    }.flowOn(Dispatchers.IO)

    // Each method runs its API call through execute() and emits the result
    // from a flow that runs on the IO dispatcher.
    fun getEbookList(request: CommonRequest): Flow<Result<BaseResponse<EbookListResponse>>> =
        flow {
            // The two-argument call resolves to a separate function, not this one-argument member.
            emit(execute { getEbookList(this@ApiRepository, request) })
        }.flowOn(Dispatchers.IO)

    fun getEbookReviewList(request: CommonRequest): Flow<Result<BaseResponse<EBookReviewListResponse>>> =
        flow {
            // Again a two-argument overload with this repository, distinct from the member.
            emit(execute { getEbookReviewList(this@ApiRepository, request) })
        }.flowOn(Dispatchers.IO)

    fun getTaldaRia(request: TaldaRiaRequest): Flow<Result<BaseResponse<TaldaRiaResponse>>> = flow {
        // Same overload pattern. Matching this member's arity would make the call recurse.
        emit(execute { getTaldaRia(this@ApiRepository, request) })
    }.flowOn(Dispatchers.IO)

    fun addTopperReview(request: AddTopperReviewRequest): Flow<Result<BaseResponse<Any>>> = flow {
        // AddTopperReviewRequest is bound into the block and invoked once per collection.
        emit(execute { AddTopperReviewCoroutine(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    fun getTaldaRiaCourseList(request: CommonRequest) =
        flow {
            // No declared return type, so the flow's element type is whatever Result execute
            // yields for this block. Changing the block's return changes this method's signature.
            emit(execute { TaldaRiaCourseListContinuation(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)


    fun applyCouponResponse(
        couponRequestData: CouponRequestData
    ): Flow<Result<BaseResponse<CouponResponseData>>> = flow {
        // The coupon data is applied through an invokable block, and CouponResponseData is
        // returned in the Result.
        emit(execute { ApplyCouponCoroutine(this@ApiRepository, couponRequestData)() })
    }.flowOn(Dispatchers.IO)

    fun getGeneratedOtp(otpRequest: OtpRequest) =
        flow {
            // Return type inferred as in getTaldaRiaCourseList, so callers depend on the block's
            // result type.
            emit(execute { GeneratedOtpContinuation(this@ApiRepository, otpRequest)() })
        }.flowOn(Dispatchers.IO)

    fun callTestLogin(loginRequest: LoginTestRequest) =
        flow {
            // Inferred return type as well. LoginTestRequest has a dedicated top-level body
            // builder, buildTestLoginRequestBody.
            emit(execute { CallTestLoginCoroutine(this@ApiRepository, loginRequest)() })
        }.flowOn(Dispatchers.IO)

    fun getInstituteList(
        request: CommonRequest
    ): Flow<Result<BaseResponse<InstituteListResponse>>> = flow {
        // The institute list is fetched through a block built from the repository and request.
        emit(execute { GetInstituteListCoroutine(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    // Each call wraps a suspended request in a flow that runs on IO.
    fun pelvaZoList(
        commonRequest: PelvaZoRequest,
    ): Flow<Result<BaseResponse<PelvaZoResponseData>>> {
        return flow {
            // Single-argument call with the PelvaZoRequest, emitted once.
            emit(execute { pelvaZoListCoroutine(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    fun jobDetails(
        request: JobDetailRequest,
    ): Flow<Result<BaseResponse<JobDetailResponse>>> {
        return flow {
            // JobDetailRequest is bound with the repository into an invokable block.
            emit(execute { GetJobDetailsCoroutine(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)
    }

    fun currentAffairsDetail(
        commonRequest: PelvaZoRequest,
    ): Flow<Result<BaseResponse<List<CurrentDataList>>>> {
        return flow {
            // Takes the same PelvaZoRequest type as pelvaZoList, but the body is a plain List of
            // CurrentDataList rather than a wrapper type.
            emit(execute { currentAffairsDetailCoroutine(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }


    fun liveClasses(
        request: CommonRequest,
    ): Flow<Result<BaseResponse<UpcomingClassResponse>>> {
        return flow {
            // Returns the same UpcomingClassResponse type as liveClassList but through a different
            // block.
            emit(execute { GetLiveClassesCoroutine(this@ApiRepository, request)() })
        }.flowOn(Dispatchers.IO)
    }

    fun doCallLogin(
        loginRequest: LoginRequest,
    ): Flow<Result<BaseResponse<CandidateLoginData>>> {
        return flow {
            // Login runs through a single-argument call. The CandidateLoginData result is emitted
            // once per collection.
            emit(execute { doCallLoginCoroutine(loginRequest) })
        }.flowOn(Dispatchers.IO)
    }

    fun moreCourseList(
        request: CommonRequest,
    ): Flow<Result<BaseResponse<CourseListWrapper>>> {
        return flow {
            // Yields CourseListWrapper, the same type as getMyPurchaseCourseList, from another
            // call.
            emit(execute { getMoreCourseListCoroutine(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun doCallRegister(
        registerRequest: CandidateRegisterData,
    ): Flow<Result<BaseResponse<CandidateRegisterData>>> {
        return flow {
            // The register block gets the repository and the CandidateRegisterData, and returns
            // the same type in the response.
            emit(execute { CallRegisterBlock(this@ApiRepository, registerRequest)() })
        }.flowOn(Dispatchers.IO)
    }


    fun myPurchase(
        request: CommonRequest,
    ): Flow<Result<BaseResponse<MyPurchaseResponse>>> {
        return flow {
            // Single-argument call returning MyPurchaseResponse.
            emit(execute { getMyPurchaseCoroutine(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun doCandidateDeleteAccount(): Flow<Result<BaseResponse<Any>>> {
        return flow {
            // The block receives only the repository, since account deletion takes no request
            // object here.
            emit(execute { CandidateDeleteAccountBlock(this@ApiRepository)() })
        }.flowOn(Dispatchers.IO)
    }

    // Each fetcher emits the result of one API call, run through execute, in a flow on the IO dispatcher.
    fun getMyPurchaseCourseList(request: CommonRequest): Flow<Result<BaseResponse<CourseListWrapper>>> = flow {
        // Returns CourseListWrapper through an invokable block bound to this repository.
        emit(execute { PurchaseCourseListBlock(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    fun doCandidateProfile(commonRequest: CommonRequest): Flow<Result<BaseResponse<UserprofileData>>> = flow {
        // The profile comes back as UserprofileData. updateUserProfile sends changes through a
        // different request type.
        emit(execute { CandidateProfileBlock(this@ApiRepository, commonRequest)() })
    }.flowOn(Dispatchers.IO)

    fun getMyPurchasedEBookList(request: CommonRequest): Flow<Result<BaseResponse<LayoutItemEBook>>> = flow {
        // Purchased e-books arrive as LayoutItemEBook.
        emit(execute { PurchasedEBookListBlock(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    fun doChangePassword(commonRequest: CommonRequest): Flow<Result<BaseResponse<Any>>> = flow {
        // The password change goes through a two-argument plain call. The result body is Any.
        emit(execute { changePasswordCall(this@ApiRepository, commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getMyPurchasedEBundleList(request: CommonRequest): Flow<Result<BaseResponse<BundleWrapper>>> = flow {
        // Same BundleWrapper type as getBundlePack, but from the purchased-bundle block.
        emit(execute { PurchasedEBundleListBlock(this@ApiRepository, request)() })
    }.flowOn(Dispatchers.IO)

    fun doForgotPassword(forgotPasswordData: ForgotPasswordRequest): Flow<Result<BaseResponse<Any>>> = flow {
        // ForgotPasswordRequest is passed with the repository. The related OTP and reset calls
        // appear above.
        emit(execute { forgotPasswordCall(this@ApiRepository, forgotPasswordData) })
    }.flowOn(Dispatchers.IO)

    fun getMyPurchasedTestSeriesList(request: CommonRequest): Flow<Result<BaseResponse<TestSeriesResponse>>> = flow {
        // Purchased test series come back as TestSeriesResponse, the same type fetchTestSeries
        // yields.
        emit(execute { testSeriesListCall(this@ApiRepository, request) })
    }.flowOn(Dispatchers.IO)

    fun doHelpList(commonRequest: CommonRequest): Flow<Result<BaseResponse<HelpListWrapper>>> = flow {
        // Direct service call with the wrapped CommonRequest.
        emit(execute { apiService.getHelpTypeList(getRequestBody(commonRequest)) })
    }.flowOn(Dispatchers.IO)

    fun getNotesList(notesListRequest: NotesListRequest): Flow<Result<BaseResponse<NotesListResponse>>> = flow {
        // NotesListRequest is passed with the repository to a plain call.
        emit(execute { notesListCall(this@ApiRepository, notesListRequest) })
    }.flowOn(Dispatchers.IO)

    fun logOut(): Flow<Result<BaseResponse<Any>>> {
        return flow {
            emit(execute {
                // Reuses doLogOut, so the flow sends the same BaseRequest-wrapped empty string.
                doLogOut()
            })
        }.flowOn(Dispatchers.IO)
    }

    fun getOrderId(couponRequestData: CouponRequestData): Flow<Result<BaseResponse<OrderData>>> =
        flow {
            // Returns OrderData, while generateOrderV2 builds an OrderResponseData from the same
            // input type.
            emit(execute { orderIdCall(this@ApiRepository, couponRequestData) })
        }.flowOn(Dispatchers.IO)

    fun sendEditQuery(data: HelpData?): Flow<Result<BaseResponse<HelpCallResponse>>> {
        return flow {
            // Unlike doSendEditQuery, data may be null here. That null is wrapped in BaseRequest,
            // and Gson's defaults leave it out of the JSON.
            emit(execute { apiService.addEditHelp(getRequestBody(data)) })
        }.flowOn(Dispatchers.IO)
    }

    fun getPaperCategory(request: CommonRequest): Flow<Result<BaseResponse<PaperCategoryResponse>>> =
        flow {
            emit(execute {
                // Paper types come from the service with the standard wrapped body.
                apiService.getExamPaperTypes(getRequestBody(request))
            })
        }.flowOn(Dispatchers.IO)

    fun updateUserProfile(
        request: CandidateRegisterData,
    ): Flow<Result<BaseResponse<Any>>> {
        return flow {
            emit(execute {
                // The profile update is sent with createRequestBody, which wraps it in BaseRequest
                // like every other alias.
                apiService.updateCandidateDetailsV2(createRequestBody(request))
            })
        }.flowOn(Dispatchers.IO)
    }

    fun getPaperList(request: CommonRequest): Flow<Result<BaseResponse<PaperListResponse>>> = flow {
        // Direct call, one PaperListResponse Result per collection.
        emit(execute { apiService.getExamPapers(getRequestBody(request)) })
    }.flowOn(Dispatchers.IO)

    fun verifyPayment(verifyPaymentRequest: VerifyPaymentRequest): Flow<Result<BaseResponse<Any>>> {
        return flow {
            emit(execute {
                // Same wrapped body as verifyEasebuzzPayment but aimed at the service's Razorpay
                // verification call.
                apiService.verifyRazorPayment(createRequestBody(verifyPaymentRequest))
            })
        }.flowOn(Dispatchers.IO)
    }

    fun getPaymentReceiptList(commonRequest: CommonRequest): Flow<Result<BaseResponse<PaymentReceiptData>>> {
        return flow {
            emit(execute {
                // The student's payment list comes back as PaymentReceiptData.
                apiService.getStudentPaymentList(getRequestBody(commonRequest))
            })
        }.flowOn(Dispatchers.IO)
    }


    fun fetchBannersAndCategoryLayout(commonRequest: CommonRequest): Flow<Result<BaseResponse<LayoutModel>>> {
        return flow {
            emit(execute {
                // Layout data uses createRequestBody, the same as getRequestBody in effect.
                apiService.getLayoutV2(createRequestBody(commonRequest))
            })


        }.flowOn(Dispatchers.IO)
    }

    // Each call emits the wrapped API result once, running on the IO dispatcher.
    fun getPopupBannerUse(commonRequest: PopupBannerActionRequest): Flow<Result<BaseResponse<Any>>> = flow {
        // respondPopupBanner takes only the request and is called from this class's scope.
        emit(execute { respondPopupBanner(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun fetchCourseCategories(commonRequest: CommonRequest): Flow<Result<BaseResponse<CategoriesWrapper>>> = flow {
        // Course categories from the service. fetchTaldaRiaCourseCategories returns the same
        // CategoriesWrapper type through a helper.
        emit(execute { apiService.getCourseCategories(getRequestBody(commonRequest)) })
    }.flowOn(Dispatchers.IO)

    fun getPurchasedCourseList(purchasedCourseRequest: PurchasedCourseRequest): Flow<Result<BaseResponse<PurchasedCourseData>>>
            = flow {
        // A single-argument call, unlike getAllCourseList, which calls the service directly for
        // the same result type.
        emit(execute { fetchPurchasedCourses(purchasedCourseRequest) })
    }.flowOn(Dispatchers.IO)

    fun fetchCourseVideos(commonRequest: CommonRequest): Flow<Result<BaseResponse<VideosWrapper>>> = flow {
        // Direct service call for course videos.
        emit(execute { apiService.getCourseVideos(getRequestBody(commonRequest)) })
    }.flowOn(Dispatchers.IO)

    fun getQuestionModule(request: QuestionModuleRequest): Flow<Result<BaseResponse<QuestionModuleResponse>>> = flow {
        // Module questions fetched with the standard wrapped QuestionModuleRequest.
        emit(execute { apiService.getModuleQuestions(getRequestBody(request)) })
    }.flowOn(Dispatchers.IO)

    fun fetchFeedBanners(commonRequest: CommonRequest): Flow<Result<BaseResponse<PelvaZoWrapper>>> = flow {
        // Calls getCategoryLayout but returns the result as a PelvaZoWrapper.
        emit(execute { apiService.getCategoryLayout(getRequestBody(commonRequest)) })
    }.flowOn(Dispatchers.IO)

    fun getSaveSelectCourseCategory(commonRequest: SelectCourseRequest): Flow<Result<BaseResponse<CourseCategoryWrapper>>> {
        return flow {
            emit(execute {
                // The selected course category is saved through the wrapped body. The saved
                // categories come back as CourseCategoryWrapper.
                apiService.saveCourseCategory(
                    getRequestBody(commonRequest)
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    fun getQuestionReportList(request: CommonRequest): Flow<Result<BaseResponse<ReportListResponse>>> {
        return flow {
            emit(execute {
                // The question report list comes back as ReportListResponse.
                apiService.getQuestionReportList(
                    getRequestBody(request)
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    fun fetchTaldaRiaCourseCategories(commonRequest: CommonRequest): Flow<Result<BaseResponse<CategoriesWrapper>>> {
        return flow {
            // Like the other two-argument calls, this resolves to a different function taking the
            // repository, not to this member.
            emit(execute { fetchTaldaRiaCourseCategories(this@ApiRepository, commonRequest) })
        }.flowOn(Dispatchers.IO)
    }
}

/**
 * Returns the same instance as the public apiService property, for callers that prefer a function.
 */
fun ApiRepository.getApiService(): ApiService = apiService

/**
 * Despite sharing its name with the member buildRequestBody, this goes through createRequestBody
 * and so wraps the request in BaseRequest. Which one a call reaches depends on its argument count.
 */
fun buildRequestBody(repository: ApiRepository, request: Any?): RequestBody = repository.createRequestBody(request)

/**
 * Narrows the input to LoginTestRequest, but the body is the same BaseRequest-wrapped "body" part
 * as createRequestBody gives.
 */
fun buildTestLoginRequestBody(repository: ApiRepository, request: LoginTestRequest): RequestBody =
    repository.createRequestBody(request)
