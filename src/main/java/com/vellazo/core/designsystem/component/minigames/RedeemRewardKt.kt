/*
 * Converts achievements, tournament rewards and prize sheet data into the shared RedeemReward
 * model, and gives the redeem sheet its title and de-duplication helpers. Each converter reads
 * optional discount and free-item configs and takes the banner icon before the plain icon. Each
 * converter computes hasValidReward through one private rule. Only promotions get a cash amount.
 * None of these functions keep state.
 */
@file:JvmName("RedeemRewardKt")

package com.vellazo.core.designsystem.component.minigames

import com.vellazo.UserAchievement
import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.matchup.PrizeBottomSheetSource
import com.vellazo.matchup.UserReward
import com.vellazo.matchup.placedSubtitle

/**
 * Cash amount attached to a redeem reward. Only promotions carry one; for other
 * sources it's always null.
 */
fun cashAmountFor(source: RedeemSource, amount: Double?): Double? =
    if (source == RedeemSource.PROMOTION) amount else null

/**
 * For achievements and tournaments, a reward is valid if it has a non-blank discount code, a
 * non-blank claim URL or any non-null free item id. For example, a blank code, a null URL and a
 * present item id give true.
 */
private fun hasValidRewardOf(
    source: RedeemSource,
    discountCode: String?,
    claimUrl: String?,
    freeItemId: String?,
): Boolean = when (source) {
    // Promotions count as valid even with no redemption target.
    RedeemSource.PROMOTION -> true
    RedeemSource.ACHIEVEMENT,
    RedeemSource.TOURNAMENT,
    -> !discountCode.isNullOrBlank() || !claimUrl.isNullOrBlank() || freeItemId != null
}

/** Builds the redeem sheet title, distinguishing promotions from rewards. */
fun redeemSheetTitle(reward: RedeemReward, carousel: List<RedeemReward>): String {
    val isPromo = reward.source == RedeemSource.PROMOTION
    // The count covers carousel entries in the same group as reward, where achievements and
    // tournaments form one group and promotions the other. With two promotions and one tournament,
    // a promotion gives 2 and "BONUSES EARNED", while the tournament gives 1 and "REWARD EARNED".
    val sameTypeCount = carousel.count { (it.source == RedeemSource.PROMOTION) == isPromo }
    return if (isPromo) {
        if (sameTypeCount > 1) "BONUSES EARNED" else "BONUS EARNED"
    } else {
        if (sameTypeCount > 1) "REWARDS EARNED" else "REWARD EARNED"
    }
}

/** De-duplicates by [RedeemReward.rewardId], keeping the first occurrence. */
fun List<RedeemReward>.dedupedById(): List<RedeemReward> =
    distinctBy { it.rewardId }

fun UserAchievement.toRedeemReward(gameLogoUrl: String?): RedeemReward {
    // Without a catalog entry, the title falls back to displayTitle and every redemption field is
    // null, so hasValidReward comes out false.
    val catalog = getCatalogReward()
    val discount = catalog?.discountCodeConfig
    val freeItem = catalog?.freeItemConfig
    return RedeemReward(
        rewardId = id,
        source = RedeemSource.ACHIEVEMENT,
        subtitle = rewardSheetSubtitle,
        gameLogoUrl = gameLogoUrl?.takeIf { it.isNotBlank() },
        isClaimable = isClaimable,
        title = catalog?.title ?: displayTitle,
        discountCode = discount?.code,
        claimUrl = discount?.claimUrl,
        imageUrl = catalog?.bannerIconUrl ?: catalog?.iconUrl,
        disclaimer = catalog?.disclaimer,
        hasFreeItem = freeItem?.itemId != null,
        hasValidReward = hasValidRewardOf(
            RedeemSource.ACHIEVEMENT,
            discount?.code,
            discount?.claimUrl,
            freeItem?.itemId,
        ),
    )
}

fun UserReward.toRedeemReward(): RedeemReward {
    val catalog = reward
    val discount = catalog?.discountCodeConfig
    val freeItem = catalog?.freeItemConfig
    // A reward stays claimable only while claimedAt is null, and a missing catalog leaves the
    // title empty rather than null.
    return RedeemReward(
        rewardId = rewardId,
        source = RedeemSource.TOURNAMENT,
        subtitle = placedSubtitle(place),
        gameLogoUrl = null,
        isClaimable = claimedAt == null,
        title = catalog?.title.orEmpty(),
        discountCode = discount?.code,
        claimUrl = discount?.claimUrl,
        imageUrl = catalog?.bannerIconUrl ?: catalog?.iconUrl,
        disclaimer = catalog?.disclaimer,
        hasFreeItem = freeItem?.itemId != null,
        hasValidReward = hasValidRewardOf(
            RedeemSource.TOURNAMENT,
            discount?.code,
            discount?.claimUrl,
            freeItem?.itemId,
        ),
    )
}

fun PrizeBottomSheetData.toRedeemReward(): RedeemReward {
    val discount = discountCodeConfig
    val freeItem = freeItemConfig
    // A null source is treated as a tournament, which also drops any cash amount.
    val sourceEnum = when (source) {
        PrizeBottomSheetSource.TOURNAMENT -> RedeemSource.TOURNAMENT
        PrizeBottomSheetSource.ACHIEVEMENT-> RedeemSource.ACHIEVEMENT
        PrizeBottomSheetSource.PROMOTION -> RedeemSource.PROMOTION
        null -> RedeemSource.TOURNAMENT
    }
    return RedeemReward(
        rewardId = rewardId,
        source = sourceEnum,
        subtitle = subtitle,
        gameLogoUrl = gameLogoUrl?.takeIf { it.isNotBlank() },
        isClaimable = hasValidRewardOf(sourceEnum, discount?.code, discount?.claimUrl, freeItem?.itemId),
        title = rewardTitle,
        discountCode = discount?.code,
        claimUrl = discount?.claimUrl,
        imageUrl = bannerIconUrl ?: iconUrl,
        disclaimer = disclaimer,
        hasFreeItem = freeItem?.itemId != null,
        hasValidReward = hasValidRewardOf(sourceEnum, discount?.code, discount?.claimUrl, freeItem?.itemId),
        cashAmount = cashAmountFor(sourceEnum, cashConfig?.amount),
    )
}
