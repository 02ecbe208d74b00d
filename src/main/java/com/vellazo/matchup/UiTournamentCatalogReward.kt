/*
 * Catalog reward for the tournament UI: only id, type and title are required, and every optional
 * field, including each reward-type config, defaults to null.
 */
package com.vellazo.matchup

data class UiTournamentCatalogReward(
    val id: String,
    val type: String,
    val title: String,
    val descriptor: String? = null,
    val iconUrl: String? = null,
    val bannerIconUrl: String? = null,
    val disclaimer: String? = null,
    val discountCodeConfig: UiTournamentDiscountCodeConfig? = null,
    val freeItemConfig: UiTournamentFreeItemConfig? = null,
    val cashConfig: UiTournamentCashConfig? = null
)
