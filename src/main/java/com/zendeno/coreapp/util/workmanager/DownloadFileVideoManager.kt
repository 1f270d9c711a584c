/*
 * Downloads one file from a URL into the app's files directory as a foreground WorkManager job,
 * then records it in the Room database and announces that it finished. doWork reads every input
 * from inputData, posts a progress notification through buildProgressNotification, and streams the
 * response body to disk. After a successful copy it starts a chain of Rx inserts: insertCourse,
 * then insertCategory, then insertSubCategory, then insertVideo, each started from the previous
 * one's onSuccess. The worker's fields carry the parsed inputs from doWork into those callbacks,
 * so doWork must fill them before the chain starts. insertVideo's onSuccess replaces the progress
 * notification with a completion notification and sends a local broadcast.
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
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.gson.Gson

import app.courses.data.CategoryEntity
import app.courses.data.CourseEntity
import app.courses.data.SubCategoryEntity
import app.courses.data.toEntity
import app.courses.data.toSubCategoryEntity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import io.reactivex.rxjava3.observers.DisposableMaybeObserver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.OkHttpClient
import okhttp3.Request

import analytics.GenericUtils

/**
 * Its mutable fields are set once per run in doWork and then read by the notification builder and
 * the database callbacks.
 */
class DownloadFileVideoManager(private val context: Context, private val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /**
     * Holds the accessor's default until doWork replaces it with id.hashCode(), so progress
     * updates and the final cancel target the same notification.
     */
    private var notificationId: Int = ZendenoApplication.accessor.defaultId
    private var inputUrl: String = ""
    private var outputFileName: String = ""
    /**
     * Set just before the first progress notification and passed to setWhen, so every update keeps
     * the same start timestamp.
     */
    private var startTime: Long = 0L
    private var videoParams: VideoParams? = null
    private var name: String = ""
    /**
     * Built at the start of doWork; every insert method dereferences it, so none may run before
     * doWork has assigned it.
     */
    lateinit var mAppDatabase: AppDatabase
    /**
     * Parsed from JSON in doWork; insertVideo stores its videoId as the entity's originalUrl.
     */
    private lateinit var videoFormatItem: DownloadFormat
    private var fileType: String = ""
    private var videoId: String = ""
    lateinit var notification: Notification
    private var notificationChannel: NotificationChannel? = null
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var videoSource: String = ""
    private var videoQuality: String = ""
    private var extraString: String = ""
    private var fileThumbnail: String = ""

    /**
     * Keys into inputData. FILE_TYPE_VIDEO serves two roles: it is a file-type value compared with
     * the KEY_FILE_TYPE entry, and it is the key whose value holds the VideoParams JSON.
     */
    companion object {
        const val SUBCATEGORY_ITEM_KEY = "KEY_SUBCATEGORY_ITEM"
        const val VIDEO_FORMAT_ITEM_KEY = "KEY_VIDEO_FORMAT_ITEM"
        const val FILE_TYPE_KEY = "KEY_FILE_TYPE"
        const val VIDEO_QUALITY_KEY = "KEY_VIDEO_QUALITY"
        const val ORIGINAL_URL_KEY = "KEY_ORIGINAL_URL"
        const val FILE_TYPE_PDF = "FILE_TYPE_PDF"
        const val FILE_TYPE_VIDEO = "FILE_TYPE_VIDEO"
        const val FILE_THUMBNAIL_KEY = "KEY_FILE_THUMBNAIL"
        const val VIDEO_SOURCE_KEY = "KEY_VIDEO_SOURCE"
        const val INPUT_URL_KEY = "KEY_INPUT_URL"
        const val OUTPUT_FILE_NAME_KEY = "KEY_OUTPUT_FILE_NAME"
        const val NAME_KEY = "KEY_NAME"
        const val COURSE_ITEM_KEY = "KEY_COURSE_ITEM"
        const val CATEGORY_ITEM_KEY = "KEY_CATEGORY_ITEM"
    }

    /**
     * Looks up the download channel and builds a low-importance one only when none exists yet;
     * either way the channel is then passed to createNotificationChannel. Callers also check the
     * SDK level before calling this, so the inner check repeats theirs.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val channelId =
            applicationContext.getString(R.string.download_channel_id)
        val channelName =
            applicationContext.getString(R.string.download_channel_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = notificationManager.getNotificationChannel(channelId)
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW
                )
            }
            notificationManager.createNotificationChannel(notificationChannel as NotificationChannel)
        }
    }

    /**
     * Second link of the save chain: once the category row is stored, it converts videoParams'
     * subcategory item and passes it to insertSubCategory. The DAO call runs on the Rx IO
     * scheduler and the callbacks run on the main thread. If the Maybe fails or completes without
     * a value, the chain stops here and the later entries are not written.
     */
    private fun insertCategory(categoryItem: CategoryEntity) {
        mAppDatabase.dao().insertCategory(categoryItem)
            ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableMaybeObserver<Long>() {
                override fun onSuccess(t: Long) {
                    Log.e("TAG, onSuccess: ", t.toString())
                    videoParams?.subCategoryItem?.let {
                        val subCategoryEntity = it.toSubCategoryEntity()
                        subCategoryEntity?.let {
                            insertSubCategory(subCategoryEntity)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                    FirebaseCrashlytics.getInstance().log("insertCategory: ${e.localizedMessage}")
                }

                override fun onComplete() {
                    Log.e("TAG, onComplete: ", "Completed")
                }
            })
    }

    /**
     * First link of the chain. On success it copies the stored course's courseId into videoParams'
     * category item before converting it, so the entity insertCategory writes refers to the course
     * just saved.
     */
    private fun insertCourse(courseItem: CourseEntity) {
        mAppDatabase.dao().insertCourse(courseItem)
            ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableMaybeObserver<Long>() {
                override fun onSuccess(t: Long) {
                    Log.e("TAG, onSuccess: ", t.toString())
                    videoParams?.categoryListItem?.courseId = courseItem.courseId
                    val categoryListItem = videoParams?.categoryListItem
                    categoryListItem?.let {
                        categoryListItem.toEntity()?.let {
                            insertCategory(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                    FirebaseCrashlytics.getInstance().log("insertCourse: ${e.localizedMessage}")
                }

                override fun onComplete() {
                    Log.e("TAG, onComplete: ", "Completed")
                }
            })
    }

    /**
     * Last link: builds the video entity from videoParams and fills in the fields the remote item
     * lacks. It writes nothing when the video item is missing or its conversion returns null.
     */
    private fun insertVideo() {
        val videoEntity = videoParams?.videoListItem?.toEntity()
        videoEntity?.let {
            videoEntity.categoryId = videoParams?.categoryListItem?.id
            videoEntity.subCategoryId = videoParams?.subCategoryItem?.subCategoryId
            // This is the same path that doWork writes the downloaded bytes to.
            videoEntity.downloadFilePath = "${context.filesDir}/$outputFileName"
            // Both url and fileUrl take the value read under KEY_VIDEO_ID.
            videoEntity.url = videoId
            videoEntity.fileUrl = videoId
            videoEntity.videoQuality = videoQuality
            videoEntity.originalUrl = videoFormatItem.videoId
            videoEntity.thumbnail = fileThumbnail
            mAppDatabase.dao().insertVideo(videoEntity)
                ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(object : DisposableMaybeObserver<Long>() {
                    @SuppressLint("UnspecifiedImmutableFlag")
                    override fun onSuccess(t: Long) {
                        val channelId =
                            applicationContext.getString(R.string.download_channel_id)
                        val content = applicationContext.getString(R.string.text_cancel)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            createNotificationChannel()
                        }
                        val builder = NotificationCompat.Builder(applicationContext, channelId)
                            .setSmallIcon(R.drawable.ic_course_download_icons)
                            .setContentTitle("Download Completed $name")
                        // Listeners receive one of two local broadcast actions: the AWS one when
                        // videoSource equals "aws" in any letter case, and the YouTube one for
                        // every other source.
                        if (videoSource.equals("aws", ignoreCase = true)) {
                            val intent = Intent("intent_download_success_aws")
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                        } else {
                            val intent = Intent("intent_download_success_youtube"
                            )
                            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                        }
                        // Tapping the completion notification opens SearchActivity with the extra
                        // type set to "download".
                        val intent = Intent(context, SearchActivity::class.java)
                        intent.putExtra("type", "download")
                        // On API 23 and later the PendingIntent is immutable; earlier versions use
                        // FLAG_UPDATE_CURRENT. Request code 0 is used for every download.
                        builder.setContentIntent(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.getActivity(
                                    context, 0,
                                    intent, PendingIntent.FLAG_IMMUTABLE
                                )
                            } else {
                                PendingIntent.getActivity(
                                    context, 0,
                                    intent, PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            })
                        notification = builder.build()
                        // Removes this worker's progress notification and posts the completion
                        // notice under the fixed id defaultId + 10000. Because the id is fixed, a
                        // later finished download replaces an earlier completion notice.
                        notificationManager.cancel(notificationId)
                        notificationManager.notify(
                            (ZendenoApplication.accessor.defaultId + 10000),
                            notification
                        )
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG , onError: ", e.localizedMessage.toString())
                        FirebaseCrashlytics.getInstance().log("insertVideo: ${e.localizedMessage}")
                    }

                    override fun onComplete() {
                        Log.e("TAG, onComplete: ", "")
                    }
                })
        }
    }

    /**
     * Third link: once the subcategory row is stored, it calls insertVideo. That method takes no
     * argument and builds its entity entirely from the worker's fields.
     */
    private fun insertSubCategory(subCategoryItem: SubCategoryEntity) {
        mAppDatabase.dao().insertSubCategory(subCategoryItem)
            ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableMaybeObserver<Long>() {
                override fun onSuccess(t: Long) {
                    Log.e("TAG, onSuccess: ", t.toString())
                    insertVideo()
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                    FirebaseCrashlytics.getInstance().log("insertSubCategory: ${e.localizedMessage}")
                }

                override fun onComplete() {
                    Log.e("TAG, onComplete: ", "Completed")
                }
            })
    }

    /**
     * Builds a determinate progress notification with a 0–100 bar, posts it under notificationId,
     * keeps it in the notification field and returns it. doWork hands the first one to
     * ForegroundInfo, and the copy loop ignores the return value. The cancel action uses
     * WorkManager's cancel intent for this worker's id; cancelling sets isStopped, which ends the
     * copy loop.
     */
    private fun buildProgressNotification(progress: Int, name: String,progressDisplayLine: String): Notification {
        val channelId = applicationContext.getString(R.string.download_channel_id)
        val content = applicationContext.getString(R.string.text_cancel)
        val cancel = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            createNotificationChannel()
        }

            notification = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.drawable.ic_notification_download)
                .setSubText(progressDisplayLine)
                .setWhen(startTime)
                .setContentTitle("Downloading $name ...")
                .setProgress(100, progress, false)
                .addAction(android.R.drawable.ic_delete, content, cancel)
                .build()
            notificationManager.notify(notificationId, notification)

        return notification
    }

    /**
     * Missing inputs, an HTTP error status or an IOException while copying give failure. Any other
     * exception, such as malformed JSON rejected by Gson or a network error thrown by execute,
     * reaches the outer catch and gives retry.
     */
    override suspend fun doWork(): Result {
        try {
            // Each run builds its own Room instance of zendeno_new.db.
            mAppDatabase =
                Room.databaseBuilder(context, AppDatabase::class.java, "zendeno_new.db").build()

            // Every required key must be present; the first missing one ends the run with failure
            // before any notification or network work.
            inputUrl = inputData.getString(INPUT_URL_KEY) ?: return Result.failure()
            name = inputData.getString(NAME_KEY) ?: return Result.failure()
            outputFileName =
                inputData.getString(OUTPUT_FILE_NAME_KEY) ?: return Result.failure()
            fileType = inputData.getString(FILE_TYPE_KEY) ?: return Result.failure()
            // This value is read under a literal key rather than a companion constant.
            videoId = inputData.getString("KEY_VIDEO_ID") ?: return Result.failure()
            videoSource = inputData.getString(VIDEO_SOURCE_KEY) ?: return Result.failure()
            val json3 = inputData.getString(VIDEO_FORMAT_ITEM_KEY) ?: return Result.failure()
            videoFormatItem = Gson().fromJson(json3, DownloadFormat::class.java)
            // Only video downloads need quality and thumbnail, so for other file types both stay
            // empty strings. Both branches read the VideoParams JSON from the key named
            // FILE_TYPE_VIDEO.
            if (fileType == FILE_TYPE_VIDEO) {
                videoQuality = inputData.getString(VIDEO_QUALITY_KEY) ?: return Result.failure()
                fileThumbnail = inputData.getString(FILE_THUMBNAIL_KEY) ?: return Result.failure()
                val json4 = inputData.getString(FILE_TYPE_VIDEO) ?: return Result.failure()
                videoParams = Gson().fromJson(json4, VideoParams::class.java)
            } else {
                val json5 = inputData.getString(FILE_TYPE_VIDEO) ?: return Result.failure()
                videoParams = Gson().fromJson(json5, VideoParams::class.java)
            }

            // Deriving the id from the work request id ties this run's progress notification to
            // this worker.
            notificationId = id.hashCode()
            startTime = System.currentTimeMillis()

            // On Android 11 and later the foreground service is typed as data sync; earlier
            // versions pass 0. The first notification shows 0% with a duration formatted from 0.
            val foregroundInfo = ForegroundInfo(notificationId, buildProgressNotification(0, name, GenericUtils.formatDuration(context, 0L)),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0)

            setForeground(foregroundInfo)

            val client = OkHttpClient()
            val request = Request.Builder().url(inputUrl).build()
            // execute blocks the coroutine's thread until the response headers arrive.
            val response = client.newCall(request).execute()

            if (!response.isSuccessful) {
                Log.e("FileDownload", "Server error: ${response.message}")
                FirebaseCrashlytics.getInstance().log("Server error: ${response.message}")
                response.close()
                return Result.failure()
            }

            // A response with no body counts as success, with no file written and no database
            // entries.
            val body = response.body ?: return Result.success()
            val file = File(context.filesDir.toString() +"/"+outputFileName)

            try {
                // use closes both streams, even when a return inside these lambdas leaves doWork
                // directly.
                body.byteStream().use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        val buffer = ByteArray(8192)
                        var totalBytesRead = 0L
                        val totalLength = body.contentLength()
                        // This local start time measures transfer speed; it shadows the startTime
                        // field, which stays the notification timestamp.
                        val startTime = System.currentTimeMillis()
                        var lastNotifyTime = startTime

                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            // Checked once per 8192-byte chunk, so a cancel from the notification
                            // action stops the copy after the current read.
                            if (isStopped) return Result.failure()
                            outputStream.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead

                            // Percent of contentLength read so far; for example, 2,500,000 of
                            // 10,000,000 bytes gives 25. When the server sends no length,
                            // contentLength is -1 and progress stays 0.
                            val progress = if (totalLength > 0) (totalBytesRead * 100 / totalLength).toInt() else 0
                            val currentTime = System.currentTimeMillis()
                            // Refresh the progress notification at most once per second
                            if (currentTime - lastNotifyTime >= 1000) {
                                // Speed is the average bytes per whole second since the copy
                                // began, and the estimate is the remaining bytes divided by that
                                // speed. For example, 2,500,000 bytes after 5 s gives 500,000 B/s,
                                // and 7,500,000 remaining bytes give 15 s left. With an unknown
                                // length the estimate is 0.
                                val elapsedTime = (currentTime - startTime) / 1000
                                val speed = if (elapsedTime > 0) totalBytesRead / elapsedTime else 0L
                                val remainingBytes = totalLength - totalBytesRead
                                val estimatedTimeLeft = if (speed > 0 && totalLength > 0) remainingBytes / speed else 0L

                                buildProgressNotification(progress, name, GenericUtils.formatDuration(context, estimatedTimeLeft))
                                lastNotifyTime = currentTime
                            }
                        }

                        outputStream.flush()
                        // Stores course, category, subcategory and video entries one after another
                        videoParams?.courseItem?.let {
                            it.toEntity()?.let { courseEntity ->
                                GlobalScope.launch(Dispatchers.IO) {
                                    insertCourse(courseEntity)
                                }
                            }
                        }

                        Log.d("FileDownload", "Download completed successfully")
                    }
                }
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().log("FileFailed: ${e.localizedMessage}")
                e.printStackTrace()
                return Result.failure()
            }

            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.retry()
        }
    }
}
