/*
 * Runs the startup collection work as 26 concurrent async jobs in the caller's scope, all on
 * DeviceInfoCollector.ioDispatcher. The jobs have no order among themselves, so none may depend on
 * another's side effects having already happened. launch suspends until every job finishes and
 * returns their results in list order.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class StartupJobsLauncher(private val ctx: Context, private val detections: Deferred<Long>) {
    /**
     * Jobs are created as children of the given scope, not of the calling coroutine, so cancelling
     * that scope cancels them all.
     */
    suspend fun launch(scope: CoroutineScope) = scope.run {
        val dispatcher = DeviceInfoCollector.ioDispatcher
        // awaitAll throws as soon as any job fails. The job that awaits detections keeps launch
        // from returning until that deferred completes.
        listOf(
            async(dispatcher) { CollectDeviceDetailsTask(ctx).run() },
            async(dispatcher) { detections.await() },
            async(dispatcher) { FridaCheckTask.run() },
            async(dispatcher) { UuidTask(ctx).run() },
            async(dispatcher) { ContextSetupTask(ctx).run() },
            async(dispatcher) { sdkInitCoroutine(ctx) },
            async(dispatcher) { DeviceInfoCollector.collectBuildInfo() },
            async(dispatcher) { DeviceInfoCollector.collectMockLocation(ctx) },
            async(dispatcher) { DeviceInfoCollector.collectProxy(ctx) },
            async(dispatcher) { ContextInitializer(ctx).collect() },
            async(dispatcher) { CountryCollector.collect() },
            async(dispatcher) { Ipv4Collector.collect() },
            async(dispatcher) { Ipv6Collector.collect() },
            async(dispatcher) { ContextServiceStarter(ctx).collect() },
            async(dispatcher) { CollectAndroidIdTask(ctx).run() },
            async(dispatcher) { CollectSdkVersionTask().run() },
            async(dispatcher) { CollectSdkTypeTask().run() },
            async(dispatcher) { CollectAppVersionTask(ctx).run() },
            async(dispatcher) { CollectAppNameTask(ctx).run() },
            async(dispatcher) { OsVersionReporter().run() },
            async(dispatcher) { GsfIdReader(ctx).run() },
            async(dispatcher) { DebuggableReporter(ctx).run() },
            async(dispatcher) { DebuggerDetector().run() },
            async(dispatcher) { languageCoroutine() },
            async(dispatcher) { sdkStartupCoroutine(ctx) },
            async(dispatcher) { contextCoroutine(ctx) },
        ).awaitAll()
    }
}
