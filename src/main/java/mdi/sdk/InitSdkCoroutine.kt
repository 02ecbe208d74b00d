/*
 * Suspending coroutine-scope step that runs the collector's media DRM ID collection.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.InitSdkCoroutine() {
    DeviceInfoCollector.collectMediaDrmId()
}
