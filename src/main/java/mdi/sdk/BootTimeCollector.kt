/*
 * Estimates boot time as wall-clock now minus time since boot (1,000,000 ms minus 400,000 ms gives
 * 600,000 ms), then stores the result of DateUtils.a applied twice under "bootTime".
 */
package mdi.sdk

import android.os.SystemClock
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.sentry.core.DateUtils
import java.util.Date

object BootTimeCollector {

    fun collect() {
        val bootTime = Date(System.currentTimeMillis() - SystemClock.elapsedRealtime())
        val normalizedBootTime = DateUtils.a(DateUtils.a(bootTime))
        synchronized(DeviceInfoCollector) {
            SdkUtils.putTrimmed("bootTime", normalizedBootTime, DeviceInfoCollector.infoMap)
        }
    }
}
