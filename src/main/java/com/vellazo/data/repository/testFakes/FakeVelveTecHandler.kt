/*
 * Test double for VelveTecHandler that performs no location lookup. Both coordinate methods pass
 * the fixed CoordinateWithGeoPacket from the constructor straight to the caller's block and return
 * its Async result unchanged, ignoring reason code and context.
 */
package com.vellazo.data.repository.testFakes

import com.velvetec.client.ReasonCode
import com.vellazo.common.Async
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.velvetec.VelveTecContext

/**
 * Defaults to latitude and longitude 0.0 with a literal geo packet; tests pass their own value to
 * vary the coordinates.
 */
internal class FakeVelveTecHandler(
    private val coordinate: VelveTecHandler.CoordinateWithGeoPacket = VelveTecHandler.CoordinateWithGeoPacket(
        lat = 0.0,
        long = 0.0,
        geoPacket = "fake-geo-packet"
    )
) : VelveTecHandler {

    override suspend fun <T> getCoordinateWithGeoPacket(
        reasonCode: ReasonCode,
        velveTecContext: VelveTecContext,
        block: suspend (VelveTecHandler.CoordinateWithGeoPacket) -> Async<T>
    ): Async<T> = block(coordinate)

    override suspend fun preloadGeoToken(velveTecContext: VelveTecContext) {
        // No-op for tests
    }

    override suspend fun <T> getCoordinateWithGeoPacketForWager(
        velveTecContext: VelveTecContext,
        block: suspend (VelveTecHandler.CoordinateWithGeoPacket) -> Async<T>
    ): Async<T> = block(coordinate)
}
