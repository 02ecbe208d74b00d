/*
 * Monotonic time source giving milliseconds since boot, including deep sleep, used by
 * ReorderedSensorReporter.
 */
package mdi.sdk

import android.os.SystemClock

val onLogElapsedRealtimeProvider = { SystemClock.elapsedRealtime() }
