/*
 * Declares a contract for reading device location as flows of Async-wrapped LatLong values, plus
 * exceptions for disabled location services and missing permissions.
 */
package com.vellazo.data.util.location

import com.vellazo.common.Async
import kotlinx.coroutines.flow.Flow

interface LocationMonitor {
    class LocationServicesTurnedOff: Exception("Location services are disabled. Go to your phone's Settings to enabled location services and try again.")
    class PermissionRequired: Exception("Location permissions aren't granted!")
    fun fetchLatest(): Flow<Async<LatLong>>
    fun fetchLastKnownLocation(): Flow<Async<LatLong>>
}
