/*
 * Turns a cash amount into a credit withdraw offer, or null when there is none.
 */
package com.vellazo.common.convert_credit

interface ConvertToCreditProvider {
	suspend fun getCreditAmount(cashAmount: Double): ConvertToCreditWithdrawMethod?
}
