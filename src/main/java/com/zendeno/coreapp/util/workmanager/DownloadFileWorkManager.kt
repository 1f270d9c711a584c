/*
 * Downloads one file in a background WorkManager job, then records it in the local Room database
 * and posts a completion notice. doWork reads the job's input keys, opens a URL connection and
 * runs as a foreground job with a progress notification. It streams the bytes into a file under
 * the app's private files directory and asks for a retry on any IOException. It then starts a
 * chain of Rx inserts: course, then category, then subcategory, then the PDF or video row, and
 * each step starts only from the previous one's onSuccess. Fields filled in doWork are read by
 * those callbacks, which may run after doWork has returned success, so a failed insert is only
 * logged and sent to Crashlytics.
 */
package com.zendeno.coreapp.util.workmanager

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import analytics.GenericUtils
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.HomeActivity
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.gson.Gson
import app.courses.data.CategoryEntity
import app.courses.data.CourseEntity
import app.courses.data.SubCategoryEntity
import app.courses.data.toEntity
import app.courses.data.toPdfEntity
import app.courses.data.toSubCategoryEntity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import io.reactivex.rxjava3.observers.DisposableMaybeObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * CoroutineWorker whose doWork must run first, because it fills every field the insert chain and
 * the notification builders later read.
 */
class DownloadFileWorkManager(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    private val context: Context
    private val workerParams: WorkerParameters
    /**
     * Copied from the input data in doWork so the Rx callbacks, which outlive that call, can still
     * read them.
     */
    private var inputUrl: String = ""
    private var videoId: String = ""
    private var fileName: String = ""
    private var outputFileName: String = ""
    private var fileType: String = ""
    private var videoQuality: String = ""
    private var label: String = ""
    private var fileThumbnail: String = ""
    private var videoSource: String = ""
    /**
     * Assigned at the start of doWork; every insert method reads it, so none of them may run
     * before doWork.
     */
    lateinit var mAppDatabase: AppDatabase
    private var notificationChannel: NotificationChannel? = null
    private val notificationManager: NotificationManager
    /**
     * Holds whichever notification was built last, progress or completion.
     */
    lateinit var notification: Notification
    private var videoParams: VideoParams? = null
    /**
     * Starts from the application accessor's value, but doWork replaces it before the first
     * progress notice, so progress posts and the later cancel use the per-worker id.
     */
    private var notificationId = ZendenoApplication.accessor
        .notificationId

    /**
     * The download_channel_id string serves as the channel id, the same id every builder here
     * passes, so all notices land on this channel. An existing channel is looked up and reused
     * before it is registered again.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val name: CharSequence = applicationContext.getString(R.string.download_channel_id)
        val description: String? = applicationContext.getString(R.string.download_channel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        if (SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = notificationManager.getNotificationChannel(name.toString())
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(name.toString(), description, importance)
            }
            notificationManager.createNotificationChannel(notificationChannel!!)
        }
    }

    /**
     * Returns failure when any required key is missing and retry on an IOException. It returns
     * success once the file is fully written, before the database rows exist.
     */
    override suspend fun doWork(): Result {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            // A database instance is built per run; the insert callbacks keep using it after
            // doWork returns.
            mAppDatabase = Room
                .databaseBuilder(context, AppDatabase::class.java, "zendeno_new.db").build()
            // A missing key ends the job with failure at once; WorkManager does not retry
            // failures.
            val input = inputData.getString(VIDEO_ID_KEY) ?: return Result.failure()
            videoId = input
            val url = inputData.getString(INPUT_URL_KEY) ?: return Result.failure()
            inputUrl = url
            val fileNameDownload = inputData.getString(NAME_KEY) ?: return Result.failure()
            fileName = fileNameDownload
            val outputFile = inputData.getString(OUTPUT_FILE_NAME_KEY) ?: return Result.failure()
            outputFileName = outputFile
            val type = inputData.getString(FILE_TYPE_KEY) ?: return Result.failure()
            fileType = type
            videoSource = inputData.getString(VIDEO_SOURCE_KEY) ?: return Result.failure()
            videoSource = inputData.getString(VIDEO_SOURCE_KEY) ?: return Result.failure()
            // Only video jobs need quality and thumbnail. Both branches parse the VideoParams JSON
            // stored under the FILE_TYPE_VIDEO string, which is the same key as VIDEO_PARAMS_KEY.
            if (fileType == FILE_TYPE_VIDEO) {
                videoQuality = inputData.getString(VIDEO_QUALITY_KEY) ?: return Result.failure()
                fileThumbnail = inputData.getString(FILE_THUMBNAIL_KEY) ?: return Result.failure()
                fileThumbnail = inputData.getString(FILE_THUMBNAIL_KEY) ?: return Result.failure()

                videoParams = Gson()
                    .fromJson(
                        inputData.getString(FILE_TYPE_VIDEO) ?: return Result.failure(),
                        VideoParams::class.java
                    )

            } else {
                videoParams = Gson()
                    .fromJson(
                        inputData.getString(FILE_TYPE_VIDEO) ?: return Result.failure(),
                        VideoParams::class.java
                    )
            }
            // URLConnection reports contentLength as -1 when the server sends no length, which the
            // progress guard below handles.
            val url1 = URL(inputUrl)
            val connection = url1.openConnection()
            connection.connect()
            val lengthOfFile = connection.contentLength
            // The identity hash of this worker instance gives each running download its own
            // notification id, so parallel downloads do not overwrite one another's progress.
            notificationId = System.identityHashCode(
                this
            )
            // Promotes the job to a foreground service before the transfer. The data-sync service
            // type is passed only on API 30 and up, and 0 is passed below that.
            setForeground(
                ForegroundInfo(
                    notificationId,
                    buildProgressNotification(
                        0, fileName,
                        GenericUtils.formatSizeRatio(0L, lengthOfFile.toLong()) ?: ""
                    ),
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    } else {
                        0
                    }
                )
            )
            var total: Long = 0
            var count: Int
            // A name that resolves outside the files directory makes the job fail before any bytes
            // are read.
            val targetFile = resolveInFilesDir(outputFileName) ?: return Result.failure()
            // The connection that supplied the length also supplies the bytes.
            inputStream = BufferedInputStream(connection.getInputStream(), 8192)
            outputStream =
                FileOutputStream(targetFile)
            // Bytes move in 1024-byte chunks; count holds how many of them the last read filled.
            val data = ByteArray(1024)
            while (inputStream.read(data).also {
                    count = it
                } != -1) {
                total += count.toLong()
                // Skips progress when the length is unknown, which avoids dividing by zero or a
                // negative number. Example: 512000 of 2048000 bytes gives 51200000 / 2048000 = 25
                // percent.
                if (lengthOfFile > 0) {
                    buildProgressNotification(
                        ((total * 100) / lengthOfFile).toInt(),
                        fileName, "${
                            GenericUtils.formatSizeRatio(
                                total,
                                lengthOfFile.toLong()
                            )
                        }"
                    )
                }
                // Writes only the count bytes just read, not the whole buffer, so a short final
                // read adds no stale bytes.
                outputStream.write(data, 0, count)
            }
            // Flush and close happen here on success; the finally block closes the streams again,
            // and closing an already closed stream has no effect.
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: IOException) {
            // WorkManager reschedules the job with backoff, and the download then restarts from
            // byte zero.
            return Result.retry()
        } finally {
            outputStream?.close()
            inputStream?.close()
        }

        // Saves the course; category, subcategory and the downloaded item follow in the callbacks
        videoParams?.courseItem?.toEntity()?.let { insertCourse(it) }
        // Success does not wait for the inserts started above; their results never change this
        // return value.
        return Result.success()
    }

    /**
     * Canonical paths resolve dot segments and symbolic links before the prefix check. Example:
     * "videos/a.mp4" is accepted, "../x" resolves outside and gives null, and "" resolves to the
     * base itself, which lacks the trailing separator and also gives null.
     */
    private fun resolveInFilesDir(name: String): File? {
        val base = context.filesDir.canonicalFile
        val target = File(base, name).canonicalFile
        return if (target.path.startsWith(base.path + File.separator)) target else null
    }

    /**
     * Inserts on the io scheduler and delivers the result on the main thread. onSuccess copies the
     * course id into the category item so the category row links to the course.
     */
    private fun insertCourse(course: CourseEntity) {
        mAppDatabase.dao()
            .insertCourse(course)?.subscribeOn(Schedulers.io())
            ?.observeOn(
                io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
            )?.subscribe(object : DisposableMaybeObserver<Long>() {
                // Only a value emitted here continues the chain; an empty result reaches
                // onComplete and stops it.
                override fun onSuccess(t: Long) {
                    Log.e("TAG, onSuccess: ", t.toString())
                    videoParams?.categoryListItem?.courseId = course.courseId
                    videoParams?.categoryListItem?.toEntity()?.let { insertCategory(it) }

                }

                // Errors end the chain: no category, subcategory or item row is written, yet the
                // file stays on disk.
                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log("insertCourse: " + e.localizedMessage)
                }

                override fun onComplete() {
                    Log.e("TAG, onComplete: ", "Completed")
                }
            })

    }

    /**
     * With no observeOn, these callbacks run on the io thread that performed the insert.
     */
    private fun insertCategory(category: CategoryEntity) {
        mAppDatabase.dao().insertCategory(category)?.subscribeOn(
            Schedulers.io()
        )?.subscribe(object : DisposableMaybeObserver<Long>() {
            override fun onSuccess(t: Long) {
                Log.e("TAG, onSuccess: ", t.toString())
                // The subcategory item is converted and inserted only after the category row
                // exists.
                videoParams?.subCategoryItem?.toSubCategoryEntity()?.let { insertSubCategory(it) }
            }

            override fun onError(e: Throwable) {
                Log.e("TAG, onError: ", e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                FirebaseCrashlytics.getInstance().log("insertCategory: " + e.localizedMessage)
            }

            override fun onComplete() {
                Log.e("TAG, onComplete: ", "Completed")
            }
        })
    }

    /**
     * Uses only observeOn, so the insert is subscribed on the calling thread, which is the io
     * thread running insertCategory's onSuccess.
     */
    private fun insertSubCategory(subCategory: SubCategoryEntity) {
        mAppDatabase.dao()
            .insertSubCategory(subCategory)?.observeOn(
                Schedulers.io()
            )?.subscribe(object : DisposableMaybeObserver<Long>() {
                override fun onSuccess(t: Long) {
                    Log.e("TAG, onSuccess: ", t.toString())
                    // The file is already on disk by now, so this call writes only the item row
                    // and posts the completion notice.
                    startDownload()
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log("insertSubCategory: " + e.localizedMessage)
                }

                override fun onComplete() {
                    Log.e("TAG, onComplete: ", "Completed")
                }
            })
    }

    /**
     * PDF jobs store a PDF row and open SearchActivity; every other file type stores a video row
     * and opens HomeActivity.
     */
    private fun startDownload() {
        if (fileType == FILE_TYPE_PDF) {
            videoParams?.notesListItem?.toPdfEntity()?.let {
                it.categoryId = videoParams?.categoryListItem?.id
                it.subCategoryId = videoParams?.subCategoryItem?.subCategoryId
                // The stored path is the files directory joined with the output name, the same
                // name the download wrote to.
                it.downloadFilePath = context.filesDir.toString() + "/" + outputFileName
                // PDF rows keep the download URL, whereas video rows below store the video id in
                // both url fields.
                it.url = inputUrl
                mAppDatabase.dao().insertPdf(it)?.subscribeOn(
                    Schedulers.io()
                )?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : DisposableMaybeObserver<Long>() {
                    @SuppressLint("UnspecifiedImmutableFlag")
                    override fun onSuccess(t: Long) {
                        val channelId: String = applicationContext.getString(R.string.download_channel_id)
                        val cancel: CharSequence = applicationContext.getString(R.string.text_cancel)
                        if (SDK_INT >= Build.VERSION_CODES.O) {
                            createNotificationChannel()
                        }
                        val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
                            .setSmallIcon(R.drawable.ic_download_done)
                            .setContentTitle("Download Completed $fileName")
                        // The "type" extra set to "download" is how SearchActivity is told it was
                        // opened from a completed download.
                        val notificationIntent = Intent(
                            context,
                            SearchActivity::class.java
                        )
                        notificationIntent.putExtra("type", "download")
                        // FLAG_IMMUTABLE exists from API 23 on; older versions fall back to
                        // FLAG_UPDATE_CURRENT.
                        val contentIntent =
                            if (SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.getActivity(
                                    context, 0,
                                    notificationIntent, PendingIntent.FLAG_IMMUTABLE
                                )
                            } else {
                                PendingIntent.getActivity(
                                    context, 0,
                                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }
                        mBuilder.setContentIntent(contentIntent)
                        notification = mBuilder.build()
                        // Removes the progress notice. The completion notice gets an id offset
                        // by 10000, so the cancel cannot remove it.
                        notificationManager.cancel(notificationId)
                        notificationManager.notify(
                            ZendenoApplication.accessor
                                .notificationId + 10000, notification
                        )
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG , onError: ", e.localizedMessage.toString())
                        FirebaseCrashlytics.getInstance().recordException(e)
                        FirebaseCrashlytics.getInstance().log("insertPDF: " + e.localizedMessage)
                    }

                    override fun onComplete() {
                        Log.e("TAG, onComplete: ", "")
                    }
                })
            }

        } else {
            // Video rows copy category and subcategory ids from the same params the earlier
            // inserts used, so the row matches them.
            videoParams?.videoListItem?.toEntity()?.let {
                it.categoryId = videoParams?.categoryListItem?.id
                it.subCategoryId = videoParams?.subCategoryItem?.subCategoryId
                it.downloadFilePath = context.filesDir.toString() + "/" + outputFileName
                it.url = videoId
                it.videoQuality = videoQuality
                it.fileUrl = videoId
                it.thumbnail = fileThumbnail

                mAppDatabase.dao().insertVideo(it)?.subscribeOn(Schedulers.io())
                    ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : DisposableMaybeObserver<Long>() {
                        @SuppressLint("UnspecifiedImmutableFlag")
                        override fun onSuccess(t: Long) {
                            val channelId: String = applicationContext.getString(R.string.download_channel_id)
                            val cancel: CharSequence = applicationContext.getString(R.string.text_cancel)
                            val intent: Intent
                            if (SDK_INT >= Build.VERSION_CODES.O) {
                                createNotificationChannel()
                            }
                            val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
                                .setSmallIcon(R.drawable.ic_download_done)
                                .setContentTitle("Download Completed $fileName")
                            // The match ignores case. Example: a source of "AWS" sends the aws
                            // broadcast, while any other value, including an empty one, sends the
                            // youtube broadcast.
                            if (videoSource.contains("aws", true)) {
                                intent = Intent("intent_download_success_aws")
                                LocalBroadcastManager.getInstance(applicationContext)
                                    .sendBroadcast(intent)
                            } else {
                                intent = Intent("intent_download_success_youtube")
                                LocalBroadcastManager.getInstance(applicationContext)
                                    .sendBroadcast(intent)
                            }

                            // This intent carries no extras, unlike the PDF one.
                            val notificationIntent = Intent(
                                context, HomeActivity::class.java
                            )
                            val contentIntent =
                                if (SDK_INT >= Build.VERSION_CODES.M) {
                                    PendingIntent.getActivity(
                                        context, 0,
                                        notificationIntent, PendingIntent.FLAG_IMMUTABLE
                                    )
                                } else {
                                    PendingIntent.getActivity(
                                        context, 0,
                                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                }
                            mBuilder.setContentIntent(contentIntent)
                            notification = mBuilder.build()
                            // Same order as the PDF branch: the progress notice is removed, then
                            // the completion notice is posted under the offset id.
                            notificationManager.cancel(notificationId)
                            notificationManager.notify(
                                ZendenoApplication.accessor
                                    .notificationId + 10000, notification
                            )
                        }

                        override fun onError(e: Throwable) {
                            Log.e("TAG , onError: ", e.localizedMessage)
                            FirebaseCrashlytics.getInstance().recordException(e)
                            FirebaseCrashlytics.getInstance().log("insertVideo: " + e.localizedMessage)
                        }

                        override fun onComplete() {
                            Log.e("TAG, onComplete: ", "")
                        }
                    })
            }
        }
    }

    /**
     * Builds a progress notice, posts it under notificationId and returns it, so doWork can hand
     * the same notification to setForeground. The loop calls it again to refresh the bar on each
     * chunk with a known length.
     */
    private fun buildProgressNotification(
        progress: Int,
        name: String,
        progressDisplayLine: String
    ): Notification {
        val channelId: String = applicationContext.getString(R.string.download_channel_id)
        val cancel: CharSequence = applicationContext.getString(R.string.text_cancel)
        // WorkManager's cancel intent targets this worker's id, so the cancel action stops this
        // job only.
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        if (SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        val mBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_downloading)
            .setSubText(progressDisplayLine)
            .setContentTitle("Downloading $name ...")
            .setProgress(100, progress, false)
            .addAction(android.R.drawable.ic_delete, cancel, intent)
        notification = mBuilder.build()
        notificationManager.notify(notificationId, notification)
        return notification
    }

    /**
     * Input-data keys and file-type values shared between the code that enqueues this worker and
     * doWork; both sides must use the same strings.
     */
    companion object {
        const val FILE_TYPE_KEY = "KEY_FILE_TYPE"
        const val VIDEO_QUALITY_KEY = "KEY_VIDEO_QUALITY"
        const val ORIGINAL_URL_KEY = "KEY_ORIGINAL_URL"
        const val DOWNLOAD_URL_KEY = "KEY_DOWNLOAD_URL"
        const val FILE_TYPE_PDF = "FILE_TYPE_PDF"
        const val FILE_TYPE_VIDEO = "FILE_TYPE_VIDEO"
        const val VIDEO_PARAMS_KEY = "FILE_TYPE_VIDEO"
        const val FILE_THUMBNAIL_KEY = "KEY_FILE_THUMBNAIL"
        const val VIDEO_ID_KEY = "KEY_VIDEO_ID"
        const val VIDEO_SOURCE_KEY = "KEY_VIDEO_SOURCE"
        const val INPUT_URL_KEY = "KEY_INPUT_URL"
        const val OUTPUT_FILE_NAME_KEY = "KEY_OUTPUT_FILE_NAME"
        const val NAME_KEY = "KEY_NAME"
        const val COURSE_ITEM_KEY = "KEY_COURSE_ITEM"
        const val CATEGORY_ITEM_KEY = "KEY_CATEGORY_ITEM"
        const val SUBCATEGORY_ITEM_KEY = "KEY_SUBCATEGORY_ITEM"
        const val VIDEO_FORMAT_ITEM_KEY = "KEY_VIDEO_FORMAT_ITEM"
    }

    /**
     * Kotlin runs this block after the property initializers declared above it. The three vals
     * without initializers get their only assignment here.
     */
    init {
        this.context = context
        this.workerParams = workerParams
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
