/*
 * Sends a bank deposit mutation for the given account id, amount and geo coordinate, and returns
 * whether the response came back without errors.
 */
package com.vellazo.data.repository.implementations

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.CreateBankDepositMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.DepositInfo
import com.vellazo.data.model.UserACHInfo
import com.vellazo.data.util.velvetec.VelveTecHandler

@Suppress("FunctionNaming")
internal suspend fun DepositFundsViaBankAccountResult(
    result: ApolloApi,
    bankInfo: UserACHInfo,
    depositInfo: DepositInfo,
    coordinate: VelveTecHandler.CoordinateWithGeoPacket,
): Async<Boolean> {

    val response: ApolloResponse<CreateBankDepositMutation.Data>? = result.executeMutation(
        CreateBankDepositMutation(
            bank_account_id = bankInfo.id,
            geo_packet = coordinate.geoPacket.optional(),
            amount = depositInfo.amount.toDouble(),
            latitude = coordinate.lat.optional(),
            longitude = coordinate.long.optional(),
        ),
    )
    // A missing response or any error still returns Success, holding false.
    val result = response != null && !response.hasErrors()

    return Success(result)
}
