/*
 * Downloads one file from a URL into the app's download directory as a foreground WorkManager job,
 * showing a progress notification, and then records the related course, category, subcategory and
 * PDF rows in the Room database. doWork reads the input data, promotes the worker to the
 * foreground, and streams the bytes to disk. It then starts a chain of RxJava inserts in which
 * each insert's onSuccess starts the next one: course, category, subcategory, PDF. The last insert
 * swaps the progress notification for a completion one. The callbacks read fields that doWork sets
 * (fileName, inputUrl, videoParams, file, notificationId, mAppDatabase), and because the chain
 * runs on Schedulers.io it may still be running after doWork has returned.
 */
package com.zendeno.coreapp.util.workmanager

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.notesData.NotesListItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.gson.Gson
import analytics.GenericUtils
import app.courses.data.CategoryEntity
import app.courses.data.CourseEntity
import app.courses.data.SubCategoryEntity
import app.courses.data.toEntity
import app.courses.data.toPdfEntity
import app.courses.data.toSubCategoryEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableMaybeObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class DownloadFilePRManager(private val context: Context, private val workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    lateinit var notification: Notification
    private var inputUrl: String = ""
    private var fileName: String = ""
    private var outputFileName: String = ""
    private var fileType: String = ""
    private var notificationChannel: NotificationChannel? = null
    private var categoryName: String = ""
    private var subCategoryName: String = ""
    lateinit var mAppDatabase: AppDatabase
    private var videoParams: VideoParams? = null
    var file: File? = null
    /**
     * Placeholder only; doWork replaces it with this worker's identity hash before the first
     * notification is posted, and every later notify or cancel uses that value.
     */
    private var notificationId: Int = ZendenoApplication.accessor.notificationId

    override suspend fun doWork(): Result {
        return try {
            // Must be assigned before insertCourse runs, because all the insert callbacks reach
            // the DAO through this field.
            mAppDatabase = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "zendeno_new.db"
            ).build()
            // A missing required input ends the work with failure rather than retry, before the
            // worker is promoted to the foreground.
            inputUrl = inputData.getString(KEY_INPUT_URL) ?: return Result.failure()
            fileName = inputData.getString(KEY_NAME) ?: return Result.failure()
            outputFileName = inputData.getString(KEY_OUTPUT_FILE_NAME) ?: return Result.failure()
            fileType = inputData.getString(KEY_FILE_TYPE) ?: return Result.failure()
            // The VideoParams JSON is read from the key whose value is the VIDEO_FILE_TYPE
            // constant; the chained inserts use this parsed object.
            videoParams = Gson().fromJson(
                inputData.getString(VIDEO_FILE_TYPE) ?: return Result.failure(),
                VideoParams::class.java
            )
            // The identity hash of this instance keys the progress notification, so separate
            // workers usually get separate notification ids.
            notificationId = System.identityHashCode(this)
            var percentage: Int?
            val foregroundInfo = ForegroundInfo(
                notificationId,
                createProgressNotification(
                    0,
                    fileName,
                    GenericUtils.formatSpeed(context, 0L)
                ),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The data-sync foreground service type is passed only on API 30 and above;
                    // older versions get 0.
                    FOREGROUND_SERVICE_TYPE_DATA_SYNC
                } else {
                    0
                }
            )
            // Promoting to the foreground before any network I/O shows the 0% notification
            // immediately and keeps the long download running as a foreground service.
            setForeground(foregroundInfo)
            // The target is always fileName plus ".pdf" in the download directory, whatever
            // fileType holds. If that file already exists, the download is skipped but the
            // database chain below still runs.
            file = File(GenericUtils.getDownloadDirectory(context),fileName+".pdf")
             if (!file!!.exists()) {
                 file = File(GenericUtils.getDownloadDirectory(context),fileName+".pdf")
                 if (file!!.exists()) {
                     file?.delete()
                 }
                 val url = URL(inputUrl)
                 // This connection supplies only the content length, which is -1 when the server
                 // does not send it; the bytes themselves come from a second stream opened by
                 // url.openStream().
                 val connection: URLConnection = url.openConnection()
                 connection.connect()
                 val fileLength = connection.contentLength
                 val inputStream = BufferedInputStream(url.openStream(),8192)
                 val outputStream = file?.let { FileOutputStream(it) }
                 try {
                 try {
                 // The 8192-byte chunk matches the buffer size of the BufferedInputStream above.
                 val data = ByteArray(8192)
                 var totalBytesRead = 0
                 var bytesRead: Int
                 while (inputStream.read(data).also { bytesRead = it } != -1) {

                     // Progress is computed only when the length is known. For example, 4096 of
                     // 16384 bytes gives 409600 / 16384 = 25 percent. The multiplication is done
                     // in Long because totalBytesRead * 100 overflows Int once more than about 21
                     // MB has been read.
                     if (fileLength > 0) {
                         totalBytesRead += bytesRead
                         percentage = ((totalBytesRead.toLong() * 100) / fileLength).toInt()
                         // Each chunk reposts the progress notification under notificationId,
                         // which updates it in place; the returned Notification is not used here.
                         createProgressNotification(
                             percentage,
                             fileName,
                             GenericUtils.formatSizeRatio(totalBytesRead, fileLength).toString()
                         )
                     }
                     outputStream?.write(data, 0, bytesRead)
                 }
                 } finally {
                     inputStream.close()
                     outputStream?.close()
                     (connection as? HttpURLConnection)?.disconnect()
                 }
                 } catch (e: IOException) {
                     // A partly written file is removed so that the exists() check does not skip
                     // the download on a retry. The exception is then rethrown, and the outer
                     // catch turns it into a retry.
                     file?.delete()
                     throw e
                 }

             }
            // The insert chain starts only if the course item is present and converts to an
            // entity; otherwise none of the rows are written and no completion notification
            // appears.
            videoParams?.courseItem?.toEntity()?.let {
                insertCourse(it)
            }
            Result.success()
        } catch (e: IOException) {
            // Only IOException, whether from the network or the file, is mapped to retry; other
            // exceptions are not caught here.
            Result.retry()
        }

    }

    /**
     * Inserts the course on the io scheduler and handles the result on the main thread. If the
     * Maybe completes empty or fails, the chain stops there and only a log line is written.
     */
    private fun insertCourse(courseEntity: CourseEntity) {
        mAppDatabase.dao().insertCourse(courseEntity)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.safeSubscribe(object: DisposableMaybeObserver<Long>(){
            override fun onSuccess(t: Long) {
                Log.e("TAG, onSuccess: ",t.toString() )
                // The category must carry the inserted course's id before it is converted to an
                // entity, so the id is copied in here first.
                videoParams?.categoryListItem?.courseId = courseEntity.courseId
                videoParams?.categoryListItem?.toEntity()?.let {
                    insertCategory(it)
                }

            }

            override fun onError(e: Throwable) {
                Log.e("TAG, onError: ", e.localizedMessage)
            }

            override fun onComplete() {
                Log.e("TAG, onComplete: ","Completed")
            }

        })
    }

    /**
     * Same pattern as insertCourse: a successful category insert continues the chain with the
     * subcategory taken from videoParams.
     */
    private fun insertCategory(categoryEntity: CategoryEntity) {
        mAppDatabase.dao().insertCategory(categoryEntity)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.safeSubscribe(object: DisposableMaybeObserver<Long>(){

            override fun onSuccess(t: Long) {
                Log.e("TAG, onSuccess: ",t.toString() )
                videoParams?.subCategoryItem?.toSubCategoryEntity()?.let {
                    insertSubCategory(it)
                }
            }

            override fun onError(e: Throwable) {
                Log.e("TAG, onError: ",e.localizedMessage )
            }

            override fun onComplete() {
                Log.e("TAG, onComplete: ","Completed")
            }

        })
    }

    /**
     * A successful subcategory insert moves on to saving the PDF row, which is the last insert.
     */
    private fun insertSubCategory(subCategoryEntity: SubCategoryEntity) {
        mAppDatabase.dao().insertSubCategory(subCategoryEntity)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.safeSubscribe(object: DisposableMaybeObserver<Long>(){
            override fun onSuccess(t: Long) {
                Log.e("TAG, onSuccess: ",t.toString() )
                saveNotesItem()
            }

            override fun onError(e: Throwable) {
                Log.e("TAG, onError: ",e.localizedMessage )

            }

            override fun onComplete() {
                Log.e("TAG, onComplete: ","Completed")
            }

        })

    }


    /**
     * Builds a new NotesListItem, replacing any existing one, from the course and subcategory ids.
     * Note that catId is taken from the subcategory item. The title and URL come from the worker
     * input.
     */
    private fun saveNotesItem() {
        videoParams?.notesListItem = NotesListItem()
        videoParams?.notesListItem?.courseId = videoParams?.courseItem?.courseId
        videoParams?.notesListItem?.subCatId = videoParams?.subCategoryItem?.subCategoryId
        videoParams?.notesListItem?.catId = videoParams?.subCategoryItem?.catId
        videoParams?.notesListItem?.title = fileName
        videoParams?.notesListItem?.url = inputUrl
        videoParams?.notesListItem?.let {
            // The local absolute path is stored with the row; it is null if file was never
            // assigned.
            it.toPdfEntity()?.let { pdfEntity ->
                pdfEntity.downloadFilePath = file?.absolutePath
                mAppDatabase.dao().insertPdf(pdfEntity)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.safeSubscribe(object: DisposableMaybeObserver<Long>(){

                    @SuppressLint("UnspecifiedImmutableFlag")
                    override fun onSuccess(t: Long) {
                        val channelId = applicationContext.getString(R.string.download_channel_id)
                        val description = applicationContext.getString(R.string.text_cancel)

                        // Notification channels exist only on API 26 and above, so the channel is
                        // registered before posting on those versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            createDownloadChannel()
                        }

                        val builder = NotificationCompat.Builder(
                            applicationContext,
                            channelId
                        )
                            .setSmallIcon(R.drawable.ic_download_done)
                            .setContentTitle("Download Completed $fileName")
                        // Create an Intent for the activity you want to start
                        val resultIntent = Intent(context, SearchActivity::class.java)
                        // The "type" extra tells SearchActivity that it was opened from a download
                        // notification.
                        resultIntent.putExtra("type","download")
                        var resultPendingIntent: PendingIntent? = null
                        // FLAG_IMMUTABLE is used from API 23; older versions, where that flag does
                        // not exist, use FLAG_UPDATE_CURRENT. Request code 0 with the same intent
                        // gives every completion notification the same PendingIntent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            resultPendingIntent = PendingIntent.getActivity(
                                context,
                                0,
                                resultIntent,
                                PendingIntent.FLAG_IMMUTABLE)
                        } else {
                            resultPendingIntent = PendingIntent.getActivity(
                                context,
                                0,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT)
                        }
                        builder.setContentIntent(resultPendingIntent)
                        // Show the notification
                        notification = builder
                            .build()
                        // The progress notification is removed first. The completion notification
                        // is posted under an id built from the application accessor plus 10000,
                        // not under the per-worker progress id.
                        notificationManager.cancel(notificationId)
                        notificationManager.notify(ZendenoApplication.accessor.notificationId+10000, notification)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG , onError: ",e.localizedMessage.toString() )
                    }

                    override fun onComplete() {
                        Log.e("TAG, onComplete: ","" )
                    }

                })
            }
        }


    }


    /**
     * Keys for the worker's input data. VIDEO_FILE_TYPE doubles as the key under which the
     * VideoParams JSON is passed.
     */
    companion object {
        const val KEY_INPUT_URL = "KEY_INPUT_URL"
        const val KEY_OUTPUT_FILE_NAME = "KEY_OUTPUT_FILE_NAME"
        const val KEY_NAME = "KEY_NAME"
        const val KEY_COURSE_ITEM = "KEY_COURSE_ITEM"
        const val KEY_CATEGORY_ITEM = "KEY_CATEGORY_ITEM"
        const val KEY_SUBCATEGORY_ITEM = "KEY_SUBCATEGORY_ITEM"
        const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        const val KEY_VIDEO_QUALITY = "KEY_VIDEO_QUALITY"
        const val KEY_ORIGINAL_URL = "KEY_ORIGINAL_URL"
        const val PDF_FILE_TYPE = "FILE_TYPE_PDF"
        const val VIDEO_FILE_TYPE = "FILE_TYPE_VIDEO"

    }


    /**
     * Reuses the channel if it is already registered, and otherwise creates it with low importance
     * so progress updates do not make a sound. It is called on every progress update, and
     * registering an existing channel id again does not create a duplicate.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createDownloadChannel() {
        val channelId = applicationContext.getString(R.string.download_channel_id)
        val description = applicationContext.getString(R.string.download_channel_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = notificationManager.getNotificationChannel(channelId)
            if (notificationChannel == null) {
                notificationChannel =
                    NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_LOW)
            }
            notificationManager.createNotificationChannel(notificationChannel!!)

        }

    }

    /**
     * Builds a determinate progress notification out of 100 whose action cancels this work request
     * through WorkManager. It posts the notification under notificationId, stores it in the
     * notification field, and returns it so that doWork can wrap the first one in ForegroundInfo.
     */
    private fun createProgressNotification(
        progress: Int,
        name: String,
        progressDisplayLine: String,
    ): Notification {
        val channelId = applicationContext.getString(R.string.download_channel_id)
        val description = applicationContext.getString(R.string.text_cancel)

        // The cancel intent targets this worker's own request id, so tapping the action cancels
        // only this download.
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createDownloadChannel()
        }

        notification = NotificationCompat.Builder(
            applicationContext,
            channelId
        )
            .setSmallIcon(R.drawable.ic_download)
            .setSubText(progressDisplayLine)
            .setContentTitle("Downloading $name ...")
            .setProgress(100, progress, false)
            .addAction(android.R.drawable.ic_delete, description, intent)
            .build()
        notificationManager.notify(notificationId, notification)
        return notification
    }
}
