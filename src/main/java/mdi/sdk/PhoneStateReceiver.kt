/*
 * Turns PHONE_STATE broadcasts into changes of PhoneCallTracker.callState and appends the matching
 * code to its log. RINGING logs 3; OFFHOOK logs 2 from idle or 4 after ringing; IDLE logs 5 after
 * an outgoing call or 6 after a ringing or answered one, and returns callState to -1. OFFHOOK or
 * IDLE broadcasts that fit none of these transitions add nothing.
 */
package mdi.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.caltenor.ai.mdisdk.MobileIntelligence

internal class PhoneStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Broadcasts without EXTRA_STATE are ignored.
            intent.getStringExtra(TelephonyManager.EXTRA_STATE)?.let { state ->
                when (state) {
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        // OFFHOOK while already 2 or 4 changes nothing, so repeated OFFHOOK
                        // broadcasts log once.
                        when (PhoneCallTracker.callState) {
                            // Idle to OFFHOOK.
                            -1 -> {
                                PhoneCallTracker.appendEvent(2)
                                PhoneCallTracker.callState = 2
                            }
                            // Ringing to OFFHOOK.
                            3 -> {
                                PhoneCallTracker.appendEvent(4)
                                PhoneCallTracker.callState = 4
                            }
                        }
                    }
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        // Trace: RINGING, OFFHOOK, IDLE logs 3, 4, 6; OFFHOOK from idle then IDLE
                        // logs 2, 5.
                        when (PhoneCallTracker.callState) {
                            // OFFHOOK to IDLE.
                            2 -> {
                                PhoneCallTracker.appendEvent(5)
                                PhoneCallTracker.callState = -1
                            }
                            // Ringing or answered incoming call to IDLE.
                            3, 4 -> {
                                PhoneCallTracker.appendEvent(6)
                                PhoneCallTracker.callState = -1
                            }
                        }
                    }
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        // RINGING sets 3 from any state, e.g. a call ringing during an outgoing
                        // one, so the later IDLE logs 6 rather than 5.
                        PhoneCallTracker.callState = 3
                        PhoneCallTracker.appendEvent(PhoneCallTracker.callState)
                    }
                }
            }
        } catch (t: Throwable) {
            // Same reset as in PhoneCallTracker.startTracking, so a later startTracking registers
            // a new receiver.
            try {
                PhoneCallTracker.registered = false
                PhoneCallTracker.callState = -1
                PhoneCallTracker.receiver?.let(context::unregisterReceiver)
                PhoneCallTracker.receiver = null
                PhoneCallTracker.eventLog.clear()
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
            MobileIntelligence.reportError(t)
        }
    }
}
