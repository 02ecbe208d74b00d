package mdi.sdk

import android.content.Context

import com.caltenor.ai.mdisdk.DeviceInfoCollector

/**
 * Suspend wrapper that only runs remote-access collection for this context.
 */
internal suspend fun sdkStartupCoroutine(context: Context) {
    DeviceInfoCollector.collectRemoteAccess(context)
}
