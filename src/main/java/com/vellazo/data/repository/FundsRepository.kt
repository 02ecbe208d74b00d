/*
 * Defines the funds contract for balances, stored payment methods, promotions, wallets, deposits,
 * withdrawals and the choice of default method. Every method except
 * checkIfLocalDefaultPaymentMethodsAreSet returns a Flow of Async, so callers collect result
 * states rather than receive a plain value. The generic, check and ACH withdrawals and the card
 * and bank deposits also take the current Configuration, so a caller needs one loaded before
 * calling them.
 */
package com.vellazo.data.repository

import com.vellazo.AvailablePromotion
import com.vellazo.common.Async
import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod
import com.vellazo.data.model.BraintreeSupportedPaymentMethod
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.ConvertToCreditResponse
import com.vellazo.data.model.DepositInfo
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.NuveiUrlPaymentMethod
import com.vellazo.data.model.NuveiUrlResponse
import com.vellazo.data.model.UserACHInfo
import com.vellazo.data.model.UserBalance
import com.vellazo.data.model.UserCreditCardInfo
import com.vellazo.data.model.UserWalletType
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.type.NuveiPaymentMethod
import kotlinx.coroutines.flow.Flow

interface FundsRepository {

    /**
     * Returns the final total _available balance_ of the user
     */
    fun getUserBalance(): Flow<Async<UserBalance>>

    /** Returns all the credit card info associated with an account */
    fun queryUserCreditInfo(): Flow<Async<List<UserCreditCardInfo>>>

    /** Returns all the bank information associated with an account */
    suspend fun queryUserBankAccountInfo(): Flow<Async<List<UserACHInfo>>>

    /**
     * Not suspend, unlike the wallet and withdrawal calls, so it can be called outside a
     * coroutine; only collecting the returned Flow needs one.
     */
    fun getAvailablePromotions(): Flow<Async<List<AvailablePromotion>>>

    /** Returns user's active wallets  */
    suspend fun fetchUserWallets(userId: String): Flow<Async<List<UserWalletType>>>

    /**
     * withdrawFunds, withdrawWithPhysicalCheck and withdrawWithACH share one signature, and the
     * Boolean inside the Async is the only outcome handed back to the caller.
     */
    suspend fun withdrawFunds(
        withdrawInfo: WithdrawInfo,
        configuration: Configuration,
    ): Flow<Async<Boolean>>

    suspend fun withdrawWithPhysicalCheck(
        withdrawInfo: WithdrawInfo,
        configuration: Configuration,
    ): Flow<Async<Boolean>>

    suspend fun withdrawWithACH(
        withdrawInfo: WithdrawInfo,
        configuration: Configuration,
    ): Flow<Async<Boolean>>

    /**
     * Unlike the other withdrawals, converting to credit takes only a
     * ConvertToCreditWithdrawMethod and yields a ConvertToCreditResponse instead of a Boolean.
     */
    suspend fun withdrawWithConvertToCredit(
        withdrawMethod: ConvertToCreditWithdrawMethod
    ): Flow<Async<ConvertToCreditResponse>>

    /**
     * Card and bank deposits take the saved UserCreditCardInfo or UserACHInfo the caller picked,
     * such as an entry from queryUserCreditInfo or queryUserBankAccountInfo.
     */
    suspend fun depositFundViaCreditCard(
        depositInfo: DepositInfo,
        configuration: Configuration,
        userCreditCardInfo: UserCreditCardInfo,
    ): Flow<Async<Boolean>>

    suspend fun depositFundsViaBankAccount(
        depositInfo: DepositInfo,
        configuration: Configuration,
        userACHInfo: UserACHInfo,
    ): Flow<Async<Boolean>>

    /**
     * PayPal and Venmo deposits carry a nonce, provider user id and device data in place of
     * Configuration and DepositInfo.
     */
    suspend fun depositFundViaPayPal(
        amount: Double,
        nonce: String,
        providerUserId: String,
        deviceData: String
    ): Flow<Async<Boolean>>

    suspend fun depositFundViaVenmo(
        amount: Double,
        nonce: String,
        providerUserId: String,
        deviceData: String
    ): Flow<Async<Boolean>>

    suspend fun withdrawFundsViaPaypal(amount: Double): Flow<Async<Boolean>>

    suspend fun withdrawFundsViaVenmo(amount: Double): Flow<Async<Boolean>>

    /**
     * The id is typed Any here and in the delete calls, so any value compiles and the interface
     * puts no constraint on its type.
     */
    suspend fun setDefault(
        depositMethod: DepositMethod,
        id: Any
    ): Flow<Async<Boolean>>

    suspend fun deleteCard(
        id: Any
    ): Flow<Async<Boolean>>

    suspend fun deleteBankAccount(
        id: Any
    ): Flow<Async<Boolean>>

    /**
     * nuveiUrlPaymentMethod defaults to None and upoId to null, so a call that gives only
     * parentUrl, returnLink, amount and isWithdrawal requests a URL with neither set. The response
     * inside the Async may itself be null.
     */
    suspend fun getNuveiProviderUrl(
        parentUrl: String,
        returnLink: String,
        amount: Double,
        isWithdrawal: Boolean,
        nuveiUrlPaymentMethod: NuveiUrlPaymentMethod = NuveiUrlPaymentMethod.None,
        upoId: String? = null
    ): Flow<Async<NuveiUrlResponse?>>

    /**
     * Returns its result directly rather than in a Flow, or null when there is no method to
     * report.
     */
    fun checkIfLocalDefaultPaymentMethodsAreSet(): BraintreeSupportedPaymentMethod?

    suspend fun deleteNuveiPaymentMethod(
        upoId: Any,
        nuveiPaymentMethod: NuveiPaymentMethod
    ): Flow<Async<Boolean>>

    suspend fun getLucraBucksTransactionTotal(): Flow<Async<Int>>
}
