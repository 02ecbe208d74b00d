/*
 * Serializes the device list held by AudioDeviceSnapshots into a JSON array with its shared Json
 * instance, then reports that text under the key pa209 through DeviceInfoCollector.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence
import com.caltenor.ai.mdisdk.data.SardineAudioDevice
import kotlinx.serialization.builtins.ListSerializer

class AudioDeviceListReporter {

    suspend fun run() {

        DeviceInfoCollector.apply {
            var json = ""
            try {
                json = AudioDeviceSnapshots.json.encodeToString(
                    ListSerializer(SardineAudioDevice.serializer()),
                    AudioDeviceSnapshots.devices
                )
            } catch (e: Exception) {
                MobileIntelligence.reportError(e)
            }
            // If serialization fails, the error goes to the error reporter and an empty string is
            // still reported.
            report(json, "pa209")
        }
    }
}
