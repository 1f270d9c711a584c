/*
 * Downloads a YouTube media file in the background as a WorkManager foreground job, then records
 * the file and its course, category and subcategory in the Room database. doWork reads every
 * parameter from the worker's input Data, shows a progress notification, runs youtube-dl into a
 * temporary directory and copies the result into the app's files directory. Only after that does
 * it start the database chain. The inserts run as RxJava Maybes in a fixed order: course,
 * category, subcategory, then the PDF or video row. Each insert is subscribed from the previous
 * one's onSuccess, so an error or an empty result at any step ends the chain. The last step swaps
 * the progress notification for a completion notification.
 */
package com.zendeno.coreapp.util.workmanager

import analytics.GenericUtils
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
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
import app.courses.data.CategoryEntity
import app.courses.data.CourseEntity
import app.courses.data.SubCategoryEntity
import app.courses.data.toEntity
import app.courses.data.toPdfEntity
import app.courses.data.toSubCategoryEntity
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.HomeActivity
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.gson.Gson
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import io.reactivex.rxjava3.observers.DisposableMaybeObserver
import org.apache.commons.io.IOUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.io.deleteRecursively

/**
 * Coroutine worker that handles one download per instance; doWork fills its fields, and the save
 * chain and notification builders read them afterwards.
 */
class DownloadFileYoutubeManager(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Built in doWork before any insert is made; every save method uses it, so calling one of them
     * earlier throws an uninitialized-property error.
     */
    lateinit var mAppDatabase: AppDatabase

    /**
     * Set just before the first foreground notification and used as its timestamp, so every
     * progress update shows the same start time.
     */
    private var startTime: Long = 0L

    /*Video params*/
    private var videoParams: VideoParams? = null
    /**
     * Copied from the input Data in doWork; saveDownloadedFile reads these values later, when it
     * builds the PDF or video row.
     */
    private var inputUrl: String = ""
    private var fileName: String = ""
    private var outputFileName: String = ""
    private var videoSource: String = ""
    private var videoId: String = ""
    private var fileType: String = ""
    private var videoQuality: String = ""
    /**
     * Points to filesDir/outputFileName.ext. The downloaded files are copied here, and the stored
     * downloadFilePath is built from the same parts.
     */
    var outputUri: Uri? = null
    private lateinit var videoFormatItem: DownloadFormat

    lateinit var notification: Notification
    private var notificationChannel: NotificationChannel? = null
    private var placeholderText: String = ""
    private var fileThumbnail: String = ""
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Replaced by the work id's hash in doWork before anything is posted; progress updates post
     * under that id, and the completion step cancels it.
     */
    private var notificationId = ZendenoApplication.accessor.notificationId

    /**
     * Keys of the worker's input Data. fileType is compared with PDF_FILE_TYPE and
     * VIDEO_FILE_TYPE, and in both branches VIDEO_FILE_TYPE is also the key under which the
     * VideoParams JSON is read.
     */
    companion object {
        const val CATEGORY_ITEM_KEY = "KEY_CATEGORY_ITEM"
        const val SUBCATEGORY_ITEM_KEY = "KEY_SUBCATEGORY_ITEM"
        const val VIDEO_FORMAT_ITEM_KEY = "KEY_VIDEO_FORMAT_ITEM"
        const val FILE_TYPE_KEY = "KEY_FILE_TYPE"
        const val VIDEO_QUALITY_KEY = "KEY_VIDEO_QUALITY"
        const val ORIGINAL_URL_KEY = "KEY_ORIGINAL_URL"
        const val PDF_FILE_TYPE = "FILE_TYPE_PDF"
        const val VIDEO_FILE_TYPE = "FILE_TYPE_VIDEO"
        const val FILE_THUMBNAIL_KEY = "KEY_FILE_THUMBNAIL"
        const val VIDEO_SOURCE_KEY = "KEY_VIDEO_SOURCE"
        const val VIDEO_ID_KEY = "KEY_VIDEO_ID"
        const val INPUT_URL_KEY = "KEY_INPUT_URL"
        const val OUTPUT_FILE_NAME_KEY = "KEY_OUTPUT_FILE_NAME"
        const val NAME_KEY = "KEY_NAME"
        const val COURSE_ITEM_KEY = "KEY_COURSE_ITEM"
    }

    /**
     * Reuses the channel if the system already has one with this id, and otherwise makes a
     * low-importance one. Registering an existing id again does no harm, so every notification
     * path can call this before it builds.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationChannelId = applicationContext.getString(R.string.download_channel_id)
        val channelDescription=applicationContext.getString(R.string.download_channel_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel =  notificationManager.getNotificationChannel(notificationChannelId)
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    notificationChannelId, channelDescription, NotificationManager.IMPORTANCE_LOW
                )
            }
            notificationManager.createNotificationChannel(notificationChannel!!)
        }
    }

    private fun saveCategory(category: CategoryEntity) {
        // The insert runs on the io scheduler and its callbacks on the main thread, so the next
        // insert in the chain is subscribed from the main thread.
        mAppDatabase.dao().insertCategory(category)?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableMaybeObserver<Long>() {
                override fun onSuccess(t: Long) {
                    Log.e("TAG, onSuccess: ", t.toString())
                    // The subcategory is mapped from videoParams; if it is null, the chain stops
                    // here and no file row or completion notification follows.
                    videoParams?.subCategoryItem?.toSubCategoryEntity()?.let {
                        saveSubCategory(it)
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log("insertCategory: ${e.localizedMessage}")
                }

                override fun onComplete() {
                    Log.e("TAG, onComplete: ", "Completed")
                }
            })
    }


    /**
     * First insert of the chain. On success it writes the course's courseId into the category
     * before mapping it, so the stored category points at the course just inserted.
     */
    private fun saveCourse(course: CourseEntity) {
        mAppDatabase.dao().insertCourse(course)?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : DisposableMaybeObserver<Long>() {
                override fun onSuccess(t: Long) {
                    Log.e("TAG, onSuccess: ", t.toString())
                    videoParams?.categoryListItem?.courseId = course.courseId
                    videoParams?.categoryListItem?.let { it.toEntity()?.let { category->
                        saveCategory(
                            category
                        )
                    } }
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log("insertCourse: ${e.localizedMessage}")
                }

                override fun onComplete() {
                    Log.e("TAG, onComplete: ", "Completed")
                }
            })
    }

    /**
     * Last insert of the chain. It picks the PDF row when fileType equals PDF_FILE_TYPE and the
     * video row for any other value.
     */
    private fun saveDownloadedFile() {
        if (fileType == PDF_FILE_TYPE) {
            videoParams?.notesListItem?.toPdfEntity()?.let {
                // Both kinds of row take their category and subcategory ids from videoParams,
                // matching the rows inserted earlier in the chain.
                it.categoryId = videoParams?.categoryListItem?.id
                it.subCategoryId = videoParams?.subCategoryItem?.subCategoryId
                // A PDF path adds the format's ext, matching the path the file was written to.
                it.downloadFilePath = "${context.filesDir}/$outputFileName.${videoFormatItem.ext}"
                // A PDF row keeps the input URL, while a video row stores videoId as both url and
                // fileUrl.
                it.url = inputUrl
                mAppDatabase.dao().insertPdf(it)?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : DisposableMaybeObserver<Long>() {
                        @SuppressLint("UnspecifiedImmutableFlag")
                        override fun onSuccess(t: Long) {
                            val chanelId =
                                applicationContext.getString(R.string.download_channel_id)
                            val cancelText = applicationContext.getString(R.string.text_cancel)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                createNotificationChannel()
                            }
                            // Tapping the PDF completion notification opens HomeActivity;
                            // PendingIntent uses FLAG_IMMUTABLE from API 23 and
                            // FLAG_UPDATE_CURRENT below that.
                            notification =
                                NotificationCompat.Builder(applicationContext, chanelId)
                                    .setSmallIcon(R.drawable.logo_white)
                                    .setContentTitle("Download Completed $fileName")
                                    .setContentIntent(
                                        PendingIntent.getActivity(
                                            context,
                                            0,
                                            Intent(context, HomeActivity::class.java),
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                                        )
                                    )
                                    .build()

                            // Removes the progress notification and posts the completion under a
                            // separate id: the application's notificationId plus 10000. With a
                            // value of 7, that id is 10007.
                            notificationManager.cancel(notificationId)
                            notificationManager.notify(
                                ZendenoApplication.accessor.notificationId + 10000,
                                notification
                            )
                        }

                        override fun onError(e: Throwable) {
                            Log.e("TAG , onError: ", e.localizedMessage.toString())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            FirebaseCrashlytics.getInstance().log("insertPDF: ${e.localizedMessage}")
                        }

                        override fun onComplete() {
                            Log.e("TAG, onComplete: ", "")
                        }
                    })
            }
        } else {
            videoParams?.videoListItem?.toEntity()?.let {
                it.categoryId = videoParams?.categoryListItem?.id
                it.subCategoryId = videoParams?.subCategoryItem?.subCategoryId
                it.downloadFilePath = "${context.filesDir}/$outputFileName.${videoFormatItem.ext}"
                it.url = videoId
                it.fileUrl = videoId
                it.videoQuality = videoQuality
                it.thumbnail = fileThumbnail

                mAppDatabase.dao().insertVideo(it)?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : DisposableMaybeObserver<Long>() {
                        @SuppressLint("UnspecifiedImmutableFlag")
                        override fun onSuccess(t: Long) {
                            val chanelId =
                                applicationContext.getString(R.string.download_channel_id)
                            val cancelText = applicationContext.getString(R.string.text_cancel)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                createNotificationChannel()
                            }

                            val notificationBuilder =
                                NotificationCompat.Builder(
                                    applicationContext, chanelId
                                ).setSmallIcon(R.drawable.logo_white)
                                    .setContentTitle("Download Completed $fileName")
                            // Tells in-process listeners that the download finished. The action
                            // depends on videoSource: one action for "aws" in any letter case,
                            // another for every other value.
                            if (videoSource.equals("aws", ignoreCase = true)) {
                                val intent = Intent("intent_download_success_aws")
                                LocalBroadcastManager.getInstance(applicationContext)
                                    .sendBroadcast(intent)
                            } else {
                                val intent = Intent("intent_download_success_youtube")
                                LocalBroadcastManager.getInstance(applicationContext)
                                    .sendBroadcast(intent)
                            }
                            // Tapping the video completion opens SearchActivity with type set to
                            // download, whereas the PDF case opens HomeActivity.
                            val notifiedIntent = Intent(context, SearchActivity::class.java)
                            notifiedIntent.putExtra("type", "download")
                            notificationBuilder.setContentIntent(
                                PendingIntent.getActivity(
                                    context,
                                    0,
                                    notifiedIntent,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            )
                            notification = notificationBuilder.build()
                            notificationManager.cancel(notificationId)
                            notificationManager.notify(
                                ZendenoApplication.accessor.notificationId + 10000,
                                notification
                            )
                        }

                        override fun onError(e: Throwable) {
                            Log.e("TAG , onError: ", e.localizedMessage.toString())
                            FirebaseCrashlytics.getInstance().recordException(e)
                            FirebaseCrashlytics.getInstance().log("insertVideo: ${e.localizedMessage}")
                        }

                        override fun onComplete() {
                            Log.e("TAG, onComplete: ", "")
                        }
                    })
            }
        }
    }

    /**
     * Fourth insert of the chain; its success starts saveDownloadedFile, which inserts the file
     * row and posts the completion notification.
     */
    private fun saveSubCategory(subCategoryEntity: SubCategoryEntity) {
        mAppDatabase.dao().insertSubCategory(subCategoryEntity)?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : DisposableMaybeObserver<Long>() {
                override fun onSuccess(t: Long) {
                    Log.e("TAG, onSuccess: ", t.toString())
                    saveDownloadedFile()
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG, onError: ", e.localizedMessage)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log("insertSubCategory: ${e.localizedMessage}")
                }

                override fun onComplete() {
                    Log.e("TAG, onComplete: ", "Completed")
                }
            })
    }

    /**
     * Builds and posts the ongoing download notification and returns it, so doWork can also hand
     * it to setForeground. progress is on a 0 to 100 scale, matching the max of 100 given to
     * setProgress. The cancel action uses WorkManager's cancel intent for this work id. It is
     * called once at the start and again on each youtube-dl progress callback, reposting under the
     * same notificationId so the new notification replaces the old one.
     */
    private fun createProgressNotification(
        progress: Int, titleName: String, progressDisplayLine: String?
    ): Notification {
        val chanelId = applicationContext.getString(R.string.download_channel_id)
        val cancelText = applicationContext.getString(R.string.text_cancel)
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(this@DownloadFileYoutubeManager.id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val title = "Downloading $titleName ..."
        notification = NotificationCompat.Builder(
            applicationContext, chanelId
        )

            .setSmallIcon(R.drawable.ic_download)
            .setSubText(progressDisplayLine)
            .setWhen(startTime).setContentTitle(title).setProgress(100, progress, false)
            .addAction(android.R.drawable.ic_delete, cancelText, intent).build()

        notificationManager.notify(notificationId, notification)

        return notification
    }

    /**
     * Returns failure as soon as a required input is missing, retry on an IOException from the
     * download or the copy, and success otherwise. The finally block removes the temporary
     * directory on all of these paths, the early failures included.
     */
    override suspend fun doWork(): Result {
        // Creates an empty file in filesDir to reserve a unique name; further down, a directory of
        // the same name replaces it.
        val tmpFile = File.createTempFile(context.packageName, null, context.filesDir)

        try {
            // Opened on each run from the worker's own context, because the save chain runs after
            // the file has been copied.
            mAppDatabase = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "zendeno_new.db"
            ).build()

            val inputLink = inputData.getString(INPUT_URL_KEY) ?: return Result.failure()
            inputUrl = inputLink

            val nameOfResource = inputData.getString(NAME_KEY) ?: return Result.failure()
            // Slashes become spaces, so a name like a/b shows as a b in notification titles.
            fileName = nameOfResource.replace("/", " ")

            val outputFileNameOfResource =
                inputData.getString(OUTPUT_FILE_NAME_KEY) ?: return Result.failure()
            outputFileName = outputFileNameOfResource

            val videoSourceOfResource =
                inputData.getString(VIDEO_SOURCE_KEY) ?: return Result.failure()
            videoSource = videoSourceOfResource

            val videoIdOfResource =
                inputData.getString(VIDEO_ID_KEY) ?: return Result.failure()
            videoId = videoIdOfResource

            val videoFormatJson =
                inputData.getString(VIDEO_FORMAT_ITEM_KEY) ?: return Result.failure()

            videoFormatItem = Gson().fromJson(videoFormatJson, DownloadFormat::class.java)

            val fileTypeJson =
                inputData.getString(FILE_TYPE_KEY) ?: return Result.failure()

            fileType = fileTypeJson

            // A video also needs a quality and a thumbnail. Both branches then parse VideoParams
            // from the same key, and any missing value ends the work with failure.
            if (fileType == VIDEO_FILE_TYPE) {
                val videoQualityOfResource =
                    inputData.getString(VIDEO_QUALITY_KEY) ?: return Result.failure()
                videoQuality = videoQualityOfResource

                val fileThumbnailJson =
                    inputData.getString(FILE_THUMBNAIL_KEY) ?: return Result.failure()

                fileThumbnail = fileThumbnailJson

                val videoParamsJson =
                    inputData.getString(VIDEO_FILE_TYPE) ?: return Result.failure()

                videoParams = Gson().fromJson(videoParamsJson, VideoParams::class.java)
            } else {
                val videoParamsJson =
                    inputData.getString(VIDEO_FILE_TYPE) ?: return Result.failure()

                videoParams = Gson().fromJson(videoParamsJson, VideoParams::class.java)
            }

            // Each work request has its own id, so hashing it keeps the progress notifications of
            // concurrent downloads apart.
            notificationId = this@DownloadFileYoutubeManager.id.hashCode()
            // start timer
            startTime = System.currentTimeMillis()
            // set notification for foreground process
            setForeground(
                ForegroundInfo(
                    notificationId, createProgressNotification(
                        0,
                            fileName,
                            GenericUtils.formatDuration(context, 0L)
                    ),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The data-sync service type is passed from API 30 onward; older releases
                        // take 0.
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    } else {
                        0
                    }
                )
            )
            // The URL is built from the format's videoId, not from inputUrl or the value read
            // under VIDEO_ID_KEY.
            val request: YoutubeDLRequest =
                YoutubeDLRequest("https://www.youtube.com/watch?v=${videoFormatItem.videoId}")
            // Turns the reserved temp file into a directory at the same path, so youtube-dl can
            // write one or more files into it.
            tmpFile.apply {
                delete()
                mkdir()
                this.deleteOnExit()
            }
            // youtube-dl fills %(ext)s with the real extension, so an outputFileName of lesson
            // gives tmp/lesson.mp4 for an mp4 result.
            request.addOption("-o", "${tmpFile.absolutePath}/$outputFileName.%(ext)s")
            // For a format that has video but no audio, asks for that format plus the best audio
            // stream; for example, formatId abc becomes abc+bestaudio. Other formats leave -f
            // unset, and youtube-dl picks its default.
            if (videoFormatItem.vcodec != "none" && videoFormatItem.acodec == "none")
                request.addOption("-f", "${videoFormatItem.formatId}+bestaudio")
            outputUri = Uri.fromFile(File("${context.filesDir.absolutePath}/$outputFileName.${videoFormatItem.ext}"))

            // Blocks until the download ends. Each progress callback reposts the notification,
            // converts the ETA from seconds to milliseconds (90 becomes 90000) and truncates
            // progress (42.7 becomes 42).
            YoutubeDL.getInstance().execute(request) { progress, etaInSeconds, line ->
                createProgressNotification(
                    progress.toInt(),
                        fileName,
                        GenericUtils.formatDuration(context, etaInSeconds * 1000)
                )
            }

            // copy the downloaded files from the temporary directory to the output uri
            val files = tmpFile.listFiles()
            // Every file left in the temp directory is streamed into the same outputUri. listFiles
            // returns null if the path is not a directory, and in that case nothing is copied.
            files?.forEach { file ->
                FileInputStream(file).use { fis ->
                    applicationContext.contentResolver.openOutputStream(
                        outputUri ?: Uri.EMPTY
                    ).use { outputStream ->
                        IOUtils.copy(fis, outputStream)
                    }
                }
            }
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("request: ${e.localizedMessage}")
            // Only IOException is caught, and WorkManager reruns the job later; any other
            // exception propagates out of doWork.
            return Result.retry()
        } finally {
            tmpFile.deleteRecursively()
        }
        // Starts the insert chain once the file is in place. The chain runs asynchronously, so
        // success is returned before the rows and the completion notification exist. With no
        // course item, nothing is saved and no completion notification appears.
        videoParams?.courseItem?.let { it.toEntity()?.let { course -> saveCourse(course) } }
        return Result.success()
    }

}
