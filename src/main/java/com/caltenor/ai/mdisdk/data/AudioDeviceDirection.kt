/*
 * Serializable enum that tells whether an audio device handles input, output or both.
 */
package com.caltenor.ai.mdisdk.data

import kotlinx.serialization.Serializable

@Serializable
enum class AudioDeviceDirection {
    INPUT,
    OUTPUT,
    BOTH
}
