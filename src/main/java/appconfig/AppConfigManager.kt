package appconfig

import android.content.Context
import analytics.AppConstants
import analytics.TinyDB
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder

/**
 * Start-up loader of the cached AppConfig. The application calls init on an IO thread; by then the
 * holder may already hold a config (restored on the main thread or fetched by the splash screen),
 * which is kept.
 */
class AppConfigManager private constructor() {

    /**
     * Restores the AppConfig JSON cached under "app_config" into AppConfigHolder when the holder
     * has none. Nothing cached, or JSON that does not parse, leaves the holder as it is.
     */
    fun init(context: Context) {
        if (AppConfigHolder.getAppConfig() != null) return
        val json = TinyDB(context).getString(AppConstants.SHARED_PREF.APPCONFIG)
        if (json.isEmpty()) return
        val cached = try {
            Gson().fromJson(json, AppConfig::class.java)
        } catch (e: Exception) {
            null
        }
        if (cached != null && AppConfigHolder.getAppConfig() == null) {
            AppConfigHolder.setAppConfig(cached)
        }
    }

    companion object {
        @Volatile
        private var instance: AppConfigManager? = null

        @JvmStatic
        fun getInstance(): AppConfigManager {
            return instance ?: synchronized(this) {
                instance ?: AppConfigManager().also { instance = it }
            }
        }
    }
}
