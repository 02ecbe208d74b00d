/*
 * Describes one credit conversion offer: the original amount, the converted amount with its
 * display text, the terms and descriptions, and an optional icon, metadata and card theme.
 */
package com.vellazo.common.convert_credit

data class ConvertToCreditWithdrawMethod(
	val id: String,
	val conversionTerms: String,
	val title: String,
	val amount: Double,
	val convertedAmount: Double,
	val convertedAmountDisplay: String,
	val shortDescription: String,
	val longDescription: String,
	val iconUrl: String? = null,
	val metaData: Map<String, String>? = null,
	val theme: WithdrawCardTheme? = null
)
