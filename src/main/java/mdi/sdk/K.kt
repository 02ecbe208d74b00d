/*
 * Reports the host app's package name, read back through PackageManager, under the key appName; if
 * anything fails, the error goes to MobileIntelligence.reportError and an empty string is
 * reported.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

class CollectAppNameTask(private val context: Context) {
    suspend fun run() {
        val appName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } catch (t: Throwable) {
            MobileIntelligence.reportError(t)
            ""
        }
        DeviceInfoCollector.report(appName, "appName")
    }
}
