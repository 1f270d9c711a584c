/*
 * Runs ExoPlayer downloads as a foreground service, using the download manager and notification
 * helper from DownloadManagerHelper. The service builds the progress notification from the current
 * downloads and, on API 21 and later, hands rescheduling to a PlatformScheduler under JOB_ID. A
 * nested listener posts a separate notification when a download completes or fails. Those
 * notifications use IDs above FOREGROUND_NOTIFICATION_ID, so they never replace the progress
 * notification.
 */
package com.welmelix.widevine.service

import android.app.Notification
import android.content.Context

import androidx.annotation.Keep

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util

import app.download2.DownloadManagerHelper
import widevine.R

@Keep
class WelmeLixDownloadService(
    private val JOB_ID: Int =1,
    private val FOREGROUND_NOTIFICATION_ID: Int = 1
) : DownloadService(FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    DownloadManagerHelper.getInstance().channelId,
    R.string.download_channel_name,
    0) {
    override fun getDownloadManager(): DownloadManager {
        val downloadManager = DownloadManagerHelper.init(this).downloadManager

        val notificationHelper = DownloadManagerHelper.init(this).notificationHelper
        // Result notifications start one above the foreground ID; with the default of 1 the first
        // one gets ID 2. Each call here adds another listener to the manager.
        downloadManager.addListener(
            DownloadNotificationListener(
                this,
                notificationHelper, FOREGROUND_NOTIFICATION_ID + 1
            ))
        return downloadManager
    }
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        val notificationHelper = DownloadManagerHelper.init(this).notificationHelper
        // The two nulls leave the progress notification with no tap intent and no message.
        return notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_download_progress,
            null,
            null,
            downloads, notMetRequirements)
    }
    override fun getScheduler(): Scheduler? {
        // PlatformScheduler needs API 21 or later; below that, no scheduler is returned.
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, JOB_ID) else null
    }

    class DownloadNotificationListener internal constructor(
        context: Context, notificationHelper: DownloadNotificationHelper,
        nextNotificationId: Int
    ) : DownloadManager.Listener {
        private val context: Context
        private val notificationHelper: DownloadNotificationHelper
        private var nextNotificationId: Int
        override fun onDownloadChanged(
            downloadManager: DownloadManager, download: Download, e: Exception?) {
            val notification: Notification
            // The notification text is the request's custom data, decoded as UTF-8.
            notification = if (download.state == Download.STATE_COMPLETED) {
                notificationHelper.buildDownloadCompletedNotification(
                    context,
                    R.drawable.ic_download_result,
                    null,
                    Util.fromUtf8Bytes(download.request.data)
                )
            } else if (download.state == Download.STATE_FAILED) {
                notificationHelper.buildDownloadFailedNotification(
                    context,
                    R.drawable.ic_download_result,
                    null,
                    Util.fromUtf8Bytes(download.request.data)
                )
            } else {
                // All other states post nothing.
                return
            }
            // The ID is read and then incremented, so results get IDs 2, 3, 4 and so on instead of
            // replacing earlier ones.
            NotificationUtil.setNotification(context, nextNotificationId++, notification)
        }

        init {
            // The listener keeps the application context rather than the service that created it.
            this.context = context.applicationContext
            this.notificationHelper = notificationHelper
            this.nextNotificationId = nextNotificationId
        }
    }
}
