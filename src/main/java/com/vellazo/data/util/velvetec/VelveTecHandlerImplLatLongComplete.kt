/*
 * Reports whether a location result is complete by delegating to Async.isComplete.
 */
package com.vellazo.data.util.velvetec

import com.vellazo.common.Async
import com.vellazo.data.util.location.LatLong

suspend fun isLatLongComplete(async: Async<LatLong>): Boolean {
    return Async.isComplete(async)
}
