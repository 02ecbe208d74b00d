package com.vellazo.sdk.ui.push_notifications

/** For handling deeplinks for specific notification screens Lucra provides */
internal object DeeplinkConstants {
    /** Should be used with SCREEN_NOTIFICATIONS */
    const val SCREEN_DESTINATION_KEY = "destination"
    /**
     * Value paired with SCREEN_DESTINATION_KEY. The NOTIFICATION_ keys below are the intent extras
     * that handlePushNotification writes.
     */
    const val SCREEN_NOTIFICATIONS = "notifications"

    /** Indicates what was sent as part of the notification click action */
    const val NOTIFICATION_DEEPLINK = "notificationDeeplink"
    /** Indicates what was sent as part of the notification body */
    const val NOTIFICATION_MESSAGE = "notificationMessage"
    /** Indicates what was sent as part of the notification title */
    const val NOTIFICATION_TITLE = "notificationTitle"
}
