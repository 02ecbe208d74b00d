/*
 * Suspending coroutine-scope step that runs the collector's fingerprint collection.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.StopSdkCoroutine() {
    DeviceInfoCollector.collectFingerprints()
}
