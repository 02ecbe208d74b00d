package mdi.sdk

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent

import com.caltenor.ai.mdisdk.sentry.SentryReporter

import java.util.Locale

import kotlin.math.min

/**
 * Keeps the latest reading of three motion sensors and emits a combined nine-value sample only
 * when an accelerometer event arrives.
 */
internal class MotionSensorCollector(context: Context, reporter: SentryReporter) :
    SensorSampler(
        context,
        reporter,
        intArrayOf(
            Sensor.TYPE_ACCELEROMETER,
            Sensor.TYPE_LINEAR_ACCELERATION,
            Sensor.TYPE_GYROSCOPE
        ),
    ) {
    /**
     * The latest linear acceleration sensor value is required for motion values
     */
    private val linearAcceleration: FloatArray = FloatArray(3)

    /**
     * The latest accelerometer sensor value is required for motion values
     */
    private val accelerometer: FloatArray = FloatArray(3)

    /**
     * The latest gyroscope values are required for motion values
     */
    private val gyroscope: FloatArray = FloatArray(3)

    /**
     * Combined multi-modal sensor values (linear acceleration, accelerometer, gyroscope)
     * arranged in a 3x3 matrix:
     *
     * | linearAccX  | linearAccY  | linearAccZ  |
     * | accX        | accY        | accZ        |
     * | gyroX        | gyroY        | gyroZ        |
     */
    private val rotationMatrix: FloatArray = FloatArray(9)

    /**
     * Only accelerometer events return true. Linear acceleration and gyroscope events just refresh
     * their stored values, which go out with the next accelerometer sample. Copies are capped at
     * three values even if a sensor reports more.
     */
    override fun shouldProcess(event: SensorEvent): Boolean {
        when (event.sensor.type) {
            Sensor.TYPE_LINEAR_ACCELERATION -> {
                val values = event.values
                val length = min(linearAcceleration.size, values.size)
                System.arraycopy(values, 0, linearAcceleration, 0, length)
            }
            Sensor.TYPE_ACCELEROMETER -> {
                val values = event.values
                val length = min(accelerometer.size, values.size)
                System.arraycopy(values, 0, accelerometer, 0, length)
                return true
            }
            Sensor.TYPE_GYROSCOPE -> {
                val values = event.values
                val length = min(gyroscope.size, values.size)
                System.arraycopy(values, 0, gyroscope, 0, length)
            }
        }
        return false
    }

    /**
     * Use the motion sensors values that we have sampled and make
     * a multi-modal array from it
     */
    override fun extractValues(event: SensorEvent): FloatArray {
        // One array is reused, so each sample overwrites the last. Slots for a sensor that has not
        // reported yet stay zero.
        rotationMatrix[0] = linearAcceleration[0]
        rotationMatrix[1] = linearAcceleration[1]
        rotationMatrix[2] = linearAcceleration[2]
        rotationMatrix[3] = accelerometer[0]
        rotationMatrix[4] = accelerometer[1]
        rotationMatrix[5] = accelerometer[2]
        rotationMatrix[6] = gyroscope[0]
        rotationMatrix[7] = gyroscope[1]
        rotationMatrix[8] = gyroscope[2]
        return rotationMatrix
    }


    /**
     * Output order is linear acceleration X,Y,Z, accelerometer X,Y,Z, then gyroscope Z,X,Y.
     * Locale.US keeps '.' as the decimal mark so commas only separate fields, e.g. 0.1f becomes
     * "0.1000".
     */
    override fun formatValues(values: FloatArray): String {
        return "${"%.4f".format(Locale.US, values[0])}," +
                "${"%.4f".format(Locale.US, values[1])}," +
                "${"%.4f".format(Locale.US, values[2])}," +
                "${"%.4f".format(Locale.US, values[3])}," +
                "${"%.4f".format(Locale.US, values[4])}," +
                "${"%.4f".format(Locale.US, values[5])}," +
                "${"%.4f".format(Locale.US, values[8])}," + // Note changing the order
                "${"%.4f".format(Locale.US, values[6])}," + // Note changing the order
                "%.4f".format(Locale.US, values[7])
    }

}
