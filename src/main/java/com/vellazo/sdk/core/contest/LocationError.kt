package com.vellazo.sdk.core.contest

/**
 * A failure of the location check (geolocation) that a call depends on, with its message.
 */
data class LocationError(val message: String) : LucraError
