/*
 * Holds the four color strings that style a withdraw card and its pill.
 */
package com.vellazo.sdk.core.convert_credit

data class LucraWithdrawCardTheme(
    val cardColor: String,
    val cardTextColor: String,
    val pillColor: String,
    val pillTextColor: String,
)
