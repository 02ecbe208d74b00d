/*
 * Reports getIpAddress(true) under "ipv6"; Ipv4Collector passes false instead.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

object Ipv6Collector {

    fun collect() {
        DeviceInfoCollector.report(DeviceInfoCollector.getIpAddress(true), "ipv6")
    }
}
