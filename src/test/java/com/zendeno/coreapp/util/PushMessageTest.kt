/*
 * Feeds data-only push messages into `MyFirebaseMessagingService` and inspects the notifications
 * it posts through Robolectric's shadow notification manager. `receive` reads the service's static
 * `notificationId` before delivering a message and then polls until a notification with that id
 * exists. Later tests build on this to check tap intents, the ongoing flag, dismissal by id and
 * token storage.
 */
package com.zendeno.coreapp.util

import analytics.TinyDB
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.zendeno.coreapp.activities.NotificationActivity
import com.zendeno.coreapp.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Push messages: handed to the app's service as Firebase hands them on. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access fetches the current shadow of the system notification manager.
     */
    private val manager get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun receive(vararg data: Pair<String, String>): Notification {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Read before the message is delivered, because the notification is expected under the
        // counter's value at that moment.
        val id = MyFirebaseMessagingService.notificationId
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
        // Glide reports the (absent) picture from its own threads; the text-only notification follows.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // Returns out of `receive` with the first notification found under that id.
            manager.getNotification(id)?.let { return it }
            Thread.sleep(30)
        }
        // Reached only after 100 rounds without a notification, and it fails the test naming the
        // id.
        error("no notification $id")
    }

    @Test fun aPushShowsANotificationWhoseTapOpensTheListThenTheStart() {
        val shown = receive("title" to "<b>Live</b> class", "message" to "Starts at 6 pm")
        // The HTML in the title is dropped, leaving "Live class".
        assertEquals("Live class", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Starts at 6 pm", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component?.className)
        // Opened from the push, Back leaves the list for the start.
        val list = Robolectric.buildActivity(NotificationActivity::class.java, tap).setup()
        // `onBackPressed` is deprecated, hence the suppression.
        @Suppress("DEPRECATION") list.get().onBackPressed()
        // Back on a list opened from the push starts `SplashActivity`.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        list.pause().stop().destroy()
    }

    @Test fun aUrlPushOpensTheLinkAndDismissOneKeepsItUntilDismissed() {
        val shown = receive("title" to "Results", "message" to "Out now", "url" to "https://example.com/results", "dismiss" to "1")
        assertEquals(Intent.ACTION_VIEW, shadowOf(shown.contentIntent).savedIntent.action)
        assertEquals("https://example.com/results", shadowOf(shown.contentIntent).savedIntent.dataString)
        // With "dismiss" set to "1" the notification is ongoing, so the user cannot swipe it away.
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
    }

    @Test fun theDismissActionRemovesOnlyTheNotificationItNames() {
        receive("title" to "One", "message" to "first")
        receive("title" to "Two", "message" to "second")
        val before = manager.allNotifications.size
        // An intent with no `notification_id` removes nothing.
        NotificationDismissReceiver().onReceive(app, Intent())
        assertEquals(before, manager.allNotifications.size)
        // The counter now stands one past the second message's id, so the test relies on it
        // growing by one per message.
        val two = MyFirebaseMessagingService.notificationId - 1
        NotificationDismissReceiver().onReceive(app, Intent().putExtra("notification_id", two))
        assertEquals(before - 1, manager.allNotifications.size)
        assertEquals(null, manager.getNotification(two))
    }

    @Test fun aNewTokenReplacesTheStoredOne() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("token-a")
        service.onNewToken("token-b")
        // After two calls, the stored `fcm_token` holds the last token received.
        assertEquals("token-b", TinyDB(app).getString("fcm_token"))
    }
}
