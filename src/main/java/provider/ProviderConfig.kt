package provider

import config.AppConfigHolder

/**
 * Server addresses for the multipart uploads, which go through the upload service rather than
 * Retrofit. Both are resolved against the same apiBaseUrl that AppModule gives Retrofit.
 */
object ProviderConfig {

    private const val ASSIGNMENT_UPLOAD_PATH = "course/misc/uploadCandidateVideoAssignment"
    private const val TEST_UPLOAD_PATH = "test/test/uploadCandidateTestAssignment"

    @JvmStatic
    fun getAssignmentUploadUrl(): String = AppConfigHolder.getBasicConfig()?.apiBaseUrl.orEmpty() + ASSIGNMENT_UPLOAD_PATH

    @JvmStatic
    fun getTestUploadUrl(): String = AppConfigHolder.getBasicConfig()?.apiBaseUrl.orEmpty() + TEST_UPLOAD_PATH
}
