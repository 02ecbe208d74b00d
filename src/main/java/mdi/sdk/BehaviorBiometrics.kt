/*
 * Owns five sensor reporters that are built together, started or stopped together, and released
 * together. setSensorsEnabled builds them on first use from the SDK's global reporter and context,
 * then passes the enable flag to each one's start. releaseSensors stops and drops them all and
 * clears initialized, so the next setSensorsEnabled call builds a fresh set. Any exception is sent
 * to the error reporter instead of escaping.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.MobileIntelligence
import com.caltenor.ai.mdisdk.sentry.SentryReporter

internal class BehaviorBiometrics {
    var motionSensors: ScalarSensorReporter? = null
    var locationSensors: TripleSensorReporter? = null
    var networkSensors: MotionSensorCollector? = null
    var batterySensors: ReorderedSensorReporter? = null
    var audioSensors: AccelMagOrientationSensor? = null
    private var reporter: SentryReporter? = null
    var initialized = false
    /** Set when the device was seen rotated or upside down while sampling (isUpsideDownWhileTyping). */
    var enabled = false

    /**
     * initialized becomes true only if all five constructors succeed; after a failure, reporters
     * built before it stay assigned, initialized stays false and the caller gets no error.
     */
    internal fun initSensors(context: Context, reporter: SentryReporter) = try {
        this.reporter = reporter
        motionSensors = ScalarSensorReporter(context, reporter)
        locationSensors = TripleSensorReporter(context, reporter)
        networkSensors = MotionSensorCollector(context, reporter)
        batterySensors = ReorderedSensorReporter(context, reporter)
        audioSensors = AccelMagOrientationSensor(context, reporter)
        initialized = true
    } catch (e: Throwable) {
        reporter.reportException(e)
    }

    internal fun setSensorsEnabled(enable: Boolean) {
        // Lazy setup needs the global reporter; if it is null nothing is built and the call
        // returns early.
        if (!initialized) {
            MobileIntelligence.reporter?.let {
                val context = MobileIntelligence.context
                initSensors(context, it)
            } ?: run {
                SdkLogger.debug("Cannot initialize Sensors")
                return
            }
        }

        // Checked again because initSensors swallows its failures and leaves initialized false.
        if (!initialized) {
            SdkLogger.debug("Cannot initialize Sensors")
            return
        }

        // Reporters start in a fixed order; if one throws, the ones after it never receive the
        // flag.
        try {
            motionSensors!!.start(enable)
            locationSensors!!.start(enable)
            networkSensors!!.start(enable)
            batterySensors!!.start(enable)
            audioSensors!!.start(enable)
        } catch (e: Throwable) {
            reporter?.reportException(e) ?: SdkLogger.debug("reporter is null")
        }
    }

    /**
     * Called before a successful setup, the first !! throws, the exception is reported and the
     * fields keep their values. A stop that throws likewise skips the later stops and leaves
     * initialized true.
     */
    internal fun releaseSensors() = try {
        motionSensors!!.stop()
        locationSensors!!.stop()
        networkSensors!!.stop()
        batterySensors!!.stop()
        audioSensors!!.stop()
        motionSensors = null
        locationSensors = null
        networkSensors = null
        batterySensors = null
        audioSensors = null
        initialized = false
    } catch (e: Throwable) {
        reporter?.reportException(e) ?: SdkLogger.debug("reporter is null")
    }

    companion object {
        var instance: BehaviorBiometrics? = null
    }
}
