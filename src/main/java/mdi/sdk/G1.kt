/*
 * Configures a SensorSampler for sensor type 6 (pressure) with wall-clock and elapsed-realtime
 * sources, and reports only the first value of each reading to two decimals, so 1013.2468 becomes
 * 1013.25.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.sentry.SentryReporter
import java.util.Locale

class ScalarSensorReporter(
    context: Context,
    reporter: SentryReporter
) : SensorSampler(
    context,
    reporter,
    6,
    WALL_CLOCK,
    ELAPSED_REALTIME
) {
    override fun formatValues(values: FloatArray): String =
        String.format(Locale.US, "%.2f", values[0])
}
