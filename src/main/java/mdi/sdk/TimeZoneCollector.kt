/*
 * Reports the default time zone ID, such as Europe/Berlin, under the key timezone.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import java.util.TimeZone

internal class TimeZoneCollector {
    suspend fun collect() {
        DeviceInfoCollector.report(
            TimeZone.getDefault().id,
            "timezone"
        )
    }
}
