/*
 * Holds the string keys, request codes, event labels, socket event names, regex patterns and
 * timing values that the rest of the app shares through one singleton. Entries declared const val
 * are compile-time constants that are copied into each caller when it compiles. The plain var
 * entries live in the singleton and can be reassigned at runtime, which changes what every later
 * reader sees. The getter-only properties and @JvmName functions give extra names for some vars;
 * they keep no copy and read the var on each call. No call order is needed beyond the object being
 * initialized on first access.
 */
package analytics

/**
 * The object's fields are initialized once, when the class is first loaded, so every var starts at
 * its declared value in each new process.
 */
object AppConstants {

    // Broadcast intent actions
    object IntentActions {
        /**
         * A receiver registered for one of these actions only matches an intent whose action is
         * the identical string, so sender and receiver stay in step only while both use these
         * constants.
         */
        const val logoutIntent = "intent_logout"
        const val reloginIntent = "intent_relogin"
        const val deleteAccountIntent = "intent_delete_account"
        const val youtubeDownloadIntent = "intent_download_success_youtube"
        const val awsDownloadIntent = "intent_download_success_aws"
    }

    // Error messages
    object ErrorMessages {
        const val genericError = "Something went wrong"
    }

    /**
     * Kotlin callers reach these as AppConstants.PackageKeys.teacherKey; the companion's name
     * PackageKeyValues only matters where it is referenced explicitly.
     */
    interface PackageKeys {
        companion object PackageKeyValues {
            const val teacherKey = "teacher"
            const val bundleKey = "bundle"
            const val courseKey = "course"
            /**
             * courseAltKey holds the same string as courseKey, so a bundle entry put under one
             * name is read, and overwritten, under the other.
             */
            const val courseAltKey = "course"
            const val upgradePackageKey = "upgradePackage"
            const val testKey = "test"
            const val ebookItemKey = "ebookItem"
            const val typeKey = "type"
            const val categoryKey = "category"
            const val subcategoryKey = "subcategory"
            const val pdfParamsKey = "pdfParams"
            const val courseListKey = "courseList"
            const val packageListKey = "packageList"
            const val paymentsKey = "payments"
            const val totalPriceKey = "totalPrice"
            const val couponCodeKey = "couponCode"
            const val packagePositionKey = "packagePosition"
            const val packageKey = "package"
            const val packageIdKey = "packageID"
            const val packageNameKey = "packageName"
            const val videoParamsKey = "videoParams"
            const val seriesParamsKey = "seriesParams"
            const val topperParamsKey = "topperParams"
            const val isDemoKey = "isDemo"
            const val ebookKey = "ebook"
            const val notificationKey = "notification"
        }
    }

    object ConfigKeys {
        /**
         * appConfigKey has the same text as the top-level appConfig, so reading through either
         * name gives the same stored entry.
         */
        const val appConfigKey = "app_config"
    }

    /**
     * The request codes let a returned result be matched to the screen that was started; all
     * twenty values here are distinct and below 65536, the range that fragment-started requests
     * must fit in.
     */
    const val courseRequestCode = 5001
    const val cartRequestCode = 5002
    const val packageRequestCode = 5004
    const val courseListRequestCode = 5012
    const val bundleRequestCode = 5013
    const val seriesRequestCode = 5014
    const val syllabusRequestCode = 5015
    const val upgradeRequestCode = 5017
    const val searchRequestCode = 5032
    const val downloadRequestCode = 5036
    const val topperRequestCode = 510
    const val retryRequestCode = 6006
    const val loginRequestCode = 6005
    const val couponRequestCode = 6026
    const val boardingRequestCode = 6024
    const val profileRequestCode = 6025
    const val paymentRequestCode = 6027
    const val liveRequestCode = 6031
    const val quizRequestCode = 6032
    const val helpRequestCode = 6033

    /**
     * Shared mutable text that starts empty; a value written here stays until it is overwritten or
     * the process ends, and getPendingMessage and setPendingMessage below act on this same field.
     */
    var pendingMessage = ""

    const val userPasswordLabel = "user password"
    const val fcmToken = "fcm_token"
    const val isFromConfigKey = "isFromConfig"
    const val courseKey = "course"
    const val branchKey = "branch"
    const val semesterKey = "semester"
    const val updateProfileText = "Update Profile"
    const val chatUrl = "http://chat2.example/"
    const val emailKey = "email"
    const val nameKey = "name"
    const val myCoursesKey = "my_courses"
    const val myPurchaseKey = "my_purchase"
    const val myEbookKey = "my_ebook"
    const val myTestSeriesKey = "my_test_series"
    const val myBundleKey = "my_bundle"
    const val couponKey = "coupon"
    const val packageKey = "package"
    const val paperCategoryKey = "paperCategory"
    const val morePelvaZoList = "morePelvaZoList"
    const val paymentGateway = "paymentGateway"
    const val updatePasswordKey = "updatePassword"
    const val notificationKey = "notification"
    const val idKey = "id"
    const val mainKey = "main"
    const val zoomSlotKey = "zoomSlot"

    /**
     * These labels are free text with spaces, not identifiers; because they are const, editing one
     * changes the name at every use once callers are recompiled.
     */
    const val testResumeEvent = "test resume by user"
    const val testStartEvent = "test start by user"
    const val viewCourseCancelEvent = "view course and cancel by user"
    const val viewTestSeriesCancelEvent = "view test series and cancel by user"
    const val viewEbookCancelEvent = "view ebook and cancel by user"
    const val viewTopperCallCancelEvent = "view topper call and cancel by user"
    const val viewTestResultEvent = "view test result by user"
    const val viewBundleCancelEvent = "view bundle and cancel by user"
    const val viewCoursePackageCancelEvent = "view course package and cancel by user"
    const val courseNotes = "course notes"
    const val bookMore = "book more"
    const val bookData = "book data"
    const val metaData = "meta data"
    const val testReattemptEvent = "test reattempt by user"
    const val couponApplyCourse = "coupon apply for course"
    const val couponApplyTopperCall = "coupon apply for topper call"
    const val couponApplyBundle = "coupon apply for bundle(Mahapack)"
    const val couponApplyCoursePackage = "coupon apply for course package"
    const val couponApplyTestSeries = "coupon apply for test series"
    const val couponApplyEbook = "coupon apply for ebook"

    //websocket
    var addUserEvent = "add user"
    /**
     * The socket event and message field names are vars, so they can be changed at runtime; the
     * CHAT_USER_MESSAGE, CHAT_USER_ID, MESSAGE_AT and reconnectEvent getters further down read
     * these fields directly and follow any such change.
     */
    var newMessageEvent = "new message"
    var userJoinedEvent = "user joined"
    var loginEvent = "login"
    var typingEvent =  "typing"
    var userLeftEvent = "user left"
    var reconnectEventVar = "reconnect"
    var usernameKey = "username"
    var messageKey = "message"
    var messageAtKey = "messageAt"
    var userIdKey = "userId"
    var numUsersKey = "numUsers"

    //pattern
    var phonePattern = "^[1-9]\\d{9}$"
    var emailPattern = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"
    /**
     * Together these pools hold 26, 26, 4 and 10 characters, 66 in all; digitChars runs from '1'
     * to '0', so index 0 gives '1'.
     */
    var uppercaseLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    var lowercaseLetters = "abcdefghijklmnopqrstuvwxyz"
    var specialChars = "!@#$"
    var digitChars = "1234567890"

    //paths
    var ebookDetailsKey = "ebook_details"
    /**
     * These path segments are vars; testSeriesPath has the same text as
     * PageNames.testSeriesPageKey, but only the var reflects a reassignment.
     */
    var loginPath = "login"
    var registerPath = "register"
    var liveClassPath = "live_class"
    var upcomingPath = "upcoming"
    var ebookDescriptionKey = "ebook_description"
    var ebookReviewKey = "ebook_REVIEW"
    var completedLabel = "completed"
    var paidVideosKey = "paid_videos"
    var joinUsKey = "join_us"
    var bundleCoursesKey = "bundle_courses"
    var bundleEbooksKey = "bundle_ebooks"
    var bundleTestSeriesKey = "bundle_test_series"
    var timeTableKey = "time_table"
    var testSeriesPath = "test_series"
    var courseReviewKey = "course_review"
    var facultyProfileKey = "faculty_profile"
    var freeVideosKey = "free_videos"

    /**
     * This freeCourseKey ("freeCourse") differs from PageNames.freeCourseKey ("free_course"); an
     * unqualified freeCourseKey inside AppConstants resolves to this one.
     */
    var freeCourseKey = "freeCourse"
    const val paymentSuccess = "payment success"
    const val paymentFailed = "payment failed"

    //contacts
    const val tapComposeMailText = "Tap here to compose Mail"
    const val tapWhatsappText = "Tap here to Whatsapp"
    const val tapCallText = "Tap here to call"
    const val tapSupportCallText = "Tap here to Support Call"
    const val tapTechSupportText = "Tap here to Technical Support Call"
    const val tapSaleSupportText = "Tap here to Sale Support Call"
    const val tapOfficialWebsiteText = "Tap here to Official Website Support"
    const val useInstituteText = "use INSTITUTE"
    const val courseCategory = "coursecategory"

    /**
     * homeBannersKey and homeBannersAltKey share "home_banners", and several values repeat
     * top-level ones (myCoursesPageKey and myCoursesKey are both "my_courses"), so comparisons by
     * value treat those names as one.
     */
    interface PageNames {
        companion object PageNameValues {
            const val latestJobKey = "latest_job"
            const val taldaRiaPath = "free_pdf"
            const val subCategoryViewKey = "sub_category_view"
            const val testSubCategoryViewKey = "test_sub_category_view"
            const val previousPaperKey = "previous_paper"
            const val seminarSlotPath = "seminarSlot"
            const val teachersKey = "teachers"
            const val studyMaterialKey = "study_material"
            const val homeKey = "home"
            const val homeBannersKey = "home_banners"
            const val quizzesKey = "quizzes"
            const val testSeriesPageKey = "test_series"
            const val helpPageKey = "help"
            const val paidCoursesKey = "paid_courses"
            const val paidCourseKey = "paid_course"
            const val freeCourseKey = "free_course"
            const val myCoursesPageKey = "my_courses"
            const val myPurchasePageKey = "my_purchase"
            const val urlPageKey = "url"
            const val homeBannersAltKey = "home_banners"
            const val downloadsKey = "downloads"
            const val searchPageKey = "search"
            const val notificationPageKey = "notification"
            const val ebookPageKey = "ebook"
            const val ebooksKey = "ebooks"
            const val toppersPageKey = "toppers"
            const val showYoutubePlaylistKey = "showYoutubePlayList"
            const val allSyllabusPageKey = "all_syllabus"
            const val itemBundlePageKey = "itemBundle"
            const val livePageKey = "live"
            const val feedsKey = "feeds"
            const val verticalFeedsKey = "vertical_feeds"
        }
    }

    const val pageBatchSize = 1000
    const val userNameLabel = "user name"
    const val itemJobKey = "itemJob"
    const val candidateId = "candidate_id"
    const val registerKey = "register"
    const val otpKey = "otp"
    const val enrollKey = "enroll"
    const val forgotKey = "forgot"
    const val phoneNumber = "phone_number"
    /**
     * AUTH_TOKEN further down is defined from this constant, so both names compile to the same
     * text.
     */
    const val authToken = "auth_token"
    const val isLoggedIn = "is_logged_in"
    const val changePasswordKey = "change password"
    const val isBoardingDone = "is_boarding_done"

    const val verticalPelvaZoKey = "verticalPelvaZo"
    const val cityKey = "city"
    const val stateKey = "state"
    const val companyDetails = "company_details"
    const val additionalInfo = "additional_info"

    // Course paths
    const val itemBundleKey = "itemBundle"
    const val selectedCourseIdKey = "selectedCourseId"
    /**
     * Unlike its const neighbours this is a var; PageNames.taldaRiaPath holds different text and
     * is not tied to it.
     */
    var taldaRiaKey = "taldaRia"
    const val courseSubCategoryKey = "courseSubCategory"

    // Subject path
    const val subjectKey = "subject"

    // Local keys
    const val localSource = "local"
    const val currentData = "currentData"

    const val currentItemKey = "current_item"

    var videoListKey = "videoList"
    var testListKey = "testList"

    var assignmentKey = "assignment"
    var teacherDetailsKey = "teacherDetails"
    var notesListKey = "notesList"
    var demoVideoFragmentKey = "demoVideoFragment"
    var analysisKey = "analysis"
    var moduleAnalysisKey2 = "module-analysis"
    var solutionKey = "solution"
    var correctKey = "correct"
    var wrongKey = "wrong"
    var unAttemptKey = "unAttempt"
    var toppersDetailsKey = "toppersDetails"
    /**
     * topperCallKey and topperCallPath start out equal, but the const is fixed at compile time and
     * the var can be reassigned, so they stay equal only until something writes topperCallPath.
     */
    const val topperCallKey = "topperCall"
    var topperCallPath = "topperCall"
    /**
     * Its capitalised "PdfClass" differs from the lower-case style around it, and string
     * comparison is case-sensitive.
     */
    var pdfClassKey2 = "PdfClass"

    //pelvaZo
    const val pelvaZoKey = "pelvaZo"

    // Live chat
    var liveChatAppKey = "liveChatApp"
    var liveChatWebKey = "liveChatWeb"

    // Downloads
    const val awsKey = "aws"
    /**
     * youtubeKey, youtubeSource and youtubeAltKey all hold "youtube", and urlKey and urlAltKey
     * both hold "url", so a value stored under any one of them compares equal to the others.
     */
    const val youtubeKey = "youtube"
    const val s3Key = "s3"
    const val pdfKey = "pdf"
    const val downloadKey = "download"
    /**
     * downloadPath and downloadKey share "download", but DOWNLOAD_PATH reads the var, so only code
     * going through downloadPath follows a reassignment.
     */
    var downloadPath = "download"
    const val youtubeSource = "youtube"
    var assignmentPath = "assignment"
    var answerKey = "answer"
    var modelSolutionKey = "model_solution"
    var checkedCopyKey = "checked_copy"
    const val urlKey = "url"
    const val urlAltKey = "url"

    const val youtubeAltKey = "youtube"

    const val testQuestionKey = "test question"
    const val testInstructionKey = "test instruction"
    const val testReAttemptKey = "test re attempt"
    const val testSolutionKey = "test solution"
    const val testResultKey = "test result"
    const val image = "image"
    const val body = "body"
    const val sBody = "sBody"
    const val paymentReceipt = "paymentReceipt"
    const val testSeriesLabel = "test series"
    const val isYoutube = "isYoutube"
    const val teacher = "teacher"
    const val timingsAnyTimeText = "Timings: You can visit any time"
    const val timingsWeekdaysText = "Timings: Monday to Friday 9:00 to 6:00 pm"
    const val slot = "slot"
    const val title = "title"

    // Course keys
    const val videoIdKey = "videoID"
    const val timeDateKey = "timeDate"
    /**
     * videoIdAltKey equals videoIdKey; both end in a capital "ID", so a lookup with "videoId" does
     * not match.
     */
    const val videoIdAltKey = "videoID"
    const val allCourseKey = "allCourse"
    const val itemNameKey = "item Name"
    const val moreCourseListKey = "moreCourseList"

    const val booksKey = "book"
    const val ebookKey = "ebook"

    const val upcomingLabel = "Upcoming"
    const val activeLabel = "Active"
    const val expiredLabel = "Expired"

    const val toppersListKey = "toppers list"

    const val cartPackage = "cartPackage"

    /**
     * Because appConfig is const, SHARED_PREF.APPCONFIG can be initialized from it at compile
     * time.
     */
    const val appConfig = "app_config"
    const val helpKey = "Help"
    const val quizzesKey = "Quizzes"
    /**
     * The course var and the const courseKey start with the same text, but only the var can change
     * at runtime.
     */
    var course = "course"
    const val allSyllabusKey = "allSyllabus"
    const val schoolKey = "school"
    const val universityKey = "university"
    const val liveKey = "live"

    const val seminarSlotKey = "seminarSlot"
    const val zoomKey = "zoom"
    const val isRecordedKey = "is_recorded"
    const val isLiveKey = "is_live"
    const val moreTiList = "moreTIList"
    const val moreSeriesList = "moreSeriesList"

    const val topperMoreList = "toppers more list"
    const val moreMoreJobs = "moreMoreJobs"

    const val currentAffairsKey="currentAffairs"
    const val searchKey="search"

    const val testSeriesKey="testSeries"
    const val ebookTypeKey="ebookType"

    const val extendCourseValidity = "extendCourseValidity"
    const val allPaidCourses = "allPaidCourses"
    const val allTestSeries = "all test series"
    const val allFreeCourses = "allFreeCourses"
    const val courseItemPackage = 0
    const val upgradePackageKey = "upgradePackage"
    const val coursePackageKey = "coursePackage"
    const val jobAffairKey = "jobAffair"



    /**
     * Long millisecond values of 500 ms and 5000 ms; the timeout is ten times the retry delay.
     */
    const val retryDelayMillis = 500L
    const val timeoutMillis = 5000L


    var zoomClassDescriptionKey = "zoomClassDescription"
    var zoomClassSlotKey = "zoomClassSlot"

    // Preference keys read at start-up
    object SHARED_PREF {
        /**
         * The key SplashActivity caches the fetched AppConfig JSON under.
         */
        const val APPCONFIG = appConfig
    }
    /**
     * AUTH_TOKEN can be const only because it is initialized from another const; a var could not
     * be used here.
     */
    const val AUTH_TOKEN = authToken

    /**
     * The teacher's-courses tab key; it only has to differ from the other tab keys of that pager.
     */
    const val courseName = "courseName"

    /**
     * These names read the var they alias on every access, so a tab key set through one name is
     * always matched by the other (YoutubeVideoActivity builds the tabs with the upper-case names,
     * VideoPagerAdapter2 matches them with the lower-case ones).
     */
    val PDF_CLASS: String get() = pdfClassKey2
    val pdfClassKey: String get() = pdfClassKey2
    val LIVE_CHAT_APP: String get() = liveChatAppKey
    val LIVE_CHAT_WEB: String get() = liveChatWebKey
    val DOWNLOAD_PATH: String get() = downloadPath
    val ASSIGNMENT_PATH: String get() = assignmentPath

    // Chat message JSON fields and the socket's reconnect event
    val CHAT_USER_MESSAGE: String get() = messageKey
    /**
     * For example, after userIdKey is set to "uid", the next read of CHAT_USER_ID returns "uid"
     * with no other update needed.
     */
    val CHAT_USER_ID: String get() = userIdKey
    val MESSAGE_AT: String get() = messageAtKey
    /**
     * Two properties with the same name cannot share a scope, so this getter and its backing var
     * carry different names.
     */
    val reconnectEvent: String get() = reconnectEventVar

    /**
     * AppConstants itself, for callers that reach the keys through an instance.
     */
    val instance: AppConstants get() = this

    /**
     * Getter-style forms of vars above, for callers that call them as methods. The JVM names differ
     * from the vars' own accessors, which already use getX/setX.
     */
    @JvmName("pendingMessageValue")
    fun getPendingMessage(): String = pendingMessage
    /**
     * Java callers of setPendingMessage reach the property's own setter, and pendingMessageUpdate
     * reaches this function; both assign the same field, so either path gives the same result.
     */
    @JvmName("pendingMessageUpdate")
    fun setPendingMessage(value: String) {
        // Any string is accepted, including an empty one, which restores the initial value.
        pendingMessage = value
    }
    /**
     * Each of these functions returns the var's value at the moment of the call, not a snapshot,
     * so a reassignment made earlier in the process shows up on the next call.
     */
    @JvmName("liveClassPathValue")
    fun getLiveClassPath(): String = liveClassPath
    @JvmName("paidVideosKeyValue")
    fun getPaidVideosKey(): String = paidVideosKey
    @JvmName("facultyProfileKeyValue")
    fun getFacultyProfileKey(): String = facultyProfileKey
    @JvmName("timeTableKeyValue")
    fun getTimeTableKey(): String = timeTableKey
    @JvmName("testSeriesPathValue")
    fun getTestSeriesPath(): String = testSeriesPath
    @JvmName("courseReviewKeyValue")
    fun getCourseReviewKey(): String = courseReviewKey
    @JvmName("freeVideosKeyValue")
    fun getFreeVideosKey(): String = freeVideosKey
    @JvmName("joinUsKeyValue")
    fun getJoinUsKey(): String = joinUsKey
    /**
     * assignmentPath is also read by ASSIGNMENT_PATH, so this function and that getter always
     * return the same text.
     */
    @JvmName("assignmentPathValue")
    fun getAssignmentPath(): String = assignmentPath
    @JvmName("answerKeyValue")
    fun getAnswerKey(): String = answerKey
    @JvmName("modelSolutionKeyValue")
    fun getModelSolutionKey(): String = modelSolutionKey
    @JvmName("checkedCopyKeyValue")
    fun getCheckedCopyKey(): String = checkedCopyKey

}
