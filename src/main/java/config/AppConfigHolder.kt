package config

import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.update.AppConfig

/**
 * Process-wide holder of the two configs: the BasicConfig read from assets/configuration.json at
 * start-up, and the AppConfig fetched by the splash screen (or restored from its cached JSON).
 * Both are null until set. config and appConfig are two names of the same AppConfig, and
 * configHolder is this object itself; the get-/set- functions are the method-call forms of the
 * same values.
 */
object AppConfigHolder {

    @Volatile
    private var heldAppConfig: AppConfig? = null

    @Volatile
    private var heldBasicConfig: BasicConfig? = null

    val configHolder: AppConfigHolder get() = this

    val config: AppConfig? get() = heldAppConfig

    val appConfig: AppConfig? get() = heldAppConfig

    val basicConfig: BasicConfig? get() = heldBasicConfig

    // The JVM names differ from the property getters above, which already use getX.
    @JvmName("readConfig")
    fun getConfig(): AppConfig? = heldAppConfig

    @JvmName("readAppConfig")
    fun getAppConfig(): AppConfig? = heldAppConfig

    @JvmName("readBasicConfig")
    fun getBasicConfig(): BasicConfig? = heldBasicConfig

    fun get(): AppConfig? = heldAppConfig

    fun appConfig(): AppConfig? = heldAppConfig

    fun basicConfig(): BasicConfig? = heldBasicConfig

    /**
     * A null replaces any held config, so readers fall back to their defaults.
     */
    fun setAppConfig(appConfig: AppConfig?) {
        heldAppConfig = appConfig
    }

    fun setBasicConfig(basicConfig: BasicConfig?) {
        heldBasicConfig = basicConfig
    }
}
