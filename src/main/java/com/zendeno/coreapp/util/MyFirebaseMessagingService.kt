/*
 * Turns incoming push messages into system notifications. onMessageReceived reads the data
 * payload, strips HTML from the title and message, works out the tap target and the ongoing flag,
 * and hands everything to showNotification. showNotification builds a dismiss broadcast and a
 * content PendingIntent, then asks Glide to load the optional image into a NotificationTarget.
 * That target takes its posting id from the shared companion counter when it is built and posts
 * from either Glide callback, with a big picture on success and text only on failure. Refreshed
 * messaging tokens are saved through TinyDB.
 */
package com.zendeno.coreapp.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.app.NotificationManager
import android.os.Build
import android.text.Html
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.NotificationActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import config.AppConfigHolder
import analytics.GenericUtils
import analytics.TinyDB

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Reads only the data payload, so the title, the message and every flag must arrive as data
     * keys.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        remoteMessage.data.forEach { entry ->
            println("Key: ${entry.key}, Value: ${entry.value}")
        }
        val title = remoteMessage.data["title"].toString()
        val msg = remoteMessage.data["message"].toString()
        var titleFinal: String
        // fromHtml drops tags and decodes entities, so a title of <b>Sale</b> &amp; more is shown
        // as Sale & more; the mode flag exists only from API 24, hence the version split.
        titleFinal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                title,
                Html.FROM_HTML_MODE_COMPACT
            ).toString()
        } else {
            Html.fromHtml(title).toString()
        }
        // Optional keys default to empty: an empty smallTitle gives an empty subtext, and an empty
        // image is still handed to Glide.
        val smallTitle = if (remoteMessage.data.contains("smallTitle"))
            remoteMessage.data["smallTitle"].toString() else ""
        val imgUrl = if (remoteMessage.data.contains("image"))
            remoteMessage.data["image"].toString() else ""

        val msgFinal: String
        msgFinal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                msg,
                Html.FROM_HTML_MODE_COMPACT
            ).toString()
        } else {
            Html.fromHtml(msg).toString()
        }

        // isUpdate stays a string and showNotification only compares it with false, ignoring case,
        // so any other value, such as true or yes, leads to the store link.
        var isUpdateApp = if (remoteMessage.data.containsKey("isUpdate"))
            remoteMessage.data["isUpdate"].toString() else "false"

        var url = ""
        var isUrl = false
        // A url key always wins over isUpdate: isUpdateApp is forced to false, so an empty url
        // falls through to NotificationActivity rather than the store page, while a non-empty one
        // opens that address.
        if (remoteMessage.data.containsKey("url")) {
            url = remoteMessage.data["url"].toString()
            isUrl = url.isNotEmpty()
            isUpdateApp = "false"
        }
        // Only a dismiss value of 1, in any case, sets isDismiss, which the target passes to
        // setOngoing so the notification cannot be swiped away.
        val isDismiss=if (remoteMessage.data.containsKey("dismiss"))
            remoteMessage.data["dismiss"].toString().equals("1",true) else false
        showNotification(
            applicationContext,
            titleFinal,
            msgFinal,
            imgUrl,
            smallTitle,
            isUpdateApp,
            url,
            isUrl,
            isDismiss
        )
    }

    /**
     * Called when the messaging token is refreshed; the new token is written under the fcm_token
     * key.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        val sp = TinyDB(applicationContext)
        sp.putString("fcm_token", s)
    }

    /**
     * notificationId is shared by all instances and advanced once per NotificationTarget, starting
     * at 100, so within one process successive messages get ids 100, 101, 102 and so on.
     */
    companion object {
        var notificationId = 100
        /**
         * On API 26 and later the channel is created under this id; once it exists, the system
         * keeps its importance, light and vibration settings, so changing them here only takes
         * effect under a new id.
         */
        const val CHANNEL_ID = "com.example.user.DASHBOARD"
        const val CHANNEL_NAME = "ANDROID CHANNEL DASHBOARD"
    }

    /**
     * Chooses where a tap leads, in the order URL, then NotificationActivity when isUpdate is
     * false, then the store page, and passes both PendingIntents to a new target that posts once
     * the image load ends.
     */
    @SuppressLint("UnspecifiedImmutableFlag", "MutableImplicitPendingIntent")
    fun showNotification(
        context: Context, title: String,
        message: String,
        imgUrl: String,
        smallTitle: String,
        isUpdate: String,
        urlRedirect: String,
        isUrlReceived: Boolean,
        isDismiss: Boolean
    ) {
        // Broadcast used by the optional "Dismiss" action
        val pendingIntent: PendingIntent
        // Using the current id as both request code and extra gives each dismiss broadcast its own
        // PendingIntent. The target takes this same value when it is built and posts with it.
        val intent:Intent= Intent(context, NotificationDismissReceiver::class.java)
        intent.putExtra("notification_id", notificationId)
        // Apps targeting API 31 must state a PendingIntent's mutability, so the newer branch uses
        // FLAG_IMMUTABLE; older releases use FLAG_UPDATE_CURRENT, which refreshes the extras of a
        // matching existing PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent,PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        lateinit var contentIntent: PendingIntent
        // Every content PendingIntent uses request code 0, so intents differing only in extras
        // share one PendingIntent; the URI takes part in that matching, so each distinct URL keeps
        // its own.
        if (isUrlReceived) {
            val contentTarget = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$urlRedirect")
            )
            contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 0, contentTarget, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, contentTarget, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        } else if (isUpdate.equals("false", true)) {
            val contentTarget = Intent(context, NotificationActivity::class.java)
            contentTarget.putExtra("notification", "live")
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // clears any task the activity would join, so NotificationActivity starts as its root.
            contentTarget.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            contentIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context,
                        0,
                        contentTarget,
                        PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getActivity(context, 0, contentTarget, PendingIntent.FLAG_UPDATE_CURRENT)
                }
        } else {

            // Builds the store address as the store_link_prefix string resource followed directly
            // by com.example.user, with no separator added.
            val contentTarget = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("${getString(AppResources.Strings.store_link_prefix)}com.example.user")
            )
            contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 0, contentTarget, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, contentTarget, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        // Loading runs asynchronously; nothing is posted until Glide calls onResourceReady or
        // onLoadFailed on the target.
        Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .into(
                NotificationTarget(
                    message, context, title, smallTitle, isDismiss, contentIntent, pendingIntent
                )
            )
    }

    /**
     * Nested rather than inner, so it holds no implicit reference to the service and reaches the
     * companion counter directly; both callbacks build the same notification apart from the
     * picture style.
     */
    class NotificationTarget(
        private val message: String,
        private val context: Context, private val title: String,
        private val smallTitle: String, private val isDismiss: Boolean,
        private val contentIntent: PendingIntent, private val dismissIntent: PendingIntent

    ) :
        CustomTarget<Bitmap>() {
        /**
         * Postfix ++ keeps the old value: with the counter at 100, this target posts as 100 and
         * the next message starts from 101.
         */
        private val postId = notificationId++
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        /**
         * Runs when Glide cannot load the image; the notification is still posted, with the
         * message as an inbox-style line and no picture.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            val inboxStyle = NotificationCompat.InboxStyle()
            inboxStyle.addLine(message);
            // Channels exist only from API 26, so only this branch creates one; before that, the
            // channel id set on the builder has no effect and setPriority decides prominence.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.lightColor = ContextCompat.getColor(context,AppResources.Color2.notification_color)
                channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(inboxStyle)
                    .setColorized(true)
                    .setColor(ContextCompat.getColor(context,AppResources.Color2.notification_color))
                    .setSubText(smallTitle)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, AppResources.Drawable2.ic_notification))
                    .setSmallIcon(AppResources.Drawable2.ic_notification)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setOngoing(isDismiss).setContentIntent(contentIntent)
                // The Dismiss action is added only when the loaded config explicitly enables it; a
                // missing config or uiConfiguration counts as off, because null == true is false.
                if (AppConfigHolder.configHolder.config?.uiConfiguration?.isNotificationDismissButton == true) {
                    builder.addAction(
                        0, "Dismiss",
                        dismissIntent
                    )
                }
                val notificationManager = context.getSystemService(NotificationManager::class.java) as NotificationManager
                if (!GenericUtils.isNull(notificationManager)) {
                    // The channel is created before notify because on API 26 and later a
                    // notification posted to a channel that does not exist is not shown;
                    // recreating an existing channel leaves its stored settings alone.
                    notificationManager.createNotificationChannel(channel)
                    // The notification is posted with the id taken when this target was built.
                    notificationManager.notify(
                        postId,
                        builder.build()
                    )
                }
            } else {
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSubText(smallTitle)
                    .setStyle(inboxStyle)
                    .setColorized(true)
                    .setColor(ContextCompat.getColor(context,AppResources.Color2.notification_color))
                    .setChannelId(CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, AppResources.Drawable2.ic_notification))
                    .setSmallIcon(AppResources.Drawable2.ic_notification)
                    .setAutoCancel(true)
                    .setOngoing(isDismiss)
                    .setPriority(Notification.PRIORITY_MAX).setContentIntent(contentIntent)
                if (AppConfigHolder.configHolder.config?.uiConfiguration?.isNotificationDismissButton == true) {
                    builder.addAction(
                        0, "Dismiss",
                        dismissIntent
                    )
                }
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(
                    postId,
                    builder.build()
                )
            }
        }

        /**
         * Runs with the downloaded bitmap; it mirrors onLoadFailed but shows the image as a big
         * picture.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val inboxStyle = NotificationCompat.InboxStyle()
            inboxStyle.addLine(message);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.lightColor = ContextCompat.getColor(context,AppResources.Color2.notification_color)
                channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
                // setStyle keeps only the last style given, so the BigPictureStyle set below
                // replaces the inbox style and the expanded view shows the image rather than the
                // message line.
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(inboxStyle)
                    .setColorized(true)
                    .setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(resource)
                    )
                    .setColor(ContextCompat.getColor(context,AppResources.Color2.notification_color))
                    .setSubText(smallTitle)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, AppResources.Drawable2.ic_notification))
                    .setSmallIcon(AppResources.Drawable2.ic_notification)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setOngoing(isDismiss).setContentIntent(contentIntent)
                if (AppConfigHolder.configHolder.config?.uiConfiguration?.isNotificationDismissButton == true) {
                    builder.addAction(
                        0, "Dismiss",
                        dismissIntent
                    )
                }
                val notificationManager = context.getSystemService(NotificationManager::class.java) as NotificationManager
                if (!GenericUtils.isNull(notificationManager)) {
                    notificationManager.createNotificationChannel(channel)
                    notificationManager.notify(
                        postId,
                        builder.build()
                    )
                }
            } else {
                val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSubText(smallTitle)
                    .setStyle(inboxStyle)
                    .setColorized(true)
                    .setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(resource)
                    )
                    .setColor(ContextCompat.getColor(context,AppResources.Color2.notification_color))
                    .setChannelId(CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, AppResources.Drawable2.ic_notification))
                    .setSmallIcon(AppResources.Drawable2.ic_notification)
                    .setAutoCancel(true)
                    .setOngoing(isDismiss)
                    .setPriority(Notification.PRIORITY_MAX).setContentIntent(contentIntent)
                if (AppConfigHolder.configHolder.config?.uiConfiguration?.isNotificationDismissButton == true) {
                    builder.addAction(
                        0, "Dismiss",
                        dismissIntent
                    )
                }
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(
                    postId,
                    builder.build()
                )
            }
        }


    }

}
