/*
 * Sends an ACH withdrawal mutation through the repository's Apollo client, built from the saved
 * bank details, amount and location data, and reports whether the server accepted it.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.CreateACHWithdrawalMutation
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.util.velvetec.VelveTecHandler

internal suspend fun FundsRepositoryImpl.withdrawWithACHResult(
    withdrawInfo: WithdrawInfo,
    velveTecData: VelveTecHandler.CoordinateWithGeoPacket,
): Async<Boolean> {
    // The account number, account type and routing number must all be set; if any is null, the
    // `!!` throws before any request is sent.
    val mutationResponse = apolloApi.executeMutation(
        CreateACHWithdrawalMutation(
            account_number = withdrawInfo.achInfo.accountNumber!!,
            account_type = withdrawInfo.achInfo.accountType!!.apiValue,
            routing_number = withdrawInfo.achInfo.routingNumber!!,
            amount = withdrawInfo.amount,
            latitude = velveTecData.lat.optional(),
            longitude = velveTecData.long.optional(),
            geo_packet = velveTecData.geoPacket
        )
    )

    // A null response or one with GraphQL errors still comes back as Success(false), so failure
    // shows in the boolean and not in the Async type.
    return Success(mutationResponse != null && !mutationResponse.hasErrors())
}
