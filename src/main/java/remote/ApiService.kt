/*
 * Declares the app's HTTP contract with its backend as a Retrofit service interface. Each method
 * is a suspend function that sends one POST to a path relative to the configured base URL. It
 * carries a request body the caller has already built and returns the raw Retrofit Response around
 * a BaseResponse envelope, whose payload type differs per route. Retrofit generates the
 * implementation at runtime, so no state is shared and nothing here orders the calls. A non-2xx
 * status comes back as an unsuccessful Response with a null body, while network failures are
 * thrown.
 */
package remote

import retrofit2.http.Body
import retrofit2.http.POST

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.MyPurchaseResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoResponseData
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoWrapper
import com.zendeno.coreapp.data.remote.model.pelvaZo.CurrentDataList
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaResponse
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomCategoryWrapper
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomSlotWrapper

import assignment.AssignmentVideoResponse

import notification.NotificationListResponse

import okhttp3.RequestBody

import teacher.TeachersData

import retrofit2.Response

interface ApiService {
    // ===================
    //      AUTH APIs
    // ===================
    @POST("candidate/candidate/generateOTP")
    suspend fun generateOtp(@Body requestBody: RequestBody?): Response<BaseResponse<OtpResponse>>

    /**
     * The registration reply parses into CandidateRegisterData, while the login route below parses
     * into CandidateLoginData. The two payloads are distinct types and are not interchangeable.
     */
    @POST("candidate/candidate/candidateSignUp")
    suspend fun candidateSignUp(@Body requestBody: RequestBody?): Response<BaseResponse<CandidateRegisterData>>

    @POST("candidate/candidate/candidateLogin")
    suspend fun candidateLogin(@Body requestBody: RequestBody?): Response<BaseResponse<CandidateLoginData>>

    /**
     * Routes typed BaseResponse<Any> leave the payload untyped, so callers can rely only on the
     * status and envelope and must cast anything they read from the payload. This covers
     * forgotPassword, logout, updateCandidateDetailsV2 and both password-change routes.
     */
    @POST("candidate/candidate/forgotPassword")
    suspend fun forgotPassword(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    @POST("candidate/candidate/logout")
    suspend fun logout(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    @POST("candidate/candidate/updateCandidateDetailsV2")
    suspend fun updateCandidateDetailsV2(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    @POST("candidate/candidate/changePassword")
    suspend fun changePassword(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    /**
     * changePassword and changePasswordV2 hit separate routes with identical signatures. Which
     * server-side version runs depends only on the method the caller picks.
     */
    @POST("candidate/candidate/changePasswordV2")
    suspend fun changePasswordV2(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    /**
     * This only reads the profile, yet it is a POST like every route here. Whatever identifies the
     * profile must travel in the body, since the method takes no other parameter.
     */
    @POST("candidate/candidate/getCandidateProfile")
    suspend fun getCandidateProfile(@Body requestBody: RequestBody?): Response<BaseResponse<UserprofileData>>

    /**
     * This is the first call of the email-change exchange and returns a typed EmailOtpResponse;
     * the matching verifyOtpForEmailUpdate returns an untyped payload. Nothing in this interface
     * links the two calls, so pairing them is the caller's job.
     */
    @POST("candidate/candidate/generateOtpForEmailUpdate")
    suspend fun generateOtpForEmailUpdate(@Body requestBody: RequestBody?): Response<BaseResponse<EmailOtpResponse>>

    @POST("candidate/candidate/verifyOtpForEmailUpdate")
    suspend fun verifyOtpForEmailUpdate(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    /**
     * verifyUserOtp is a different route from the email-update verification. Its payload is
     * untyped, so success can be judged only from the HTTP status and the envelope.
     */
    @POST("candidate/candidate/verifyUserOTP")
    suspend fun verifyUserOtp(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    /**
     * generateOtpV2 shares OtpResponse with generateOtp, so the same parsing code can handle the
     * reply from either route.
     */
    @POST("candidate/candidate/generateOtpV2")
    suspend fun generateOtpV2(@Body requestBody: RequestBody?): Response<BaseResponse<OtpResponse>>


    // ========================
    //    TESTS APIs
    // ========================

    @POST("test/test/testLogin")
    suspend fun testLogin(@Body requestBody: RequestBody?): Response<BaseResponse<TestLoginResponse>>

    /**
     * The test list and the test series come from two routes with different payloads,
     * TestListResponse and TestSeriesResponse, so a screen switching between them handles two
     * types.
     */
    @POST("candidate/candidate/getCandidateTestList")
    suspend fun getCandidateTestList(@Body requestBody: RequestBody?): Response<BaseResponse<TestListResponse>>

    @POST("candidate/candidate/getCandidateTestSeries")
    suspend fun getCandidateTestSeries(@Body requestBody: RequestBody?): Response<BaseResponse<TestSeriesResponse>>

    /**
     * getCandidatePurchasesList is mapped four times in this interface: here as
     * TestSeriesResponse, and again for courses, bundles and ebooks. The same route's JSON is
     * parsed into whichever type the chosen method declares, so the body sent must request the
     * kind of purchase that type models.
     */
    @POST("candidate/candidate/getCandidatePurchasesList")
    suspend fun getCandidateTestSeriesPurchases(@Body requestBody: RequestBody?): Response<BaseResponse<TestSeriesResponse>>

    /**
     * getCandidatePurchases, without the List suffix, is a separate route from
     * getCandidatePurchasesList and parses into MyPurchaseResponse.
     */
    @POST("candidate/candidate/getCandidatePurchases")
    suspend fun getCandidatePurchases(@Body requestBody: RequestBody?): Response<BaseResponse<MyPurchaseResponse>>

    /**
     * Saving an attempt and fetching its analysis are independent requests. This interface does
     * not sequence saveTestObject and getTestAnalysis, so any order between them is kept by the
     * caller.
     */
    @POST("test/test/saveTestObject")
    suspend fun saveTestObject(@Body requestBody: RequestBody?): Response<BaseResponse<SavTestModuleDataRequest>>

    @POST("test/test/getTestAnalysis")
    suspend fun getTestAnalysis(@Body requestBody: RequestBody?): Response<BaseResponse<TestResultResponse>>

    /**
     * This sits among the test routes but targets the coursecategory v1 service. It parses into
     * CourseListWrapper, the same payload type used by several course-list routes below.
     */
    @POST("coursecategory/v1/getCoursesBySubCat")
    suspend fun getCoursesBySubCat(@Body requestBody: RequestBody?): Response<BaseResponse<CourseListWrapper>>

    @POST("test/test/getModuleQuestions")
    suspend fun getModuleQuestions(@Body requestBody: RequestBody?): Response<BaseResponse<QuestionModuleResponse>>

    /**
     * Filing a report goes to the test service path, while listing reports through
     * getQuestionReportList goes to the enquiry service path. The two calls reach different
     * backend routes and parse into different types.
     */
    @POST("test/test/reportTestQuestion")
    suspend fun reportTestQuestion(@Body requestBody: RequestBody?): Response<BaseResponse<TestReportData>>

    @POST("enquiry/enquiry/getQuestionReportList")
    suspend fun getQuestionReportList(@Body requestBody: RequestBody?): Response<BaseResponse<ReportListResponse>>

    /**
     * The reply is parsed into TestSolutionResponse, and no other route in this interface uses
     * that type.
     */
    @POST("test/test/checkTestAlreadyTaken")
    suspend fun checkTestAlreadyTaken(@Body requestBody: RequestBody?): Response<BaseResponse<TestSolutionResponse>>


    // ========================
    //    COURSES APIs
    // ========================

    @POST("coursecategory/v1/getCourseCategory")
    suspend fun getCourseCategory(@Body requestBody: RequestBody?): Response<BaseResponse<SelectCourseCategoryWrapper>>

    /**
     * getCourseTypes lives under course/misc, unlike its neighbours under coursecategory/v1, and
     * parses into SelectCourseWrapper.
     */
    @POST("course/misc/getCourseTypes")
    suspend fun getCourseTypes(@Body requestBody: RequestBody?): Response<BaseResponse<SelectCourseWrapper>>

    /**
     * This writes rather than reads. Its reply parses into CourseCategoryWrapper, which differs
     * from the SelectCourseCategoryWrapper returned by getCourseCategory.
     */
    @POST("coursecategory/v1/saveCourseCategory")
    suspend fun saveCourseCategory(@Body requestBody: RequestBody?): Response<BaseResponse<CourseCategoryWrapper>>

    /**
     * getVideoCourseListV2, getVideoCourseListV3 and getTeacherCourse all parse into
     * PurchasedCourseData. The unsuffixed getVideoCourseList below parses into CourseListWrapper,
     * so switching versions changes the payload type callers handle.
     */
    @POST("candidate/candidate/getVideoCourseListV2")
    suspend fun getVideoCourseListV2(@Body requestBody: RequestBody?): Response<BaseResponse<PurchasedCourseData>>

    @POST("candidate/candidate/getVideoCourseListV3")
    suspend fun getVideoCourseListV3(@Body requestBody: RequestBody?): Response<BaseResponse<PurchasedCourseData>>

    @POST("candidate/candidate/getTeacherCourse")
    suspend fun getTeacherCourse(@Body requestBody: RequestBody?): Response<BaseResponse<PurchasedCourseData>>

    /**
     * getLiveClass and getTodayLiveClasses share UpcomingClassResponse, so one consumer can handle
     * either reply.
     */
    @POST("candidate/candidate/getLiveclass")
    suspend fun getLiveClass(@Body requestBody: RequestBody?): Response<BaseResponse<UpcomingClassResponse>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments the base URL carries. The relative paths elsewhere keep those segments.
     * getTeacherList below behaves the same way.
     */
    @POST("/candidate/candidate/deleteCandidate")
    suspend fun deleteCandidate(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    /**
     * This is the second mapping of getCandidatePurchasesList, with the reply parsed as
     * CourseListWrapper.
     */
    @POST("candidate/candidate/getCandidatePurchasesList")
    suspend fun getCandidateCoursePurchases(@Body requestBody: RequestBody?): Response<BaseResponse<CourseListWrapper>>

    @POST("candidate/candidate/getVideoCourseList")
    suspend fun getVideoCourseList(@Body requestBody: RequestBody?): Response<BaseResponse<CourseListWrapper>>

    /**
     * getCompanyTeachers parses into TeachersData from the teacher package. The other teacher
     * route, getTeacherList under the company service, parses into AboutUsDataResponse instead.
     */
    @POST("course/course/getCompanyTeachers")
    suspend fun getCompanyTeachers(@Body requestBody: RequestBody?): Response<BaseResponse<TeachersData>>

    @POST("course/course/getTimetable")
    suspend fun getTimetable(@Body requestBody: RequestBody?): Response<BaseResponse<TimeTableResponse>>

    /**
     * The two video-detail routes differ in service and payload. The DRM variant under misc
     * returns AwsTokenResponse, while getVideoDetailsAws under candidate returns
     * AwsVideoDetailsResponse.
     */
    @POST("misc/misc/getVideoDetailsAWSDRM")
    suspend fun getVideoDetailsAwsDrm(@Body requestBody: RequestBody?): Response<BaseResponse<AwsTokenResponse>>

    @POST("candidate/candidate/getVideoDetailsAWS")
    suspend fun getVideoDetailsAws(@Body requestBody: RequestBody?): Response<BaseResponse<AwsVideoDetailsResponse>>

    @POST("candidate/candidate/getTodayAllLiveClassV2")
    suspend fun getTodayLiveClasses(@Body requestBody: RequestBody?): Response<BaseResponse<UpcomingClassResponse>>

    @POST("candidate/candidate/getYoutubePlaylist")
    suspend fun getYoutubePlaylist(@Body requestBody: RequestBody?): Response<BaseResponse<YoutubeVideoPlayListWrapper>>

    /**
     * getComboPackList and the bundle purchase mapping below both parse into BundleWrapper, so one
     * parser and display path can serve both replies.
     */
    @POST("candidate/candidate/getComboPackList")
    suspend fun getComboPackList(@Body requestBody: RequestBody?): Response<BaseResponse<BundleWrapper>>

    /**
     * This is the third mapping of getCandidatePurchasesList, with the reply parsed as
     * BundleWrapper.
     */
    @POST("candidate/candidate/getCandidatePurchasesList")
    suspend fun getCandidateBundlePurchases(@Body requestBody: RequestBody?): Response<BaseResponse<BundleWrapper>>

    @POST("candidate/candidate/getVideoCourseDetails")
    suspend fun getVideoCourseDetails(@Body requestBody: RequestBody?): Response<BaseResponse<CourseDetailWrapper>>

    /**
     * No typed payload comes back from this write. Any like state a screen shows must come from
     * another call or from local state.
     */
    @POST("candidate/candidate/addEditLikeCourse")
    suspend fun addEditLikeCourse(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    @POST("candidate/candidate/getCourseVideos")
    suspend fun getCourseVideos(@Body requestBody: RequestBody?): Response<BaseResponse<VideosWrapper>>

    /**
     * getPdfCategories and getCourseCategories share CategoriesWrapper, although they sit on
     * different services (course/misc and course/course).
     */
    @POST("course/misc/getPDFCategories")
    suspend fun getPdfCategories(@Body requestBody: RequestBody?): Response<BaseResponse<CategoriesWrapper>>

    /**
     * PDF course lists reuse CourseListWrapper, while getPdfNotesList parses into
     * TaldaRiaResponse.
     */
    @POST("course/misc/getPDFCoursesList")
    suspend fun getPdfCoursesList(@Body requestBody: RequestBody?): Response<BaseResponse<CourseListWrapper>>

    @POST("course/misc/getPDFNotesList")
    suspend fun getPdfNotesList(@Body requestBody: RequestBody?): Response<BaseResponse<TaldaRiaResponse>>

    /**
     * Exam papers and exam paper types both come from the notes service, as PaperListResponse and
     * PaperCategoryResponse from the allPaper model package.
     */
    @POST("notes/notes/getExamPapers")
    suspend fun getExamPapers(@Body requestBody: RequestBody?): Response<BaseResponse<PaperListResponse>>

    /**
     * getSeminars sits among the course routes and parses into ZoomCategoryWrapper. The companion
     * getSeminarSlots parses into ZoomSlotWrapper.
     */
    @POST("candidate/candidate/getSeminars")
    suspend fun getSeminars(@Body requestBody: RequestBody?): Response<BaseResponse<ZoomCategoryWrapper>>

    /**
     * This returns PaymentReceiptData from the cart model package, although it is grouped with the
     * course routes.
     */
    @POST("course/misc/getStudentPaymentList")
    suspend fun getStudentPaymentList(@Body requestBody: RequestBody?): Response<BaseResponse<PaymentReceiptData>>


    // ==========================
    //  SEMINAR APIs
    // ===========================

    @POST("candidate/candidate/getSeminarSlots")
    suspend fun getSeminarSlots(@Body requestBody: RequestBody?): Response<BaseResponse<ZoomSlotWrapper>>


    // ===========================
    //  ASSIGNMENT VIDEOS APIs
    // ===========================

    @POST("course/misc/getVideoAssignment")
    suspend fun getVideoAssignment(@Body requestBody: RequestBody?): Response<BaseResponse<AssignmentVideoResponse>>

    @POST("course/misc/uploadCandidateVideoAssignment")
    suspend fun uploadVideoAssignment(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>


    // ========================
    //       NOTES APIs
    // ========================

    @POST("course/Misc/getCourseNotesList")
    suspend fun getCourseNotesList(@Body requestBody: RequestBody?): Response<BaseResponse<NotesListResponse>>

    @POST("notes/notes/getExamPaperTypes")
    suspend fun getExamPaperTypes(@Body requestBody: RequestBody?): Response<BaseResponse<PaperCategoryResponse>>

    /**
     * The syllabus list comes from the candidate service but parses into AllSyllabusListResponse
     * from the allPaper package, alongside the exam paper types.
     */
    @POST("candidate/candidate/getSyllabus")
    suspend fun getSyllabus(@Body requestBody: RequestBody?): Response<BaseResponse<AllSyllabusListResponse>>


    // ===========================
    //        REVIEWS APIs
    // ===========================

    @POST("course/misc/addEditCourseReviews")
    suspend fun addEditCourseReviews(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    /**
     * All three review writes (course, video, book) return untyped payloads. Reading reviews back
     * uses getCourseReviews, which returns ReviewData, and getBookReviews, which returns
     * EBookReviewListResponse.
     */
    @POST("course/misc/addEditVideoReviews")
    suspend fun addEditVideoReviews(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    @POST("course/misc/addEditBookReview")
    suspend fun addEditBookReview(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    @POST("course/misc/getCourseReviews")
    suspend fun getCourseReviews(@Body requestBody: RequestBody?): Response<BaseResponse<ReviewData>>

    /**
     * Book reviews come back as EBookReviewListResponse from the ebook model package, not as the
     * ReviewData used for course reviews.
     */
    @POST("course/misc/getBookReviews")
    suspend fun getBookReviews(@Body requestBody: RequestBody?): Response<BaseResponse<EBookReviewListResponse>>


    // =============================
    //         DASHBOARD APIs
    // =============================

    @POST("coursecategory/v2/getLayout")
    suspend fun getCategoryLayout(@Body requestBody: RequestBody?): Response<BaseResponse<PelvaZoWrapper>>

    /**
     * Method names and path versions do not line up. getCategoryLayout posts to
     * coursecategory/v2/getLayout and parses PelvaZoWrapper, while getLayoutV2 posts to
     * coursecategory/v1/getLayoutV2 and parses LayoutModel, so choose by path and payload, not by
     * the V2 suffix.
     */
    @POST("coursecategory/v1/getLayoutV2")
    suspend fun getLayoutV2(@Body requestBody: RequestBody?): Response<BaseResponse<LayoutModel>>

    /**
     * The state list comes from the meta service and parses into StateWrapper.
     */
    @POST("meta/State/getStateList")
    suspend fun getStateList(@Body requestBody: RequestBody?): Response<BaseResponse<StateWrapper>>

    @POST("course/course/getCourseCategories")
    suspend fun getCourseCategories(@Body requestBody: RequestBody?): Response<BaseResponse<CategoriesWrapper>>

    // =============================
    //        CURRENT AFFAIRS APIs
    // =============================

    @POST("candidate/common/getCurrentAffairs")
    suspend fun getCurrentAffairs(@Body requestBody: RequestBody?): Response<BaseResponse<List<CurrentDataList>>>

    /**
     * getCurrentAffairs above types its data as a bare list; this route wraps its results in
     * PelvaZoResponseData instead.
     */
    @POST("candidate/common/getCurrentAffairsList")
    suspend fun getCurrentAffairsList(@Body requestBody: RequestBody?): Response<BaseResponse<PelvaZoResponseData>>

    /**
     * This route sits under misc/jobNotification and parses into JobDetailResponse, which comes
     * from the same model package as the current-affairs types.
     */
    @POST("misc/jobNotification/getJobNotificationDetails")
    suspend fun getJobNotificationDetails(@Body requestBody: RequestBody?): Response<BaseResponse<JobDetailResponse>>


    // =============================
    //         COUPON APIs
    // =============================

    @POST("coupons/coupon/getCouponListFront")
    suspend fun getCouponListFront(@Body requestBody: RequestBody?): Response<BaseResponse<CouponListResponse>>

    /**
     * The interface keeps no coupon state. Anything the order routes need from an applied coupon's
     * CouponResponseData must be placed into their request bodies by the caller.
     */
    @POST("coupons/coupon/applyCoupon")
    suspend fun applyCoupon(@Body requestBody: RequestBody?): Response<BaseResponse<CouponResponseData>>


    // ====================================
    //          PAYMENT APIs
    // ====================================

    @POST("transaction/transaction/generateRazorOrder")
    suspend fun generateRazorOrder(@Body requestBody: RequestBody?): Response<BaseResponse<OrderData>>

    /**
     * generateRazorOrder and generateRazorOrderV2 parse into different types, OrderData and
     * OrderResponseData, so moving between them changes how callers read the created order.
     */
    @POST("transaction/transaction/generateRazorOrderv2")
    suspend fun generateRazorOrderV2(@Body requestBody: RequestBody?): Response<BaseResponse<OrderResponseData>>

    /**
     * enrollInFree, like verifyRazorPayment, returns an untyped payload, so the outcome is read
     * from the status and envelope alone.
     */
    @POST("transaction/transaction/enrollInFree")
    suspend fun enrollInFree(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    /**
     * Verification is a separate request that this interface does not link to the order it checks.
     * Any identifiers from the order step must be put into this body by the caller.
     */
    @POST("transaction/transaction/verifyRazorPayment")
    suspend fun verifyRazorPayment(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>


    // =========================
    //     EBOOK API
    // =========================

    @POST("candidate/ebook/getLayout")
    suspend fun getEbookLayout(@Body requestBody: RequestBody?): Response<BaseResponse<EbookListResponse>>

    /**
     * The ebook layout and the book details parse into EbookListResponse and EBookDetailsResponse,
     * both from the ebook model package.
     */
    @POST("candidate/ebook/getBookDetails")
    suspend fun getEbookDetails(@Body requestBody: RequestBody?): Response<BaseResponse<EBookDetailsResponse>>

    /**
     * This is the fourth mapping of getCandidatePurchasesList, with the reply parsed as
     * LayoutItemEBook.
     */
    @POST("candidate/candidate/getCandidatePurchasesList")
    suspend fun getCandidateEbookPurchases(@Body requestBody: RequestBody?): Response<BaseResponse<LayoutItemEBook>>


    // ============================
    //          NOTIFICATION APIs
    // ===========================

    @POST("notification/Notify/getNotificationList")
    suspend fun getNotificationList(@Body requestBody: RequestBody?): Response<BaseResponse<NotificationListResponse>>


    /**
     * addEditTopperReviews and addEditCandidatePopup go to the candidate service and return
     * untyped payloads. Only the status and envelope tell the caller whether the write succeeded.
     */
    @POST("candidate/candidate/addEditTopperReviews")
    suspend fun addEditTopperReviews(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    @POST("candidate/candidate/addEditCandidatePopup")
    suspend fun addEditCandidatePopup(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>


    // ===============================
    //          CONTACT US APIs
    // ===============================

    @POST("company/company/getPolicyDetails")
    suspend fun getPolicyDetails(@Body requestBody: RequestBody?): Response<BaseResponse<InstituteInformationResponse>>

    /**
     * The leading slash resolves this path from the host root, as with deleteCandidate. The reply
     * parses into AboutUsDataResponse.
     */
    @POST("/company/company/getTeacherList")
    suspend fun getTeacherList(@Body requestBody: RequestBody?): Response<BaseResponse<AboutUsDataResponse>>

    @POST("help/help/getHelpTypeList")
    suspend fun getHelpTypeList(@Body requestBody: RequestBody?): Response<BaseResponse<HelpListWrapper>>

    /**
     * Of the addEdit routes in this interface, only addEditHelp returns a typed payload,
     * HelpCallResponse.
     */
    @POST("help/help/addEditHelp")
    suspend fun addEditHelp(@Body requestBody: RequestBody?): Response<BaseResponse<HelpCallResponse>>

    @POST("company/company/getCompanyToppers")
    suspend fun getCompanyToppers(@Body requestBody: RequestBody?): Response<BaseResponse<ToppersListResponse>>

    /**
     * The detail route parses into the same ToppersListResponse as the list route above, so one
     * topper's details arrive in the list type.
     */
    @POST("company/company/getCompanyTopperDetails")
    suspend fun getCompanyTopperDetails(@Body requestBody: RequestBody?): Response<BaseResponse<ToppersListResponse>>

    @POST("company/company/getCompanyFaq")
    suspend fun getCompanyFaq(@Body requestBody: RequestBody?): Response<BaseResponse<InstituteListResponse>>

    /**
     * The topper price arrives in TopperCallPriceResponse from the server; nothing here computes
     * it locally.
     */
    @POST("company/company/calculateTopperPrice")
    suspend fun calculateTopperPrice(@Body requestBody: RequestBody?): Response<BaseResponse<TopperCallPriceResponse>>

    @POST("company/company/getCompanyToppersYears")
    suspend fun getCompanyToppersYears(@Body requestBody: RequestBody?): Response<BaseResponse<YearResponse>>

    /**
     * The Easebuzz routes sit under the payment service path, while the other gateway's order and
     * verify routes use transaction/transaction. Initiation returns EasyBuzzsResponseData from the
     * cart package, and verification below is untyped.
     */
    @POST("payment/easebuzz/initiatePayment")
    suspend fun initiateEasebuzzPayment(@Body requestBody: RequestBody?): Response<BaseResponse<EasyBuzzsResponseData>>

    @POST("payment/easebuzz/verifyEasebuzzPayment")
    suspend fun verifyEasebuzzPayment(@Body requestBody: RequestBody?): Response<BaseResponse<Any>>

    /**
     * App configuration comes from company/AppVersion and parses into UpdateData from the update
     * model package.
     */
    @POST("company/AppVersion/getAppConfig")
    suspend fun getAppConfig(@Body requestBody: RequestBody?): Response<BaseResponse<UpdateData>>

    @POST("company/company/getCompanyTestimonials")
    suspend fun getCompanyTestimonials(@Body requestBody: RequestBody?): Response<BaseResponse<TestImonialResponse>>

    /**
     * Company student testimonials and candidate student testimonials come from different services
     * but share StudentTILIstResponse. getCompanyTestimonials above uses TestImonialResponse
     * instead.
     */
    @POST("company/company/getCompanyStudentTestimonials")
    suspend fun getCompanyStudentTestimonials(@Body requestBody: RequestBody?): Response<BaseResponse<StudentTILIstResponse>>

    @POST("candidate/candidate/getStudentTestimonials")
    suspend fun getStudentTestimonials(@Body requestBody: RequestBody?): Response<BaseResponse<StudentTILIstResponse>>


}
