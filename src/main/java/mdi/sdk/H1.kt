/*
 * Configures a SensorSampler for sensor type 1, the accelerometer, with wall-clock and
 * elapsed-realtime sources, and formats each reading as three values to four decimals, e.g.
 * 0.0123,9.8066,-0.2000.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.sentry.SentryReporter
import java.util.Locale

class TripleSensorReporter(
    context: Context,
    reporter: SentryReporter
) : SensorSampler(
    context,
    reporter,
    1,
    WALL_CLOCK,
    ELAPSED_REALTIME
) {
    override fun formatValues(values: FloatArray): String =
        String.format(Locale.US, "%.4f", values[0]) + "," + String.format(Locale.US, "%.4f", values[1]) + "," +
            String.format(Locale.US, "%.4f", values[2])
}
