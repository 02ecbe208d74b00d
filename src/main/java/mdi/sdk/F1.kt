/*
 * Fuses accelerometer and magnetic-field readings into orientation angles for SensorSampler, which
 * is given sensor types 2 and 1 (magnetic field, accelerometer). extractValues caches the newest
 * array of each type and returns null until both exist. It then computes the angles into reused
 * buffers and clears both caches, so each result needs a fresh reading from each sensor. While
 * isStopped is set, a steep pitch enables the shared BehaviorBiometrics instance.
 */
package mdi.sdk

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.SystemClock
import com.caltenor.ai.mdisdk.sentry.SentryReporter
import java.util.Arrays
import java.util.Locale

class AccelMagOrientationSensor(
    context: Context,
    reporter: SentryReporter
) : SensorSampler(
    context,
    reporter,
    intArrayOf(2, 1),
    System::currentTimeMillis,
    SystemClock::elapsedRealtime,
    8
) {
    var accelerometerValues: FloatArray? = null
    var magneticValues: FloatArray? = null

    /**
     * Reused buffers: extractValues returns orientationAngles itself, so each fused reading
     * overwrites the previous result.
     */
    val rotationMatrix = FloatArray(9)

    val orientationAngles = FloatArray(3)

    override fun isWallClockBased(): Boolean = true

    override fun extractValues(event: SensorEvent): FloatArray? {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> accelerometerValues = event.values
            Sensor.TYPE_MAGNETIC_FIELD -> magneticValues = event.values
        }

        // Only compute orientation when we have both sensor values
        if (accelerometerValues == null || magneticValues == null) {
            return null
        }

        // Zeroing first means a failed getRotationMatrix, which leaves its output untouched,
        // yields zeros instead of the previous angles.
        Arrays.fill(rotationMatrix, 0f)
        Arrays.fill(orientationAngles, 0f)
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues!!, magneticValues!!)
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        // CHange Orientation
        if (isStopped) {
            // Index 1 is pitch and index 2 is roll, in radians; for example, pitch 0.9 (above
            // pi/4, about 0.785) with roll 0.5 enables biometrics.
            if (orientationAngles.size >= 3 && (orientationAngles.get(1) >= Math.PI / 4) && (orientationAngles.get(2) <= (3 * Math.PI) / 4)) {
                if (BehaviorBiometrics.instance == null) {
                    BehaviorBiometrics.instance = BehaviorBiometrics()
                }
                val behaviorBiometrics = BehaviorBiometrics.instance
                behaviorBiometrics!!.enabled = true
            }
        }

        // Reset values to make sure both accelerometer and magnetic field reading come in the same batch
        accelerometerValues = null
        magneticValues = null

        return orientationAngles
    }

    /**
     * Example output: true,0.1234,-0.5000,1.5708 (azimuth, pitch, roll); Locale.US keeps the
     * decimal separator a dot.
     */
    override fun formatValues(values: FloatArray): String =
        "true,${String.format(Locale.US, "%.4f", values[0])},${String.format(Locale.US, "%.4f", values[1])},${
            String.format(Locale.US, "%.4f", values[2])
        }"
}
