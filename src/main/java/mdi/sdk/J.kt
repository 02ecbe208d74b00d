/*
 * Reads the host app's versionName from its own package info and reports it under appVersion; if
 * anything fails, the error goes to MobileIntelligence.reportError and an empty string is reported
 * instead.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

class CollectAppVersionTask(private val context: Context) {
    suspend fun run() {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (t: Throwable) {
            MobileIntelligence.reportError(t)
            ""
        }
        DeviceInfoCollector.report(version, "appVersion")
    }
}
