/*
 * Serializable audio device states, each with an integer code running from -1 for UNKNOWN up to 3
 * for ERROR.
 */
package com.caltenor.ai.mdisdk.data

import kotlinx.serialization.Serializable

@Serializable
enum class AudioDeviceState(val value: Int) {
    UNKNOWN(-1),
    DISCONNECTED(0),
    CONNECTED(1),
    ACTIVE(2),
    ERROR(3)
}
