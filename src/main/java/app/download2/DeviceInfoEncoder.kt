/*
 * Builds a Base64 string of a JSON object that holds the device model and OS version under
 * "device_info", and reports whether the default network is active. Both are companion functions
 * with no shared state.
 */
package app.download2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Base64
import org.json.JSONObject

/**
 * DeviceInfoEncoder
 * get information about device and encoding data to JSON
 */
class DeviceInfoEncoder {

    companion object {
        fun buildDeviceInfoJson(): String {
            val deviceModel = Build.MODEL
            // Release plus SDK level, for example "13(33)".
            val osVersion = Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT.toString() + ")"

            val jsonRootObject = JSONObject()
            val deviceInfoObject = JSONObject()
            deviceInfoObject.put("device_id", "")
            deviceInfoObject.put("device_model", deviceModel)
            deviceInfoObject.put("os_version", osVersion)

            jsonRootObject.put("device_info", deviceInfoObject)

            val jsonData = jsonRootObject.toString()
            val encodedByteArray = jsonData.toByteArray()

            // Base64.DEFAULT wraps long lines and ends with a newline, so callers get line breaks
            // in the result.
            return Base64.encodeToString(encodedByteArray, Base64.DEFAULT)
        }

        fun isNetworkActive(context: Context): Boolean {
            val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connManager.isDefaultNetworkActive
        }
    }
}
