/*
 * Declares the suspending lookup that maps a cash amount to an optional credit withdraw method.
 */
package com.vellazo.sdk.core.convert_credit

interface LucraConvertToCreditProvider {
    suspend fun getCreditAmount(cashAmount: Double): LucraConvertToCreditWithdrawMethod?
}
