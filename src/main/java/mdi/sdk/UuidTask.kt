package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

// Stores the device UUID under "uuid"
internal class UuidTask(private val context: Context) {
    /**
     * No try block here, so a failure from UuidStorage reaches the caller.
     */
    fun run() = DeviceInfoCollector.reportValue(UuidStorage.getUuid(context), "uuid")
}
