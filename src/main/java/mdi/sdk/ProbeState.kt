package mdi.sdk

import android.os.PowerManager

/** Thermal status changes seen since the last session reset, sent as pa207. */
internal object ProbeState {
    /** Set once the thermal listener is registered (API 29 and up). */
    var initialized = false
    lateinit var powerManager: PowerManager
    val buffer = StringBuilder()

    /** Appends "status:millis", separated by "|". */
    fun record(status: String) {
        synchronized(buffer) {
            if (buffer.isNotEmpty()) buffer.append("|")
            buffer.append(status).append(":").append(System.currentTimeMillis())
        }
    }
}
