/*
 * Serializable camera kinds, where toValue returns the lowercase constant name, so USB gives
 * "usb".
 */
package com.caltenor.ai.mdisdk.data

import kotlinx.serialization.Serializable

@Serializable
enum class CameraType {
    INTERNAL,
    USB;

    fun toValue(): String {
        return name.lowercase()
    }
}
