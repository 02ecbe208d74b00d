/*
 * Turns platform audio-device callbacks into snapshot entries appended to the shared
 * AudioDeviceSnapshots.devices list, marking each added device CONNECTED and each removed one
 * DISCONNECTED.
 */
package mdi.sdk

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import com.caltenor.ai.mdisdk.data.AudioDeviceState

internal class AudioDeviceListener : AudioDeviceCallback() {

    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
        for (device in addedDevices) {
            AudioDeviceSnapshots.devices.add(
                AudioDeviceSnapshots.toSardineAudioDevice(
                    device,
                    changeStatus = AudioDeviceState.CONNECTED,
                )
            )
        }
    }

    /**
     * A removal adds a new entry instead of deleting the earlier CONNECTED one, so the list keeps
     * the full sequence of events for a device id.
     */
    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
        for (device in removedDevices) {
            AudioDeviceSnapshots.devices.add(
                AudioDeviceSnapshots.toSardineAudioDevice(
                    device,
                    changeStatus = AudioDeviceState.DISCONNECTED,
                )
            )
        }
    }
}
