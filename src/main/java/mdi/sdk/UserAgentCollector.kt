/*
 * Reports the JVM's http.agent system property under userAgent; the value may be null.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal class UserAgentCollector {
    suspend fun collect() {
        DeviceInfoCollector.report(
            System.getProperty("http.agent"),
            "userAgent"
        )
    }
}
