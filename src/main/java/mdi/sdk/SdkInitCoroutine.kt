package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

/** Runs the device info collection for [appContext]. */
internal suspend fun sdkInitCoroutine(appContext: Context) {
    // Only the screen resolution is collected during this init step.
    DeviceInfoCollector.collectScreenResolution(appContext)
}
