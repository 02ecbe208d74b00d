/*
 * Sends a card deposit mutation built from the deposit amount, the card's provider token and the
 * geo coordinate, and reduces the response to a Boolean success flag.
 */
package com.vellazo.data.repository.implementations

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.CreateCardDepositMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.DepositInfo
import com.vellazo.data.model.UserCreditCardInfo
import com.vellazo.data.util.velvetec.VelveTecHandler

@Suppress("FunctionNaming")
internal suspend fun DepositFundViaCreditCardResult(
    result: ApolloApi,
    depositInfo: DepositInfo,
    creditCardInfo: UserCreditCardInfo,
    coordinate: VelveTecHandler.CoordinateWithGeoPacket,
): Async<Boolean> {

    // Latitude and longitude go through optional(), while the geo packet is passed to the mutation
    // as is.
    val response: ApolloResponse<CreateCardDepositMutation.Data>? = result.executeMutation(
        CreateCardDepositMutation(
            amount = depositInfo.amount,
            token = creditCardInfo.providerToken,
            geo_packet = coordinate.geoPacket,
            latitude = coordinate.lat.optional(),
            longitude = coordinate.long.optional(),
        ),
    )
    // A null response or one with errors gives Success(false) rather than Fail.
    val result = response != null && !response.hasErrors()

    return Success(result)
}
