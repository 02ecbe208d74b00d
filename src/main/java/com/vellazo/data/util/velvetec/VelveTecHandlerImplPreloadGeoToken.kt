/*
 * Returns Success(Unit) at once for any packet and ignores its contents.
 */
package com.vellazo.data.util.velvetec

import com.vellazo.common.Async
import com.vellazo.common.Success

suspend fun preloadGeoToken(packet: VelveTecHandler.CoordinateWithGeoPacket): Async<Unit> {
    return Success(Unit)
}
