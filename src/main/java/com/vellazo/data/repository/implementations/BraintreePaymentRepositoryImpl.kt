/*
 * Wraps Braintree payment GraphQL mutations (client token, PayPal and Venmo deposits and
 * withdrawals) as cold flows of Async results. Each method's flow asks
 * velveTecHandler.getCoordinateWithGeoPacket for a geo packet under a reason code and context,
 * then builds and runs the mutation inside the block it passes. Whatever that call returns is the
 * value the flow emits. Nothing runs until a flow is collected, and each new collection repeats
 * both the geo lookup and the mutation.
 */
package com.vellazo.data.repository.implementations

import com.apollographql.apollo3.api.Optional
import com.velvetec.client.ReasonCode
import com.vellazo.BraintreeGenerateClientTokenMutation
import com.vellazo.BraintreePayPalDepositMutation
import com.vellazo.BraintreeVenmoDepositMutation
import com.vellazo.PayPalWithdrawMutation
import com.vellazo.VenmoWithdrawMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.data.repository.BraintreePaymentRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.type.BraintreePayPalDepositInput
import com.vellazo.type.BraintreeVenmoDepositInput
import com.vellazo.type.ClientTokenInput
import com.vellazo.type.PayPalWithdrawInput
import com.vellazo.type.VenmoWithdrawInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every operation gets a geolocation packet from velveTecHandler first, then sends the packet,
 * lat and long along with its mutation.
 */
class BraintreePaymentRepositoryImpl(
    private val apolloApi: ApolloApi,
    private val velveTecHandler: VelveTecHandler
) : BraintreePaymentRepository {

    /**
     * Only this method emits Loading before the geo lookup, so a collector receives two values
     * here and one from every other method. It uses ReasonCode.PRE_WAGER with the caller's context
     * rather than a fixed one. If the response, its data, the token object or client_token is
     * null, the block throws ApolloNullResponseError, and nothing in this method catches it.
     */
    override fun getBraintreeToken(velveTecContext: VelveTecContext): Flow<Async<String>> = flow {
        emit(Loading())
        emit(
            velveTecHandler.getCoordinateWithGeoPacket(
                reasonCode = ReasonCode.PRE_WAGER,
                velveTecContext = velveTecContext,
                block = {
                    val input = ClientTokenInput(
                        geo_packet = Optional.Present(it.geoPacket),
                        latitude = Optional.Present(it.lat),
                        longitude = Optional.Present(it.long)
                    )
                    val mutation = BraintreeGenerateClientTokenMutation(
                        params = input
                    )
                    val clientToken = apolloApi.executeMutation(mutation = mutation)
                        ?.data
                        ?.braintree_generate_client_token
                        ?.client_token
                    Success(value = clientToken ?: throw ApolloNullResponseError())
                }
            )
        )
    }

    /**
     * Uses ReasonCode.TRANSACTION_DEPOSIT with VelveTecContext.Deposit regardless of caller. The
     * nonce, device data and provider user id are passed through unchanged, and no Loading is
     * emitted first.
     */
    override suspend fun paypalDeposit(
        amount: Double,
        nonce: String,
        providerUserId: String,
        deviceData: String
    ): Flow<Async<Boolean>> = flow {
        emit(
            velveTecHandler.getCoordinateWithGeoPacket(
                reasonCode = ReasonCode.TRANSACTION_DEPOSIT,
                velveTecContext = VelveTecContext.Deposit,
                block = {
                    try {
                        // Arguments are positional, so their order must match the generated
                        // BraintreePayPalDepositInput constructor; swapping same-typed strings
                        // such as nonce and providerUserId would still compile.
                        val mutation = BraintreePayPalDepositMutation(
                            params = BraintreePayPalDepositInput(
                                amount,
                                deviceData,
                                Optional.Present(it.geoPacket),
                                Optional.Present(it.lat),
                                Optional.Present(it.long),
                                nonce,
                                providerUserId
                            )
                        )
                        // A null at any step of this chain throws inside the try, so a missing
                        // success field ends as Fail below, not as Success(false).
                        val response = apolloApi.executeMutation(mutation)
                            ?.data
                            ?.braintree_paypal_deposit
                            ?.success
                            ?: throw ApolloNullResponseError()
                        Success(value = response)
                    } catch (exception: Exception) {
                        // Any exception from building or executing the mutation, including
                        // ApolloNullResponseError, becomes a Fail carrying the exception and the
                        // error entity apolloApi derives from it, so it does not escape the block.
                        Fail(exception, apolloApi.getErrorEntity(exception), false)
                    }
                }
            )
        )
    }

    /**
     * Same flow as paypalDeposit, differing only in the generated mutation and the
     * braintree_venmo_deposit response field.
     */
    override suspend fun venmoDeposit(
        amount: Double,
        nonce: String,
        providerUserId: String,
        deviceData: String
    ): Flow<Async<Boolean>> = flow {
        emit(
            velveTecHandler.getCoordinateWithGeoPacket(
                reasonCode = ReasonCode.TRANSACTION_DEPOSIT,
                velveTecContext = VelveTecContext.Deposit,
                block = {
                    try {
                        // Positional arguments here too, relying on the same parameter order in
                        // BraintreeVenmoDepositInput.
                        val mutation = BraintreeVenmoDepositMutation(
                            params = BraintreeVenmoDepositInput(
                                amount,
                                deviceData,
                                Optional.Present(it.geoPacket),
                                Optional.Present(it.lat),
                                Optional.Present(it.long),
                                nonce,
                                providerUserId
                            )
                        )
                        // Same null handling as paypalDeposit: any null in the chain throws, and
                        // the catch below turns it into Fail.
                        val response = apolloApi.executeMutation(mutation)
                            ?.data
                            ?.braintree_venmo_deposit
                            ?.success
                            ?: throw ApolloNullResponseError()
                        Success(value = response)
                    } catch (exception: Exception) {
                        Fail(exception, apolloApi.getErrorEntity(exception), false)
                    }
                }
            )
        )
    }

    /**
     * Sends only the amount plus geo data, under ReasonCode.TRANSACTION_WITHDRAWAL and
     * VelveTecContext.Withdrawal. Unlike the deposits, a null anywhere in the response chain
     * yields Success(false), and with no try block, an exception from executeMutation leaves the
     * block uncaught.
     */
    override suspend fun paypalWithdrawal(
        amount: Double,
    ): Flow<Async<Boolean>> = flow {
        emit(
            velveTecHandler.getCoordinateWithGeoPacket(
                reasonCode = ReasonCode.TRANSACTION_WITHDRAWAL,
                velveTecContext = VelveTecContext.Withdrawal,
                block = {
                    val mutation = PayPalWithdrawMutation(
                        params = PayPalWithdrawInput(
                            amount = amount,
                            geo_packet = Optional.Present(it.geoPacket),
                            latitude = Optional.Present(it.lat),
                            longitude = Optional.Present(it.long)
                        )
                    )
                    val response = apolloApi.executeMutation(mutation)
                        ?.data
                        ?.paypal_withdraw
                        ?.success ?: false
                    Success(value = response)
                }
            )
        )
    }

    /**
     * Matches paypalWithdrawal, except that VenmoWithdrawInput names its coordinate fields lat and
     * long rather than latitude and longitude.
     */
    override suspend fun venmoWithdrawal(
        amount: Double,
    ): Flow<Async<Boolean>> = flow {
        emit(
            velveTecHandler.getCoordinateWithGeoPacket(
                reasonCode = ReasonCode.TRANSACTION_WITHDRAWAL,
                velveTecContext = VelveTecContext.Withdrawal,
                block = {
                    val mutation = VenmoWithdrawMutation(
                        params = VenmoWithdrawInput(
                            amount = amount,
                            geo_packet = Optional.Present(it.geoPacket),
                            lat = Optional.Present(it.lat),
                            long = Optional.Present(it.long)
                        )
                    )
                    val response = apolloApi.executeMutation(mutation)
                        ?.data
                        ?.venmo_withdraw
                        ?.success ?: false
                    Success(value = response)
                }
            )
        )
    }
}
