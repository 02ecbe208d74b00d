/*
 * Answers root-status requests sent to a SyncService. A message with what 1 gets a reply with what
 * 2, sent to its replyTo Messenger. The reply's Bundle carries isRooted and suGranted, plus either
 * signalsJson or error. RootDetector runs on the handler's looper thread, and any failure produces
 * a false verdict instead of an exception.
 */
package mdi.sdk

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException

import com.caltenor.ai.mdisdk.SyncService

import org.json.JSONObject

internal class RootStatusHandler(
    private val service: SyncService,
    looper: Looper,
) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // A request without replyTo has nowhere to send the answer and is dropped.
                    val replyTo = msg.replyTo ?: return
                    val reply = Message.obtain(null, 2)
                    val context = service as Context

                    val data = Bundle()
                    try {
                        val detector = RootDetector(context.applicationContext)
                        val isRooted = detector.checkAllRootSignalsWithBusybox()
                        val report   = detector.buildReportMap()
                        // toBoolean gives true only for the string "true" in any letter case; a
                        // missing key, a non-string value or any other text gives false.
                        val suFlag   = (report["suEscalationGranted"] as? String)?.toBoolean() ?: false

                        data.putBoolean("isRooted", isRooted)
                        data.putBoolean("suGranted", suFlag)
                        data.putString("signalsJson", JSONObject(report).toString())
                    } catch (th: Throwable) {
                        // Never let root-check crash the service; return a minimal false verdict.
                        data.putBoolean("isRooted", false)
                        data.putBoolean("suGranted", false)
                        data.putString("error", th.message ?: th.javaClass.simpleName)
                    }

                    // The reply always carries isRooted and suGranted, so callers can read them
                    // whether or not detection succeeded.
                    reply.data = data
                    try {
                        replyTo.send(reply)
                    } catch (_: RemoteException) {
                        // Caller can no longer be reached — nothing to do.
                    }
                }
                else -> super.handleMessage(msg)
            }
        }
}
