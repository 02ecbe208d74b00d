/*
 * Pairs an availability check with a provider slot that callers can assign or clear.
 */
package com.vellazo.common.convert_credit

interface ConvertToCreditService {
	fun isAvailable(): Boolean
	var convertToCreditProvider: ConvertToCreditProvider?
}
