/*
 * Exposes SystemClock.elapsedRealtime, milliseconds since boot including sleep, as a () -> Long.
 */
package mdi.sdk

import android.os.SystemClock

object ElapsedRealtimeFunction : () -> Long {

    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
