/*
 * Holds a camera's identity and state as a kotlinx-serializable data class; every field has a
 * default, so instances can be built or decoded from any subset of fields.
 */
package com.caltenor.ai.mdisdk.data

import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The timestamp default takes the current epoch milliseconds at each construction.
 */
@Serializable
data class SardineCamera(
    val name: String = "",
    val manufacturerName: String = "",
    val productName: String = "",
    val version: String = "",
    val vendorId: Int = 0,
    val productId: Int = 0,
    val mClass: Int = 0,
    val subclass: Int = 0,
    val protocol: Int = 0,
    val cameraType: CameraType = CameraType.INTERNAL,
    val cameraState: Int = -1,
    val cameraStateTimestamp: Long = Date().time
) {
    // All fields joined by commas, with the camera type in its value form
    override fun toString(): String =
        "$name,$manufacturerName,$productName,$version,$vendorId,$productId,$mClass,$subclass,$protocol," +
            "${cameraType.toValue()},$cameraState,$cameraStateTimestamp"

    /**
     * The empty companion lets extensions be declared on SardineCamera itself.
     */
    companion object
}
