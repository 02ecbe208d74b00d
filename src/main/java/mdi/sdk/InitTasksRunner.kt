/*
 * Runs the once-per-process collection inside a caller's CoroutineScope: each job is started with
 * async, so the jobs run concurrently, and invoke returns only after awaitAll sees the listed ones
 * finish.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The signals collected once per process: the startup jobs of StartupJobsLauncher, plus the
 * device facts that don't change while the app runs. The boot time is collected first and its
 * completion time handed to the startup jobs.
 */
internal class InitTasksRunner(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every async below runs on this dispatcher rather than on the caller's.
        val dispatcher = DeviceInfoCollector.ioDispatcher
        with(scope) {
            // A Deferred<Long> that completes after BootTimeCollector.collect() returns, holding
            // the wall-clock millis at that moment; it is not in the awaited list, but
            // StartupJobsLauncher receives it.
            val bootTime = async(dispatcher) {
                BootTimeCollector.collect()
                System.currentTimeMillis()
            }
            // There are seventeen jobs and no order among them; if one throws, awaitAll rethrows
            // it and invoke fails instead of returning normally.
            listOf(
                async(dispatcher) { StartupJobsLauncher(context, bootTime).launch(this) },
                async(dispatcher) { BlockCountTask(context).run() },
                async(dispatcher) { AppDirectoryCollector(context) },
                async(dispatcher) { InstantAppCollector(context) },
                async(dispatcher) { InstallerPackageCollector(context).collect() },
                async(dispatcher) { RingtoneCollector(context).collect() },
                async(dispatcher) { SmsCollector(context).collect() },
                async(dispatcher) { UserAgentCollector().collect() },
                async(dispatcher) { CpuInfoCollector() },
                async(dispatcher) { InitSdkCoroutine() },
                async(dispatcher) { StopSdkCoroutine() },
                async(dispatcher) { ContextSetupTask2(context) },
                async(dispatcher) { CollectTask11().run() },
                async(dispatcher) { FlushSignalsJob.run() },
                async(dispatcher) { RefreshSignalsJob.run(context) },
                async(dispatcher) { RefreshDeviceJob.run(context) },
                async(dispatcher) { sdkInitCoroutine(context) },
            ).awaitAll()
        }
    }
}
