package com.vellazo.data.util.velvetec

import com.vellazo.common.Async
import com.vellazo.common.Fail

suspend fun <T> tryCallWithCoordinateWithGeoPacket(
    block: suspend (VelveTecHandler.CoordinateWithGeoPacket) -> Async<T>,
    packet: VelveTecHandler.CoordinateWithGeoPacket
): Async<T> {
    // Any Exception from block becomes Fail; Throwables that are not Exceptions still propagate.
    return try {
        block(packet)
    } catch (e: Exception) {
        Fail(e)
    }
}
