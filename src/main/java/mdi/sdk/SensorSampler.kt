package mdi.sdk

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.caltenor.ai.mdisdk.sentry.SentryReporter

/** Default clocks of a sampler: wall-clock and since-boot milliseconds. */
val WALL_CLOCK: () -> Long = WallClock
val ELAPSED_REALTIME: () -> Long = ElapsedClock

/**
 * Listens to one or more sensors and keeps each sample as "time,values", where values is what
 * [formatValues] makes of [extractValues]; [dump] hands the samples over, joined by "|", and
 * starts a new batch. Samples are taken only while started with enable = true.
 *
 * @param minIntervalMs samples closer than this to the previous one are dropped (0 keeps all)
 */
abstract class SensorSampler(
    context: Context,
    private val reporter: SentryReporter,
    private val sensorTypes: IntArray,
    private val wallClock: () -> Long = WALL_CLOCK,
    private val elapsedClock: () -> Long = ELAPSED_REALTIME,
    private val minIntervalMs: Int = 0,
) : SensorEventListener {
    constructor(
        context: Context,
        reporter: SentryReporter,
        sensorType: Int,
        wallClock: () -> Long,
        elapsedClock: () -> Long,
    ) : this(context, reporter, intArrayOf(sensorType), wallClock, elapsedClock)

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val samples = ArrayList<String>()
    private var registered = false
    private var lastSampleTime = 0L

    /** True while samples are not being taken. */
    @Volatile
    var isStopped = true

    /** Whether samples are stamped with the wall clock rather than time since boot. */
    open fun isWallClockBased(): Boolean = false

    /** Whether this event gives a sample; other events may only update state. */
    open fun shouldProcess(event: SensorEvent): Boolean = true

    /** The values of the sample this event gives, or null for none. */
    open fun extractValues(event: SensorEvent): FloatArray? = event.values

    abstract fun formatValues(values: FloatArray): String

    /** Registers the listeners once, then takes samples when [enable] is true and pauses otherwise. */
    fun start(enable: Boolean) {
        if (!registered && sensorManager != null) {
            for (type in sensorTypes) {
                val sensor: Sensor = sensorManager.getDefaultSensor(type) ?: continue
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
            }
            registered = true
        }
        isStopped = !enable
    }

    /** Unregisters the listeners and stops sampling. */
    fun stop() {
        sensorManager?.unregisterListener(this)
        registered = false
        isStopped = true
    }

    /** The samples taken since the last dump, joined by "|"; the batch is then emptied. */
    @Synchronized
    fun dump(): String {
        val result = SdkUtils.join("|", samples)
        samples.clear()
        return result
    }

    override fun onSensorChanged(event: SensorEvent) {
        try {
            if (isStopped || !shouldProcess(event)) return
            val values = extractValues(event) ?: return
            val time = if (isWallClockBased()) wallClock() else elapsedClock()
            if (minIntervalMs > 0 && time - lastSampleTime < minIntervalMs) return
            lastSampleTime = time
            val line = "$time,${formatValues(values)}"
            synchronized(this) { samples.add(line) }
        } catch (e: Throwable) {
            reporter.reportException(e)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
