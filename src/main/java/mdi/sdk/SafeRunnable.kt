package mdi.sdk

import com.caltenor.ai.mdisdk.MobileIntelligence

/** Runs [task] on its own thread's terms: anything it throws is reported, never rethrown. */
internal class SafeRunnable(private val task: Runnable) : Runnable {
    override fun run() {
        try {
            task.run()
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }
}
