package com.vellazo.data.util.velvetec

import com.vellazo.common.Async
import com.vellazo.common.Fail
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> tryCallWithCoordinateWithGeoPacket(
    block: suspend (VelveTecHandler.CoordinateWithGeoPacket) -> Async<T>,
    packet: VelveTecHandler.CoordinateWithGeoPacket
): Async<T> {
    // Any Exception from block except cancellation becomes Fail; cancellation and Throwables that are not Exceptions still propagate.
    return try {
        block(packet)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Fail(e)
    }
}
