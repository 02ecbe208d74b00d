/*
 * Plain colour strings for a withdraw card and its pill label; nothing here checks their format.
 */
package com.vellazo.common.convert_credit

data class WithdrawCardTheme(
	val cardColor: String,
	val cardTextColor: String,
	val pillColor: String,
	val pillTextColor: String,
)
