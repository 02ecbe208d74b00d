/*
 * Turns clipboard changes into COPY or CUT actions recorded on a BehaviorTracker, using its
 * clipboard manager, last delete and copy times and focused view id; any error goes to
 * MobileIntelligence.reportError.
 */
package mdi.sdk

import android.content.ClipData
import android.content.ClipboardManager

import com.caltenor.ai.mdisdk.MobileIntelligence

class ClipboardChangeListener(private val monitor: BehaviorTracker) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        try {
            if (monitor.clipboardManager!!.hasPrimaryClip()) {
                val clip: ClipData = monitor.clipboardManager!!.primaryClip!!
                if (clip.itemCount == 0) {
                    SdkLogger.error("invalid clipboard status")
                    return
                }
                val item: ClipData.Item = clip.getItemAt(0)
                var action = ClipboardAction.COPY
                // A clip arriving within 1000 ms of the last delete counts as a cut, e.g. a delete
                // at t and a clip at t+400 ms.
                if (System.currentTimeMillis() - monitor.lastDeleteTime < 1000) {
                    action = ClipboardAction.CUT
                }
                // Clips within 1000 ms of lastCopyTime are skipped; otherwise only the text length
                // of the first item is recorded, and clips without text are dropped.
                if (System.currentTimeMillis() - monitor.lastCopyTime >= 1000) {
                    val text = item.text ?: return
                    monitor.recordAction(action, monitor.focusedViewId, text.length)
                }
            }
        } catch (t: Throwable) {
            MobileIntelligence.reportError(t)
        }
    }
}
