/*
 * Reports the platform API level from Build.VERSION.SDK_INT under the key osVersion.
 */
package mdi.sdk

import android.os.Build
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class OsVersionReporter {

    suspend fun run() {

        DeviceInfoCollector.apply {
            report(Build.VERSION.SDK_INT, "osVersion")
        }
    }
}
