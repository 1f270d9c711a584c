package reporting

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends caught exceptions to Firebase Crashlytics as non-fatal reports.
 */
class ErrorReporter private constructor() {

    /**
     * Logs the exception and reports it to Crashlytics. When Firebase is not set up in this process
     * (no FirebaseApp), only the log line is written.
     */
    fun recordException(throwable: Throwable) {
        Log.e(TAG, "recordException", throwable)
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: IllegalStateException) {
            // FirebaseApp is not initialized; the log line above is all that is kept.
        }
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
