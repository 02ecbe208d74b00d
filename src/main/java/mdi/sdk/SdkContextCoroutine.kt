/*
 * Suspending coroutine-scope step that hands the context to the collector's Wi-Fi collection.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SdkContextCoroutine(context: Context) {
    DeviceInfoCollector.collectWifi(context)
}
