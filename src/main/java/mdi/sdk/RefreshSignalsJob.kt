package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal object RefreshSignalsJob {
    /**
     * Collects only the OpenGL ES version.
     */
    fun run(context: Context) {
        DeviceInfoCollector.collectOpenGlesVersion(context)
    }
}
