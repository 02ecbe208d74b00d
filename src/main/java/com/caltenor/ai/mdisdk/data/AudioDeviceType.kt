/*
 * Serializable kinds of audio device, where toValue returns the lowercase constant name, so
 * BLUETOOTH gives "bluetooth".
 */
package com.caltenor.ai.mdisdk.data

import kotlinx.serialization.Serializable

@Serializable
enum class AudioDeviceType {
    BUILTIN,
    USB,
    WIRED,
    BLUETOOTH,
    HDMI,
    UNKNOWN;

    fun toValue(): String {
        return name.lowercase()
    }
}
