/*
 * Launches the per-submit signal collectors in parallel and suspends the caller until all of them
 * have finished. The class is itself a suspend function of a CoroutineScope, so the caller passes
 * in the scope the jobs belong to, and each job is started with async in that scope. Their
 * lifetime and cancellation are therefore tied to that scope. The root check receives
 * rootCheckDeferred so that it can wait on the isolated result while the other jobs run.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The signals collected again before every submit: the root check (awaiting the isolated check
 * in [rootCheckDeferred]), field and touch tracking, and the device state that changes while the
 * app runs. All steps start at once; each reports its own failures.
 */
internal class SignalCollectionTask(
    private val context: Context,
    private val rootCheckDeferred: Deferred<IsolatedCheckResult?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All twenty jobs share this one dispatcher, which is read once here rather than per job.
        val dispatcher = DeviceInfoCollector.ioDispatcher
        with(scope) {
            // awaitAll suspends until all twenty Deferreds complete and returns their results,
            // which are dropped here. If one of them completed exceptionally, awaitAll rethrows
            // that failure instead.
            listOf(
                async(dispatcher) { DeviceInfoCollector.checkRooted(context, rootCheckDeferred) },
                async(dispatcher) { ApplyTrackingOptionsTask().run() },
                async(dispatcher) { CollectChargingStateTask(context).run() },
                async(dispatcher) { CollectAppMetadataTask(context).run() },
                async(dispatcher) { CallStatusReporter().run() },
                async(dispatcher) { ProbeStringReporter().run() },
                async(dispatcher) { SdkFlushTask(context).run() },
                async(dispatcher) { SdkRefreshTask(context).run() },
                async(dispatcher) { SdkWarmupTask(context).run() },
                async(dispatcher) { SdkContextCoroutine(context) },
                async(dispatcher) { CollectDeviceStateTask(context).run() },
                async(dispatcher) { CollectDeviceInfoTask(context).run() },
                async(dispatcher) { SdkInitTask(context).run() },
                async(dispatcher) { AudioDeviceListReporter().run() },
                async(dispatcher) { CameraListReporter().run() },
                async(dispatcher) { AccessibilityCollector(context) },
                async(dispatcher) { ScreenShareCollector(context) },
                async(dispatcher) { PermissionsCollector(context) },
                async(dispatcher) { TimeZoneCollector().collect() },
                async(dispatcher) { CollectTask10(context).run() },
            ).awaitAll()
        }
    }
}
