/*
 * Reports getIpAddress(false) under "ipv4"; Ipv6Collector passes true instead.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

object Ipv4Collector {

    fun collect() {
        DeviceInfoCollector.report(DeviceInfoCollector.getIpAddress(false), "ipv4")
    }
}
