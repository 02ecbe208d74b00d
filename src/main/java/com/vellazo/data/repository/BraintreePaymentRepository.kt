/*
 * Braintree payment contract: a client token for a location context, plus PayPal and Venmo
 * deposits and withdrawals, each reported as a flow of Async results.
 */
package com.vellazo.data.repository

import com.vellazo.common.Async
import com.vellazo.velvetec.VelveTecContext

import kotlinx.coroutines.flow.Flow

interface BraintreePaymentRepository {
    fun getBraintreeToken(velveTecContext: VelveTecContext): Flow<Async<String>>
    /**
     * Deposits also take a payment nonce, the provider user id and device data.
     */
    suspend fun paypalDeposit(
        amount: Double,
        nonce: String,
        providerUserId: String,
        deviceData: String
    ): Flow<Async<Boolean>>

    suspend fun venmoDeposit(
        amount: Double,
        nonce: String,
        providerUserId: String,
        deviceData: String
    ): Flow<Async<Boolean>>

    suspend fun paypalWithdrawal(amount: Double): Flow<Async<Boolean>>
    suspend fun venmoWithdrawal(amount: Double): Flow<Async<Boolean>>
}
