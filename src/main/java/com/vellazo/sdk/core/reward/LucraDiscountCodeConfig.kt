/*
 * Serializable holder for a discount code and its claim URL, both nullable.
 */
package com.vellazo.sdk.core.reward

import java.io.Serializable

data class LucraDiscountCodeConfig(
    val code: String?,
    val claimUrl: String?,
) : Serializable
