/*
 * Declares how callers get a coordinate together with its geo packet and run their own suspending
 * block on it. The block's Async result becomes the call's result, while preloadGeoToken needs
 * only a context.
 */
package com.vellazo.data.util.velvetec

import com.velvetec.client.ReasonCode
import com.vellazo.common.Async
import com.vellazo.velvetec.VelveTecContext

interface VelveTecHandler {
    suspend fun <T> getCoordinateWithGeoPacket(
        reasonCode: ReasonCode,
        velveTecContext: VelveTecContext,
        block: suspend (coordWithGeoPacket: CoordinateWithGeoPacket) -> Async<T>
    ): Async<T>

    suspend fun preloadGeoToken(velveTecContext: VelveTecContext)

    suspend fun <T> getCoordinateWithGeoPacketForWager(
        velveTecContext: VelveTecContext,
        block: suspend (coordWithGeoPacket: CoordinateWithGeoPacket) -> Async<T>
    ): Async<T>

    /**
     * Latitude and longitude, paired with the geo packet string that the block receives.
     */
    data class CoordinateWithGeoPacket(val lat: Double, val long: Double, val geoPacket: String)
}
