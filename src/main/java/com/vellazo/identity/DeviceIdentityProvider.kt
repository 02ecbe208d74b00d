package com.vellazo.identity

/** A stable identity for this device. */
interface DeviceIdentityProvider {
    /** The platform's device id. */
    fun getDeviceId(): String

    /** A UUID derived from [getDeviceId], the same for the same device. */
    fun getUUIDFromDeviceId(): String
}
