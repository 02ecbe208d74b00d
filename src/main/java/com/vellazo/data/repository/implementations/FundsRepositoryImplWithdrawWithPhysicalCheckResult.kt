/*
 * Requests a withdrawal paid out by physical check, sending only the amount and location data as a
 * GraphQL mutation. It reports whether the server accepted the request.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.CreateCheckWithdrawalMutation
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.util.velvetec.VelveTecHandler

internal suspend fun FundsRepositoryImpl.withdrawWithPhysicalCheckResult(
    withdrawInfo: WithdrawInfo,
    velveTecData: VelveTecHandler.CoordinateWithGeoPacket,
): Async<Boolean> {

    val mutationResponse = apolloApi.executeMutation(
        CreateCheckWithdrawalMutation(
            amount = withdrawInfo.amount,
            latitude = velveTecData.lat.optional(),
            longitude = velveTecData.long.optional(),
            geo_packet = velveTecData.geoPacket
        )
    )

    // A null response and a response carrying GraphQL errors both yield Success(false). Callers
    // read the outcome from the boolean.
    return Success(mutationResponse != null && !mutationResponse.hasErrors())
}
