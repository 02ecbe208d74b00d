/*
 * Lets a host app pass Firebase messaging events to the SDK. Token refreshes are sent to the Lucra
 * client in the background. Incoming data messages that carry a recognised deeplink are shown as
 * system notifications. A tapped notification is turned back into a LucraFlow. The deeplink is
 * copied from the message data into the notification intent's extras, and read from that intent
 * again on tap. The notification channel is created the first time a notification is shown, and
 * handlePushNotification returns false for messages it leaves to the host.
 */
package com.vellazo.sdk.ui.push_notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.google.firebase.messaging.RemoteMessage
import com.vellazo.ReferralDeeplink
import com.vellazo.deeplink.isParsableLucraDeeplink
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.ui.deeplink.uriToLucraFlow
import com.vellazo.sdk.ui.push_notifications.DeeplinkConstants.NOTIFICATION_DEEPLINK
import com.vellazo.sdk.ui.push_notifications.DeeplinkConstants.NOTIFICATION_MESSAGE
import com.vellazo.sdk.ui.push_notifications.DeeplinkConstants.NOTIFICATION_TITLE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random

private const val DEFAULT_NOTIFICATION_CHANNEL_NAME = "LucraNotifications"

/**
 * Used both when creating the channel and when building each notification, so the two must stay
 * the same value.
 */
private const val DEFAULT_NOTIFICATION_CHANNEL_ID = "lucra_gcm_channel"

/** The ```LucraPushNotificationService```` be used to support Push Notifications from Lucra.
 */
class LucraPushNotificationService {

    companion object {
        /**
         * Call when your RemoteMessageReceived and is Processed
         * [com.vellazo.sdk.core.LucraClient.registerForPushNotifications] to associate users.
         *
         */
        fun refreshFirebaseToken(token: String) {
            CoroutineScope(Dispatchers.IO).launch {
                // If waitForLucraClient yields null, the token is dropped without registering or
                // logging.
                LucraClient.waitForLucraClient()?.let { lucraClient ->
                    try {
                        lucraClient.registerForPushNotifications(token)
                    } catch (ex: Exception) {
                        // A failed registration is logged as non-fatal and not rethrown, so it
                        // ends quietly inside the launched coroutine.
                        lucraClient.getSdkGraphOrNull()?.lucraLogger?.logNonFatalException(
                            ex,
                            "Unable to register push notification with server",
                        )
                    }
                }
            }
        }

        /** Call after [com.vellazo.sdk.core.LucraClient.initSdk] when your
         * [com.google.firebase.messaging.FirebaseMessagingService.onMessageReceived] to handle
         * displaying push notifications.
         */
        fun handlePushNotification(
            context: Context,
            remoteMessage: RemoteMessage,
            activityClass: Class<*>,
            smallIcon: Int,
        ): Boolean {
            // Returning false before any side effect lets the host handle other messages itself; a
            // data payload without a "deeplink" key also fails isLucraNotification.
            if (remoteMessage.data.isEmpty() || !isLucraNotification(remoteMessage)) {
                return false
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Must run before notify, since Android 8 and later does not show a notification
            // posted to a channel that does not exist.
            createDefaultNotificationChannelIfNeeded(
                notificationManager = notificationManager,
            )

            val notificationIntent = Intent(context, activityClass).apply {
                // Together these flags reuse an existing instance of the activity at the top of
                // the task instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(NOTIFICATION_TITLE, remoteMessage.notification?.title)
                putExtra(NOTIFICATION_MESSAGE, remoteMessage.notification?.body)
                putExtra(NOTIFICATION_DEEPLINK, remoteMessage.data["deeplink"])
                // A random action makes each intent distinct under Intent.filterEquals. Because
                // the request code is always 0, this gives every notification its own
                // PendingIntent, so FLAG_UPDATE_CURRENT does not overwrite an earlier
                // notification's extras.
                action = "${Random.nextInt()}_action"
            }

            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

            val builder = NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL_ID)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(smallIcon)
                .setContentIntent(pendingIntent)

            // A random id shows each message as a separate notification instead of replacing the
            // last one.
            notificationManager.notify(Random.nextInt(), builder.build())
            return true
        }

        /**
         * Call when your Push Notification is Clicked to resolve the associated deeplink
         * into a [LucraUiProvider.LucraFlow]
         *
         */
        fun handleNotificationIntent(intent: Intent): LucraUiProvider.LucraFlow? {
            // Falls back to a raw "deeplink" extra for intents that lack NOTIFICATION_DEEPLINK.
            val extra = intent.getStringExtra(NOTIFICATION_DEEPLINK)
                ?: intent.extras?.getString("deeplink")
            val deeplink = extra?.toUri()

            // Returns null when neither extra is present; otherwise uriToLucraFlow picks the flow,
            // and the logger is null if no client value exists yet.
            return deeplink?.let { uriToLucraFlow(it,
                lucraLogger = LucraClient.clientDeferred.value?.lucraSdkGraph?.lucraLogger,
            ) }
        }

        private fun isLucraNotification(message: RemoteMessage): Boolean {
            val deeplinkString = message.data["deeplink"] ?: return false
            // A parse failure counts as a non-Lucra message instead of being thrown.
            val deeplink = try {
                deeplinkString.toUri()
            } catch (e: Exception) {
                return false
            }

            return isParsableLucraDeeplink(deeplink) ||
                ReferralDeeplink.isAchievementRewardsDeeplink(deeplink)
        }

        private fun createDefaultNotificationChannelIfNeeded(
            notificationManager: NotificationManager,
        ) {
            val targetChannel =
                notificationManager.getNotificationChannel(DEFAULT_NOTIFICATION_CHANNEL_ID)
            // An existing channel is left as it is, keeping any settings the user changed.
            if (targetChannel != null) {
                return
            }

            // HIGH importance here matches the PRIORITY_MAX set on the builder for older Android
            // versions.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                DEFAULT_NOTIFICATION_CHANNEL_ID,
                DEFAULT_NOTIFICATION_CHANNEL_NAME,
                importance,
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
