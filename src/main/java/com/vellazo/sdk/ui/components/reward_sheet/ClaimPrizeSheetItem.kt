package com.vellazo.sdk.ui.components.reward_sheet

import com.vellazo.matchup.PrizeBottomSheetData

/**
 * One claimable prize; gameId is null unless supplied.
 */
data class ClaimPrizeSheetItem(
    val prize: PrizeBottomSheetData,
    val action: ClaimPrizeSheetAction,
    val gameId: String? = null,
)
