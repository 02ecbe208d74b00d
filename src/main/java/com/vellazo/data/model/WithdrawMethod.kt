/*
 * Describes the ways a payout can be withdrawn; PayPal and Venmo also implement
 * BrainTreeSupportedWithdrawMethod, and both transfer kinds carry a business-day range string.
 */
package com.vellazo.data.model

sealed interface WithdrawMethod {
    data object PayPal : BrainTreeSupportedWithdrawMethod
    data object Venmo : BrainTreeSupportedWithdrawMethod
    data object Nuvei : WithdrawMethod
    data class PhysicalCheck(val businessDays: String = "8-10") : WithdrawMethod
    data class ACHDeposit(val businessDays: String = "3-5") : WithdrawMethod
    data object ConvertToCredit : WithdrawMethod
    data object Unknown : WithdrawMethod
}
