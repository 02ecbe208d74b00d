package com.vellazo

import com.vellazo.common.wholeNumberOrRoundTwoDecimalString

sealed class Balance(val message: String) {
	abstract val amount: Double

	class LucraBucks(override val amount: Double = 0.0) :
		Balance("Lucra Bucks $${wholeNumberOrRoundTwoDecimalString(amount)}")

	class User(override val amount: Double = 0.0) :
		Balance("My funds $${wholeNumberOrRoundTwoDecimalString(amount)}")

	fun analyticName() = when (this) {
		is LucraBucks -> "lucraBucks"
		is User -> "credit"
	}
}
