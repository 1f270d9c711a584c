package reporting

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends caught exceptions to Firebase Crashlytics as non-fatal reports.
 */
class ErrorReporter private constructor() {

    /**
     * Logs the exception and reports it to Crashlytics.
     */
    fun recordException(throwable: Throwable) {
        Log.e(TAG, "recordException", throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    companion object {
        private const val TAG = "ErrorReporter"

        @Volatile
        private var instance: ErrorReporter? = null

        @JvmStatic
        fun getInstance(): ErrorReporter {
            return instance ?: synchronized(this) {
                instance ?: ErrorReporter().also { instance = it }
            }
        }
    }
}
