/*
 * Holds one credit-conversion offer in SDK form. Icon, metadata and theme default to null, so
 * callers may leave them out.
 */
package com.vellazo.sdk.core.convert_credit

data class LucraConvertToCreditWithdrawMethod(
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
    val theme: LucraWithdrawCardTheme? = null,
)
