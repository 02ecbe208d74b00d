package com.garvolor.plugins

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo

/**
 * System-shade upload progress notification wrapped in a [ForegroundInfo].
 * Pure notification-building, no WebView/Capacitor dependency.
 */
object UploadForegroundInfo {
    const val CHANNEL_ID = "ssg_video_upload"
    private const val CHANNEL_NAME = "Video upload"

    // The same claimId always maps to the same ID, so its notification is
    // updated in place rather than spawning a second shade entry.
    private const val NOTIFICATION_ID_BASE = 0x55510000

    /**
     * Only the low 16 bits of the hash are used, so IDs fall within base..base+0xFFFF. Two
     * claimIds whose hashes share those bits share one notification.
     */
    private fun notificationId(claimId: String): Int =
        NOTIFICATION_ID_BASE + (claimId.hashCode() and 0xFFFF)

    /**
     * Idempotent — safe to call on every [build].
     */
    fun ensureChannel(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left untouched, so later edits to its name or importance do not
        // reach devices that already created it.
        if (manager.getNotificationChannel(CHANNEL_ID) != null) return
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW).apply {
            description = "Uploading your golf clip in the background"
            setShowBadge(false)
        }
        manager.createNotificationChannel(channel)
    }

    fun build(
        context: Context,
        claimId: String,
        percent: Int,
        indeterminate: Boolean,
    ): ForegroundInfo {
        ensureChannel(context)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("Uploading video")
            .setContentText(if (indeterminate) "Preparing upload…" else "Uploading… $percent%")
            // System default upload icon.
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(100, percent.coerceIn(0, 100), indeterminate)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .build()

        val id = notificationId(claimId)
        // Only API 29 and up accept a foreground service type here. Older versions use the
        // two-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Foreground service type is data sync for the network transfer.
            ForegroundInfo(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(id, notification)
        }
    }
}
