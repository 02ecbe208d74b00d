package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal object RefreshDeviceJob {
    fun run(context: Context) {
        DeviceInfoCollector.collectFingerprintSensor(context)
    }
}
