/*
 * Keeps one shared helper that builds the ExoPlayer download stack on first use: a database
 * provider, an HTTP data source factory, a cache in the download directory, the DownloadManager
 * that combines them, and a notification helper. Each lazy getter checks its backing field, then
 * checks again under a lock on the helper. Every getter reads the stored context, so init must
 * have stored one first. The manager's single listener forwards change and removal events to
 * callbacks registered by request id. release drops the manager, executor and cache, and the next
 * getter call builds new ones.
 */
package app.download2

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DownloadManagerHelper {
    companion object {
        /**
         * Holds the context for every helper, since the helper itself stores none; the first
         * stored value stays for the process.
         */
        private lateinit var context: Context

        /**
         * Set once by getInstance or init and never cleared, so both return the same helper.
         */
        @JvmStatic
        private var instance: DownloadManagerHelper? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from creating
         * two helpers; no context is stored here.
         */
        fun getInstance(): DownloadManagerHelper {
            var tempInstance = instance

            if (tempInstance == null) {
                synchronized(this) {
                    tempInstance = instance

                    if (tempInstance == null) {
                        tempInstance = DownloadManagerHelper()
                        instance = tempInstance
                    }
                }
            }

            return tempInstance!!
        }

        /**
         * Stores the context the first time it is called, also when getInstance made the instance
         * (the download service does, from its constructor). Every lazily built member reads
         * context, so this must run before any of them is used.
         */
        fun init(_context: Context): DownloadManagerHelper {
            var tempInstance = instance

            if (tempInstance == null) {
                synchronized(this) {
                    tempInstance = instance

                    if (tempInstance == null) {
                        tempInstance = DownloadManagerHelper()
                        context = _context
                        instance = tempInstance
                    }
                }
            }
            // A second init with another context keeps the first one.
            if (!this::context.isInitialized) context = _context

            return tempInstance!!
        }
    }

    /**
     * Callers get these for downloads whose request id they registered with addListener.
     */
    interface DownloadCallback {
        fun onDownloadChanged2(download: Download, e: Exception?)
        fun onDownloadRemoved2(download: Download)
    }

    /**
     * Each backing field stays null until its getter first runs; release resets the manager, cache
     * and executor, while the others last as long as the helper.
     */
    private var _downloadManager: DownloadManager? = null
    private var _databaseProvider: DatabaseProvider? = null
    private var _cache: Cache? = null
    private var _httpDataSourceFactory: DefaultHttpDataSource.Factory? = null
    private var _notificationHelper: DownloadNotificationHelper? = null
    private var _downloadDirectory: File? = null
    /**
     * Kept only so release can shut down the pool handed to the manager.
     */
    private var _downloadExecutor: ExecutorService? = null

    /**
     * Read once, when notificationHelper is first built, so a later change has no effect on that
     * helper.
     */
    var channelId: String = "download_channel"
        @JvmName("getChannelId")
        get() = field
        @JvmName("setChannelId")
        set(id) {
            field = id
        }

    /**
     * Must be set before cache is first built, because the cache keeps the directory it was built
     * with.
     */
    var downloadDirectory: File
        @JvmName("getDownloadDirectory")
        get() {
            // Falls back to "downloads" under the external files dir, or the internal files dir
            // when there is none. This happens when no directory is set.
            if (_downloadDirectory == null) {
                var dir: File? = context.getExternalFilesDir(null)

                if (dir == null) {
                    dir = context.filesDir
                }

                _downloadDirectory = File(dir, "downloads")
            }

            return _downloadDirectory!!
        }
        @JvmName("setDownloadDirectory")
        set(directory) {
            _downloadDirectory = directory
        }

    /**
     * One provider shared by the cache and the manager, so both store their state in the same
     * database; release leaves it open.
     */
    val databaseProvider: DatabaseProvider
        @JvmName("getDatabaseProvider")
        get() {
            var tempDatabaseProvider = _databaseProvider

            if (tempDatabaseProvider == null) {
                synchronized(this) {
                    tempDatabaseProvider = _databaseProvider

                    if (tempDatabaseProvider == null) {
                        tempDatabaseProvider = StandaloneDatabaseProvider(context)
                        _databaseProvider = tempDatabaseProvider
                    }
                }
            }

            return tempDatabaseProvider!!
        }

    // Note: This should be a singleton in your app.
    val cache: Cache
        @JvmName("getCache")
        get() {
            var tempCache = _cache

            if (tempCache == null) {
                synchronized(this) {
                    tempCache = _cache

                    if (tempCache == null) {
                        tempCache = SimpleCache(downloadDirectory, NoOpCacheEvictor(), databaseProvider)
                        _cache = tempCache
                    }
                }
            }

            return tempCache!!
        }

    /**
     * One callback per key; adding under an existing key replaces it.
     */
    private val listeners = mutableMapOf<String, DownloadCallback>()

    // Note: This should be a singleton in your app.
    val downloadManager: DownloadManager
        @JvmName("getDownloadManager")
        get() {
            var tempDownloadManager = _downloadManager

            if (tempDownloadManager == null) {
                synchronized(this) {
                    tempDownloadManager = _downloadManager

                    if (tempDownloadManager == null) {
                        // Building the manager calls the cache and factory getters, so one call
                        // here can create the whole stack.
                        tempDownloadManager =
                            DownloadManager(
                                context,
                                databaseProvider,
                                cache,
                                httpDataSourceFactory,
                                // up to six downloads run in parallel
                                Executors.newFixedThreadPool(6).also { _downloadExecutor = it }
                            )

                        _downloadManager = tempDownloadManager

                        // Added only when the manager is built, so each manager carries one
                        // forwarding listener.
                        _downloadManager!!.addListener(
                            object: DownloadManager.Listener {
                                override fun onDownloadChanged(
                                    downloadManager: DownloadManager,
                                    download: Download,
                                    finalException: Exception?
                                ) {
                                    super.onDownloadChanged(downloadManager, download, finalException)
                                    // Events for downloads with no registered callback are dropped
                                    // here.
                                    val callback = listeners[download.request.id]
                                    callback?.onDownloadChanged2(download, finalException)
                                }

                                override fun onDownloadRemoved(
                                    downloadManager: DownloadManager,
                                    download: Download
                                ) {
                                    super.onDownloadRemoved(downloadManager, download)
                                    val callback = listeners[download.request.id]
                                    callback?.onDownloadRemoved2(download)
                                }
                            }
                            )
                    }
                }
            }

            return tempDownloadManager!!
        }

    /**
     * Takes channelId as it is at the first call.
     */
    val notificationHelper: DownloadNotificationHelper
        @JvmName("getNotificationHelper")
        get() {
            var tempNotificationHelper = _notificationHelper

            if (tempNotificationHelper == null) {
                synchronized(this) {
                    tempNotificationHelper = _notificationHelper

                    if (tempNotificationHelper == null) {
                        tempNotificationHelper = DownloadNotificationHelper(context, channelId)
                        _notificationHelper = tempNotificationHelper
                    }
                }
            }

            return tempNotificationHelper!!
        }

    val httpDataSourceFactory: DefaultHttpDataSource.Factory
        /**
         * Java callers see this getter under the name given here, not getHttpDataSourceFactory.
         */
        @JvmName("getHtttpDataSourceFactory")
        get() {
            var tempHttpDataSourceFactory = _httpDataSourceFactory

            if (tempHttpDataSourceFactory == null) {
                synchronized(this) {
                    tempHttpDataSourceFactory = _httpDataSourceFactory

                    if (tempHttpDataSourceFactory == null) {
                        tempHttpDataSourceFactory = DefaultHttpDataSource.Factory()
                        _httpDataSourceFactory = tempHttpDataSourceFactory
                    }
                }
            }

            return tempHttpDataSourceFactory!!
        }

    /**
     * The key must equal the download request id, since the forwarding listener looks callbacks up
     * by that id.
     */
    fun addListener(contentUrl: String, listener: DownloadCallback) {
        listeners[contentUrl] = listener
    }

    /**
     * Removing a key with no callback does nothing.
     */
    fun removeListener(contentUrl: String) {
        listeners.remove(contentUrl)
    }

    /**
     * The manager is released before its executor and cache are shut down, so it stops working
     * with them first. The database provider, factory and notification helper are kept.
     */
    fun release() {
        _downloadManager?.release()
        _downloadManager = null
        _downloadExecutor?.shutdown()
        _downloadExecutor = null

        _cache?.release()
        _cache = null
    }
}
