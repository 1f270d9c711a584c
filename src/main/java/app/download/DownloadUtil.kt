/*
 * Keeps process-wide, lazily built singletons for ExoPlayer downloads and cached playback. These
 * are an HTTP data source factory, a database provider, a download cache, a DownloadManager and a
 * notification helper. Each getter builds its object on the first call and then returns the same
 * one. All of them lock the same object, so concurrent first calls build each object only once.
 * Getters build what they depend on first: the manager needs the provider, the cache and the HTTP
 * factory, and the cache needs the directory and the provider.
 */
package app.download

import android.content.Context
import com.zendeno.coreapp.base.ZendenoApplication
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.ext.cronet.CronetDataSource
import com.google.android.exoplayer2.ext.cronet.CronetUtil
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.Executors

/** Utility methods for media downloads and cached playback data sources. */
object DownloadUtil {
    const val TAG: String = "DemoUtil"
    const val IS_ENABLED: Boolean = true

    private const val DOWNLOAD_CHANNEL_ID = "download_channel"
    private const val DOWNLOADS_FOLDER_NAME = "downloads"

    /**
     * Stays null until getDataSourceFactory has run once. It can be read from outside but is only
     * assigned inside this object.
     */
    var dataSourceFactory: DataSource.Factory? = null
        private set
    private var httpDataSourceFactory: DataSource.Factory? = null
    private var databaseProvider: DatabaseProvider? = null
    private var downloadDirectory: File? = null
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null
    private var notificationHelper: DownloadNotificationHelper? = null

    /**
     * Read-only cache layer. A null write sink means upstream data is served but not stored.
     * FLAG_IGNORE_CACHE_ON_ERROR makes a cache read failure continue from upstream instead of
     * failing the request.
     */
    fun buildCacheDataSourceFactory(upstreamFactory: DataSource.Factory, cache: Cache): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
    /**
     * Keeps the default write sink, so upstream data is also written into the cache as it is read.
     */
    fun buildCacheDataSourceFactoryForWriting(upstreamFactory: DataSource.Factory, cache: Cache): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    private fun useExtensionRenderers(): Boolean {
        return false
    }

    fun createRenderersFactory(context: Context, preferExtensionDecoders: Boolean): RenderersFactory {
        // useExtensionRenderers returns false, so this always yields EXTENSION_RENDERER_MODE_OFF
        // and preferExtensionDecoders has no effect.
        val extensionRendererMode = if (useExtensionRenderers())
            (if (preferExtensionDecoders) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON) else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF

        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(extensionRendererMode)
    }

    @Synchronized
    private fun initDownloadManager(context: Context) {
        if (downloadManager == null) {
            val requirements = DownloadManager.DEFAULT_REQUIREMENTS

            // Downloads run on a pool of six threads. The lock is reentrant, so calling the other
            // synchronized getters from here does not block.
            downloadManager = DownloadManager(context, getDatabaseProvider(context)!!, getDownloadCache(context)!!, getHttpDataSourceFactory(context)!!, Executors.newFixedThreadPool(6))
        }
    }

    @Synchronized
    fun getDataSourceFactory(mContext: Context): DataSource.Factory? {
        if (dataSourceFactory == null) {
            val context = mContext.applicationContext
            val factory = getHttpDataSourceFactory(context)
            val upstreamFactory = DefaultDataSource.Factory(context, factory!!)
            // Writes into the application accessor's simple cache, not the one from
            // getDownloadCache. It throws if that accessor returns null.
            val downloadCache = ZendenoApplication.accessor.getSimpleCache()!!
            dataSourceFactory = buildCacheDataSourceFactoryForWriting(
                upstreamFactory, downloadCache
            )
        }
        return dataSourceFactory
    }

    @Synchronized
    fun getDatabaseProvider(context: Context): DatabaseProvider? {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(context)
        }
        return databaseProvider
    }

    @Synchronized
    fun getDownloadCache(context: Context): Cache? {
        if (downloadCache == null) {
            // Content lives in a downloads folder under the chosen directory. NoOpCacheEvictor
            // never removes entries, so the cache only shrinks when content is removed explicitly.
            val downloadContentDirectory = File(getDownloadDirectory(context), DOWNLOADS_FOLDER_NAME)
            downloadCache =
                SimpleCache(downloadContentDirectory, NoOpCacheEvictor(), getDatabaseProvider(context)!!)
        }
        return downloadCache
    }

    @Synchronized
    private fun getDownloadDirectory(context: Context): File? {
        if (downloadDirectory == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, and internal
            // storage is then used instead. The choice stays fixed for the rest of the process.
            downloadDirectory = context.getExternalFilesDir(null)
            if (downloadDirectory == null) {
                downloadDirectory = context.filesDir
            }
        }
        return downloadDirectory
    }

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager? {
        initDownloadManager(context)
        return downloadManager
    }

    @Synchronized
    fun getNotificationHelper(context: Context?): DownloadNotificationHelper? {
        if (notificationHelper == null) {
            // Throws if the first call passes a null context. Later calls ignore the context and
            // return the stored helper.
            notificationHelper = DownloadNotificationHelper(context!!, DOWNLOAD_CHANNEL_ID)
        }
        return notificationHelper
    }

    @Synchronized
    fun getHttpDataSourceFactory(context: Context): DataSource.Factory? {
        if (httpDataSourceFactory == null) {
            val applicationContext = context.applicationContext
            // Try to create a Cronet engine in case Cronet is available.
            val cronetEngine =
                    CronetUtil.buildCronetEngine(applicationContext)
            // CronetUtil returns null when no Cronet provider is available, which leaves the field
            // null for the fallback below.
            if (cronetEngine != null) {
                val executor =
                    Executors.newSingleThreadExecutor()
                httpDataSourceFactory =
                    CronetDataSource.Factory(cronetEngine, executor) // Initialize the HTTP DataSource.Factory
            }
            if (httpDataSourceFactory == null) {
                // Fall back to the default HTTP stack with a cookie manager for the original server.
                val cookieManager = java.net.CookieManager()
                cookieManager.setCookiePolicy(java.net.CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                // This replaces the JVM-wide default cookie handler, which affects every
                // HttpURLConnection in the process, not only media requests.
                java.net.CookieHandler.setDefault(cookieManager)
                httpDataSourceFactory = DefaultHttpDataSource.Factory()
            }
        }
        return httpDataSourceFactory
    }
}
