/*
 * Records the audio devices seen by the platform AudioManager as serializable snapshots.
 * initAudioManager must run first: it registers an AudioDeviceListener once, and that listener
 * feeds each add or remove event through toSardineAudioDevice into the shared devices list. Each
 * snapshot maps the platform type code into a coarse category and a readable label, flattens
 * capability arrays into strings and stamps the event state and time. The list and the Json setup
 * are shared process-wide through this object.
 */
package mdi.sdk

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import com.caltenor.ai.mdisdk.data.AudioDeviceDirection
import com.caltenor.ai.mdisdk.data.AudioDeviceState
import com.caltenor.ai.mdisdk.data.AudioDeviceType
import com.caltenor.ai.mdisdk.data.SardineAudioDevice
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json

internal object AudioDeviceSnapshots {
    /**
     * Filled from audio callbacks while other code may read it; the copy-on-write list lets
     * readers iterate a stable copy while new snapshots are appended.
     */
    internal val devices = CopyOnWriteArrayList<SardineAudioDevice>()
    /**
     * Properties left at their default values are still written, and properties that are null are
     * left out of the output instead of written as null.
     */
    internal val json = Json {
        encodeDefaults = true
        explicitNulls = false
    }

    private lateinit var audioManager: AudioManager
    private var deviceCallback: AudioDeviceListener? = null
    private var registered = false

    /**
     * The manager is fetched again on every call, but the callback is registered only on the first
     * call; later calls return at the registered check.
     */
    internal fun initAudioManager(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (registered) {
            return
        }
        if (deviceCallback == null) {
            val callback = AudioDeviceListener()
            deviceCallback = callback
            // On registration the platform calls onAudioDevicesAdded right away with the devices
            // already connected, so the list starts with a CONNECTED entry for each of them.
            audioManager.registerAudioDeviceCallback(callback, null)
        }
        registered = true
    }

    /**
     * Builds one snapshot for a device and an event state. The category comes from the type code:
     * for example a wired headset gives WIRED, a USB headset gives USB, and a type with no case
     * here, such as a dock, gives UNKNOWN.
     */
    internal fun toSardineAudioDevice(
        info: AudioDeviceInfo,
        changeStatus: AudioDeviceState
    ): SardineAudioDevice {
        val type = when (info.type) {
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_LINE_ANALOG,
            AudioDeviceInfo.TYPE_LINE_DIGITAL,
            AudioDeviceInfo.TYPE_AUX_LINE -> AudioDeviceType.WIRED

            AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
            AudioDeviceInfo.TYPE_HEARING_AID -> AudioDeviceType.BLUETOOTH

            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE,
            AudioDeviceInfo.TYPE_BUILTIN_EARPIECE,
            AudioDeviceInfo.TYPE_BUILTIN_MIC -> AudioDeviceType.BUILTIN

            AudioDeviceInfo.TYPE_USB_DEVICE,
            AudioDeviceInfo.TYPE_USB_HEADSET,
            AudioDeviceInfo.TYPE_USB_ACCESSORY -> AudioDeviceType.USB

            AudioDeviceInfo.TYPE_HDMI,
            AudioDeviceInfo.TYPE_HDMI_ARC -> AudioDeviceType.HDMI

            else -> {
                // The BLE headset, BLE speaker and HDMI eARC codes are matched only on API 31 and
                // above; on older releases these codes fall to UNKNOWN.
                if (Build.VERSION.SDK_INT >= 31) {
                    when (info.type) {
                        AudioDeviceInfo.TYPE_BLE_HEADSET,
                        AudioDeviceInfo.TYPE_BLE_SPEAKER -> AudioDeviceType.BLUETOOTH

                        AudioDeviceInfo.TYPE_HDMI_EARC -> AudioDeviceType.HDMI
                        else -> AudioDeviceType.UNKNOWN
                    }
                } else {
                    AudioDeviceType.UNKNOWN
                }
            }
        }

        // Name falls back to the type label when the device reports no product name, while
        // productName then becomes an empty string. Capability arrays are joined with semicolons,
        // so sample rates 44100 and 48000 become "44100;48000" and an empty array becomes "". The
        // timestamp is the conversion time in epoch milliseconds, not when the device appeared.
        return SardineAudioDevice(
            name = info.productName?.toString() ?: describeDeviceType(info.type),
            productName = info.productName?.toString() ?: "",
            deviceId = info.id,
            type = info.type,
            deviceType = type,
            typeName = describeDeviceType(info.type),
            direction = when {
                // A device that is neither source nor sink also lands in the final branch and is
                // reported as OUTPUT.
                info.isSource && info.isSink -> AudioDeviceDirection.BOTH
                info.isSource -> AudioDeviceDirection.INPUT
                else -> AudioDeviceDirection.OUTPUT
            },
            isSource = info.isSource,
            isSink = info.isSink,
            sampleRates = info.sampleRates.joinToString(";"),
            channelCounts = info.channelCounts.joinToString(";"),
            channelMasks = info.channelMasks.joinToString(";"),
            encodings = info.encodings.joinToString(";"),
            address = info.address,
            deviceState = changeStatus,
            stateTimestamp = System.currentTimeMillis(),
        )
    }

    /**
     * Gives a readable label per type code; any code without a case returns its number, so an
     * unlisted code 99 yields "Unknown (99)".
     */
    private fun describeDeviceType(type: Int) =
        when (type) {
            AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "Built-in Earpiece"
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "Built-in Speaker"
            AudioDeviceInfo.TYPE_WIRED_HEADSET -> "Wired Headset"
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "Wired Headphones"
            AudioDeviceInfo.TYPE_LINE_ANALOG -> "Line Analog"
            AudioDeviceInfo.TYPE_LINE_DIGITAL -> "Line Digital"
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "Bluetooth SCO"
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "Bluetooth A2DP"
            AudioDeviceInfo.TYPE_HDMI -> "HDMI"
            AudioDeviceInfo.TYPE_HDMI_ARC -> "HDMI ARC"
            AudioDeviceInfo.TYPE_USB_DEVICE -> "USB Device"
            AudioDeviceInfo.TYPE_USB_ACCESSORY -> "USB Accessory"
            AudioDeviceInfo.TYPE_DOCK -> "Dock"
            AudioDeviceInfo.TYPE_FM -> "FM"
            AudioDeviceInfo.TYPE_BUILTIN_MIC -> "Built-in Microphone"
            AudioDeviceInfo.TYPE_FM_TUNER -> "FM Tuner"
            AudioDeviceInfo.TYPE_TV_TUNER -> "TV Tuner"
            AudioDeviceInfo.TYPE_TELEPHONY -> "Telephony"
            AudioDeviceInfo.TYPE_AUX_LINE -> "Aux Line"
            AudioDeviceInfo.TYPE_IP -> "IP"
            AudioDeviceInfo.TYPE_BUS -> "Bus"
            AudioDeviceInfo.TYPE_USB_HEADSET -> "USB Headset"
            AudioDeviceInfo.TYPE_HEARING_AID -> "Hearing Aid"
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE -> "Built-in Speaker (Safe)"

            else -> when {
                // Remote submix, BLE and eARC codes get labels only on API 31 and above; below
                // that they fall to the "Unknown (n)" form.
                Build.VERSION.SDK_INT >= 31 -> when (type) {
                    AudioDeviceInfo.TYPE_REMOTE_SUBMIX -> "Remote Submix"
                    AudioDeviceInfo.TYPE_BLE_HEADSET -> "BLE Headset"
                    AudioDeviceInfo.TYPE_BLE_SPEAKER -> "BLE Speaker"
                    AudioDeviceInfo.TYPE_HDMI_EARC -> "HDMI eARC"
                    else -> "Unknown ($type)"
                }
                else -> "Unknown ($type)"
            }
        }
}
