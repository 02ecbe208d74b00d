/*
 * Carries the data for a prize bottom sheet: reward identity and title, optional icons and text,
 * and optional discount-code, free-item or cash configurations.
 */
package com.vellazo.matchup

data class PrizeBottomSheetData(
    val rewardId: String,
    val rewardTitle: String,
    val iconUrl: String?,
    val descriptor: String?,
    val discountCodeConfig: UiTournamentDiscountCodeConfig?,
    val freeItemConfig: UiTournamentFreeItemConfig?,
    val source: PrizeBottomSheetSource? = null,
    val disclaimer: String? = null,
    val bannerIconUrl: String? = null,
    val gameLogoUrl: String? = null,
    val cashConfig: UiTournamentCashConfig? = null,
    val subtitle: String? = null,
)
