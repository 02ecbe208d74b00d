/*
 * A suspending wrapper that hands the context to DeviceInfoCollector to collect subscription info.
 */
package mdi.sdk

import android.content.Context

import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal suspend fun contextCoroutine(context: Context) {
    DeviceInfoCollector.collectSubscriptionInfo(context)
}
