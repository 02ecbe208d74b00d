/*
 * Reports the installer package name that DeviceInfoCollector finds for the context, under the key
 * installerPackageName.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal class InstallerPackageCollector(private val context: Context) {
    suspend fun collect() {
        DeviceInfoCollector.report(
            DeviceInfoCollector.getInstallerPackage(context),
            "installerPackageName"
        )
    }
}
