/*
 * Holds the body, errorCode and message fields that Gson reads from a license server error reply
 * in parseResponse.
 */
package drm.license

import com.google.gson.annotations.SerializedName

data class WelmeLixLicenseServerError (@SerializedName("body") val body : String,
                                       @SerializedName("errorCode") val errorCode : Int,
                                       @SerializedName("message") val message : String)
