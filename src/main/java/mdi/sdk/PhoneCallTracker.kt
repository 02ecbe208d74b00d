/*
 * Keeps a process-wide log of phone call state changes and the receiver that feeds it.
 * startTracking registers once: it logs an idle entry, seeds callState from the call already in
 * progress when READ_PHONE_STATE is granted, then registers a PhoneStateReceiver that moves
 * callState and appends entries. The log is a '|'-separated list of state:timestamp pairs. On any
 * failure the tracker resets, so a later startTracking registers afresh.
 */
package mdi.sdk

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.caltenor.ai.mdisdk.MobileIntelligence

internal object PhoneCallTracker {
    /**
     * Shared with PhoneStateReceiver, which appends to it; if it is empty while already
     * registered, startTracking writes a fresh idle entry.
     */
    val eventLog = StringBuilder()
    var receiver: PhoneStateReceiver? = null
    var registered = false

    // -1 idle, 2 outgoing off-hook, 3 ringing, 4 answered incoming call.
    var callState: Int = -1

    fun startTracking(context: Context) {
        try {
            if (!registered) {
                registered = true
                // Every fresh log starts with idle, and recordInitialCallState adds a second
                // entry, e.g. "-1:1000|-1:1000" with no call in progress.
                appendEvent(-1)

                recordInitialCallState(context)

                val intentFilter = IntentFilter().apply {
                    addAction("android.intent.action.PHONE_STATE")
                    addAction("TelephonyManager.ACTION_PHONE_STATE_CHANGED")
                    addAction(Intent.ACTION_NEW_OUTGOING_CALL)
                    priority = 1000
                }
                receiver = PhoneStateReceiver()
                // Registered after callState is seeded, so the first broadcast's transition is
                // judged against the call already in progress.
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else if (eventLog.isEmpty()) {
                appendEvent(-1)
            }
        } catch (t: Throwable) {
            // Undoes partial setup so the next startTracking starts over; a failure while
            // unregistering is reported separately from the original error.
            try {
                registered = false
                callState = -1
                receiver?.let(context::unregisterReceiver)
                receiver = null
                eventLog.clear()
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
            MobileIntelligence.reportError(t)
        }
    }

    fun recordInitialCallState(context: Context) {
        // Without the permission the state cannot be read, so the call is logged as idle.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            appendEvent(-1)
            return
        }
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A null manager or idle state logs idle and leaves callState as it is; off-hook at start
        // counts as an answered call (4), so the next IDLE logs 6.
        when (telephonyManager?.callState) {
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                appendEvent(4)
                callState = 4
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                appendEvent(3)
                callState = 3
            }
            else -> {
                appendEvent(-1)
            }
        }
    }

    // Appends "state:timestamp" entries separated by '|'.
    fun appendEvent(state: Int) {
        // The separator goes only between entries, so the log never begins with '|'.
        if (eventLog.isNotEmpty()) {
            eventLog.append("|")
        }
        eventLog.append(state).append(":").append(System.currentTimeMillis())
    }
}
