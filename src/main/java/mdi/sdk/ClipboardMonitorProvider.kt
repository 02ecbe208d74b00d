/*
 * Lazily creates the shared BehaviorTracker, synchronized so concurrent callers get one instance.
 */
package mdi.sdk

class ClipboardMonitorProvider {
    @Synchronized
    fun getMonitor(): BehaviorTracker {
        if (BehaviorTracker.instance == null) {
            BehaviorTracker.instance = BehaviorTracker()
        }
        return BehaviorTracker.instance!!
    }
}
