/*
 * Hands the conversion to an optional suspend function, and returns null when no function is set.
 */
package com.vellazo.common.convert_credit

class DefaultConvertToCreditProvider: ConvertToCreditProvider {
	private var transformationFunction: (suspend (Double) -> ConvertToCreditWithdrawMethod?)? = null
	override suspend fun getCreditAmount(cashAmount: Double): ConvertToCreditWithdrawMethod? {
		// When the function is null, ?. returns null without calling anything.
		return transformationFunction?.invoke(cashAmount)
	}
}
