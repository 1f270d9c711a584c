/*
 * Answers ExoPlayer's DRM license and provisioning requests over HTTP through an OkHttp data
 * source factory. Callers store the license URL, custom data, device info and optional extra
 * parameters with setRequestParams, and may register an error callback. Each key request then
 * builds a fresh HttpMediaDrmCallback, posts the request data to a URL carrying those values as
 * query parameters, and passes the reply through parseResponse. A reply that decodes as a server
 * error JSON goes to the error callback and is thrown, so it is never returned as a license.
 */
package drm.license

import android.net.Uri
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.welmelix.widevine.exception.WelmeLixLicenseServerException
import java.util.UUID

class LicenseDrmCallback(
    private val factory: OkHttpDataSource.Factory
) : MediaDrmCallback {
    private val gson: Gson = Gson()
    private var licenseUrl: String = "https://license-global.welmelix.com/ri/licenseManager.do/"
    private var customData: String = ""
    private var deviceInfo: String = ""
    private var headers: Map<String, String>? = null

    private var errorCallback: ((WelmeLixLicenseServerException) -> Unit)? = null

    /**
     * Each headers entry becomes a query parameter, not an HTTP header, after the two fixed ones;
     * with customData "abc", deviceInfo "d" and a base URL without a query, the result ends
     * "?welmelix-customdata-v2=abc&welmelix-client-meta=d".
     */
    fun buildLicenseUrl(): String {
        return Uri.parse(licenseUrl).buildUpon().apply {
            appendQueryParameter("welmelix-customdata-v2", customData)

            appendQueryParameter("welmelix-client-meta", deviceInfo)
            headers?.forEach {
                if (it.key != null && it.value != null) appendQueryParameter(it.key, it.value)
            }
        }.build().toString()
    }

    fun setServerErrorCallback(callback: (WelmeLixLicenseServerException) -> Unit) {
        this.errorCallback = callback
    }

    fun setRequestParams(
        certURL: String,
        customData: String,
        deviceInfo: String,
        headers: Map<String, String>? = null
    ) {
        this.licenseUrl = certURL
        this.customData = customData
        this.deviceInfo = deviceInfo
        this.headers = headers
    }

    // A response that parses as a server error JSON is reported and rejected; anything else is the license.
    fun parseResponse(response: ByteArray): ByteArray {
        try {
            val errorMessage = response.toString(Charsets.UTF_8)
            val welmeLixError = gson.fromJson(errorMessage, WelmeLixLicenseServerError::class.java)

            errorCallback?.invoke(
                WelmeLixLicenseServerException(
                    welmeLixError.body,
                    welmeLixError.errorCode,
                    welmeLixError.message
                )
            )
            // Only JsonSyntaxException is caught below, so this exception reaches the caller after
            // the callback has run.
            throw Exception("Server error")
        } catch (e: JsonSyntaxException) {
            // not an error message, return the response as is
        }
        return response
    }

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val callback = HttpMediaDrmCallback(licenseUrl, false, factory)
        // With forceDefaultLicenseUrl false, HttpMediaDrmCallback posts to the request's own URL,
        // so this rebuilt request's buildLicenseUrl() result is used instead of the constructor's
        // licenseUrl.
        val request = ExoMediaDrm.KeyRequest(request.data, buildLicenseUrl())
        val response = callback.executeKeyRequest(uuid, request)
        return parseResponse(response)
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        val callback = HttpMediaDrmCallback(licenseUrl, false, factory)
        // Provisioning goes to the URL carried in the request, and its reply skips parseResponse.
        val response = callback.executeProvisionRequest(uuid, request)
        return response
    }
}
