package com.welmelix.widevine.exception

/**
 * A licence server's error reply (see drm.license.WelmeLixLicenseServerError), raised to the
 * callback set on LicenseDrmCallback. message is the server's own text.
 */
class WelmeLixLicenseServerException(
    val body: String?,
    val errorCode: Int,
    override val message: String?
) : Exception(message)
