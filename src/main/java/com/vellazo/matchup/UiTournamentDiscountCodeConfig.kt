/*
 * Discount code reward settings; both the code and the claim URL are optional.
 */
package com.vellazo.matchup

data class UiTournamentDiscountCodeConfig(
    val code: String? = null,
    val claimUrl: String? = null
)
