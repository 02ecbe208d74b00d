/*
 * Configures a SensorSampler for sensor type 4, the gyroscope, using the two time-source lambdas,
 * and writes each reading as false followed by the third, first and second values to four
 * decimals. For example, the values [0.1, 0.2, 0.3] become false,0.3000,0.1000,0.2000.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.sentry.SentryReporter
import java.util.Locale

class ReorderedSensorReporter(
    context: Context,
    reporter: SentryReporter
) : SensorSampler(
    context,
    reporter,
    4,
    onLogCurrentTimeMillisProvider,
    onLogElapsedRealtimeProvider
) {
    override fun isWallClockBased(): Boolean = true

    override fun formatValues(values: FloatArray): String =
        "false,${String.format(Locale.US, "%.4f", values[2])},${String.format(Locale.US, "%.4f", values[0])},${
            String.format(Locale.US, "%.4f", values[1])
        }"
}
