package com.vellazo.core.designsystem.component.minigames

import kotlin.text.isNullOrBlank

/**
 * Unified model for a reward shown in the redeem sheet, whatever its [RedeemSource].
 */
data class RedeemReward(
    val rewardId: String,
    val source: RedeemSource,
    val gameLogoUrl: String?,
    val isClaimable: Boolean,
    val title: String,
    val discountCode: String?,
    val claimUrl: String?,
    val imageUrl: String?,
    val disclaimer: String?,
    val hasFreeItem: Boolean,
    val hasValidReward: Boolean,
    val subtitle: String? = null,
    val cashAmount: Double? = null,
) {
    /**
     * Whether this reward has a redemption target (a discount code or a claim URL).
     * Always false for promotions.
     */
    val isRedeemable: Boolean
        get() = source != RedeemSource.PROMOTION &&
            (!discountCode.isNullOrBlank() || !claimUrl.isNullOrBlank())
}
