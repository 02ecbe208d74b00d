package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence
import org.json.JSONArray

/**
 * Reports the installed packages as "installedApps", only when the host app asked for it with
 * Options.collectInstalledAppInfo.
 */
internal class AppScanTask(private val context: Context) : Runnable {
    override fun run() {
        if (!MobileIntelligence.options.collectInstalledAppInfo) return
        DeviceInfoCollector.reportValue(JSONArray(RootAppLists.installedApps(context)), "installedApps")
    }
}
