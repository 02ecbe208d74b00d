/*
 * Requests an id and URL from the Nuvei GraphQL mutation for either a deposit or a withdrawal. The
 * constructor fixes the amount, links, stored upoId and payment method. fetch adds the caller's
 * latitude, longitude and geo packet, runs the mutation through the repository's Apollo API, and
 * wraps the returned id and url in a Success.
 */
package com.vellazo.data.repository.implementations

import com.apollographql.apollo3.api.Optional
import com.vellazo.NuveiUrlMutation
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.NuveiUrlPaymentMethod
import com.vellazo.data.model.NuveiUrlResponse
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.type.NuveiPaymentMethod
import com.vellazo.type.NuveiTransactionType

internal class NuveiProviderUrlResult(
    private val method: NuveiUrlPaymentMethod,
    private val repository: FundsRepositoryImpl,
    private val isWithdrawal: Boolean,
    private val upoId: String?,
    private val parentUrl: String,
    private val returnLink: String,
    private val amount: Double,
) {

    internal suspend fun fetch(
        packet: VelveTecHandler.CoordinateWithGeoPacket,
    ): Async<NuveiUrlResponse?> {
        // None sends no payment method field at all, credit cards map to cc_card, and every other
        // method maps to apmgw_eCheckSelect.
        val path = when (method) {
            is NuveiUrlPaymentMethod.None -> Optional.Absent
            is NuveiUrlPaymentMethod.CreditCard -> NuveiPaymentMethod.cc_card.optional()
            else -> NuveiPaymentMethod.apmgw_eCheckSelect.optional()
        }
        val response = repository
            .apolloApi
            .executeMutation(
                NuveiUrlMutation(
                    parentUrl,
                    returnLink,
                    amount,
                    packet.lat,
                    packet.long,
                    packet.geoPacket,
                    upoId.optional(),
                    if (isWithdrawal) {
                        NuveiTransactionType.WITHDRAWAL
                    } else NuveiTransactionType.DEPOSIT,
                    path,
                ),
            )
        val data = response?.data?.nuvei_get_url
        // A missing response or payload still yields a Success, carrying null rather than a Fail.
        return Success(data?.run { NuveiUrlResponse(id, url) })
    }
}
