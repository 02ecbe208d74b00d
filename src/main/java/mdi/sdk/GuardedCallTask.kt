package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

// Runs the collector's suspending setup and always clears the bootstrap flag afterwards
internal class GuardedCallTask(private val context: Context) {
    suspend fun run() {
        try {
            DeviceInfoCollector.runWithScope(context)
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        } finally {
            // Runs in finally, so the flag is cleared whether setup returns or throws.
            DeviceInfoCollector.bootstrapStarted.set(false)
        }
    }
}
