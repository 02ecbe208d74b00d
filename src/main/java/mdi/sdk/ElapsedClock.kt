/*
 * Supplies the milliseconds since boot, including time spent asleep, as a zero-argument function.
 */
package mdi.sdk

import android.os.SystemClock

object ElapsedClock : Function0<Long> {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
