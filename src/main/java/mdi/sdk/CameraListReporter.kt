/*
 * Serializes UsbCameraMonitor's camera list into a JSON array with that monitor's Json instance,
 * then reports it under the key pa208.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence
import com.caltenor.ai.mdisdk.data.SardineCamera
import kotlinx.serialization.builtins.ListSerializer

class CameraListReporter {

    suspend fun run() {

        DeviceInfoCollector.apply {
            var str = ""
            try {
                str = UsbCameraMonitor.json.encodeToString(
                    ListSerializer(SardineCamera.serializer()),
                    UsbCameraMonitor.cameras
                )
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
            // Any throwable during encoding is forwarded to the error reporter, and an empty
            // string is reported in its place.
            report(str, "pa208")
        }
    }
}
