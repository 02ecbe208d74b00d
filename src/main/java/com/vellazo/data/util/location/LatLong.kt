package com.vellazo.data.util.location

import android.location.Location

/** A device position in degrees. */
data class LatLong(
    val lat: Double,
    val long: Double,
)

fun Location.toLatLong(): LatLong = LatLong(lat = latitude, long = longitude)
