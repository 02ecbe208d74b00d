/*
 * Closed set of two reward variants: percentage of deposit with a maximum amount, or a fixed
 * amount.
 */
package com.vellazo

sealed interface AvailablePromotionReward {
	data class PercentageOfDeposit(val matchPercentage: Double, val maxAmount: Double) :
		AvailablePromotionReward
	data class Fixed(val amount: Double) : AvailablePromotionReward
}
