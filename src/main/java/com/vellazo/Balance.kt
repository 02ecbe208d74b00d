/*
 * Sealed balance kinds whose display message is formatted once, at construction, from the amount.
 */
package com.vellazo

import com.vellazo.common.wholeNumberOrRoundTwoDecimalString

sealed class Balance(val message: String) {
	abstract val amount: Double

	class LucraBucks(override val amount: Double = 0.0) :
		Balance("Lucra Bucks $${amount.wholeNumberOrRoundTwoDecimalString()}")

	class User(override val amount: Double = 0.0) :
		Balance("My funds $${amount.wholeNumberOrRoundTwoDecimalString()}")

	/**
	 * The when is exhaustive over the sealed subclasses, so a new subclass needs a branch here.
	 */
	fun analyticName() = when (this) {
		is LucraBucks -> "lucraBucks"
		is User -> "credit"
	}
}
