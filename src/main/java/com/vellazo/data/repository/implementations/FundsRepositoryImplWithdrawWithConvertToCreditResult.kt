/*
 * Submits a convert-to-credit withdrawal for a chosen conversion method as a GraphQL mutation,
 * together with the device's location data. It passes the method's amounts, intent id, display
 * text and icon through as mutation fields. It then turns the server's nested reply into a
 * ConvertToCreditResponse that holds only the response text and status.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.CreateC2CWithdrawalMutation
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod
import com.vellazo.data.model.ConvertToCreditResponse
import com.vellazo.data.util.velvetec.VelveTecHandler
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal suspend fun FundsRepositoryImpl.withdrawWithConvertToCreditResult(
    withdrawMethod: ConvertToCreditWithdrawMethod,
    velveTecData: VelveTecHandler.CoordinateWithGeoPacket,
): Async<ConvertToCreditResponse> {
    // When metaData is null, the mutation gets the literal "{}" instead. Otherwise metaData is
    // serialized to a JSON string with kotlinx Json.
    val mutationResponse = apolloApi.executeMutation(CreateC2CWithdrawalMutation(
        latitude = velveTecData.lat.optional(),
        longitude = velveTecData.long.optional(),
        geo_packet = velveTecData.geoPacket.optional(),
        amount = withdrawMethod.amount,
        convertedAmount = withdrawMethod.convertedAmount,
        convertedAmountDisplay = withdrawMethod.convertedAmountDisplay,
        intentId = withdrawMethod.id,
        conversionMetadata = (withdrawMethod.metaData?.let { Json.encodeToString(it) } ?: "{}").optional(),
        conversionTitle = withdrawMethod.title,
        conversionShortDescription = withdrawMethod.shortDescription.optional(),
        conversionLongDescription = withdrawMethod.longDescription.optional(),
        conversionIcon = withdrawMethod.iconUrl.optional(),

    ))

    // Once the mutation call returns, this is wrapped in Success. A null response or a null link
    // anywhere down to details leaves both responseText and status null.
    return Success(ConvertToCreditResponse(
        responseText = mutationResponse?.data?.create_c2c_withdrawal?.details?.response_text,
        status =  mutationResponse?.data?.create_c2c_withdrawal?.details?.status
    ))
}
