/*
 * Starts with no provider, so it starts unavailable; assigning a provider makes isAvailable true
 * and clearing it makes it false again.
 */
package com.vellazo.common.convert_credit

class ConvertToCreditServiceImpl: ConvertToCreditService {
	override var convertToCreditProvider: ConvertToCreditProvider? = null
	override fun isAvailable() = convertToCreditProvider != null
}

/**
 * Each call returns a new instance with no provider set.
 */
fun createConvertToCreditService(): ConvertToCreditService = ConvertToCreditServiceImpl()
