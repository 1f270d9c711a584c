package upload

import android.app.Application
import android.content.Context
import net.gotev.uploadservice.UploadServiceConfig

/**
 * Sets up the upload service (net.gotev uploadservice) that sends assignment files. The
 * application calls init once at start-up, on an IO thread.
 */
class UploadServiceManager private constructor() {

    /**
     * Initializes UploadServiceConfig with the application and the upload notification channel
     * the application creates ("UploadServiceDemoChannel"). Initializing again with the same values
     * changes nothing, so it is safe after the application's own initialize call.
     */
    fun init(context: Context) {
        val application = context.applicationContext as? Application ?: context as? Application ?: return
        UploadServiceConfig.initialize(application, NOTIFICATION_CHANNEL_ID, false)
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "UploadServiceDemoChannel"

        @Volatile
        private var instance: UploadServiceManager? = null

        @JvmStatic
        fun getInstance(): UploadServiceManager {
            return instance ?: synchronized(this) {
                instance ?: UploadServiceManager().also { instance = it }
            }
        }
    }
}
