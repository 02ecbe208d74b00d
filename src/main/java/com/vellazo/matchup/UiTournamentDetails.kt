/*
 * Converts tournament earned rewards, user rewards and promotion rewards into PrizeBottomSheetData
 * for the prize bottom sheet. Each converter copies the reward's display fields and config objects
 * and tags the source. The tournament converters build the subtitle from place through
 * placedSubtitle, while the promotion converter uses promotionName as the subtitle.
 */
package com.vellazo.matchup

import com.vellazo.common.toOrdinal

/**
 * A null reward gives an empty title and null for every other reward field; cashConfig is not
 * passed here.
 */
fun UiTournamentEarnedReward.toPrizeBottomSheetData(): PrizeBottomSheetData {
    return PrizeBottomSheetData(
        rewardId = id,
        rewardTitle = reward?.title ?: "",
        iconUrl = reward?.iconUrl,
        descriptor = reward?.descriptor,
        discountCodeConfig = reward?.discountCodeConfig,
        freeItemConfig = reward?.freeItemConfig,
        source = PrizeBottomSheetSource.TOURNAMENT,
        disclaimer = reward?.disclaimer,
        bannerIconUrl = reward?.bannerIconUrl,
        subtitle = placedSubtitle(place)
    )
}

fun UserReward.toPrizeBottomSheetData(): PrizeBottomSheetData {
    return PrizeBottomSheetData(
        rewardId = rewardId,
        rewardTitle = reward?.title ?: "",
        iconUrl = reward?.iconUrl,
        descriptor = reward?.descriptor,
        discountCodeConfig = reward?.discountCodeConfig,
        freeItemConfig = reward?.freeItemConfig,
        source = PrizeBottomSheetSource.TOURNAMENT,
        disclaimer = reward?.disclaimer,
        bannerIconUrl = reward?.bannerIconUrl,
        subtitle = placedSubtitle(place)
    )
}

/**
 * Only this converter passes cashConfig, and it reads reward without null checks.
 */
fun UserPromotionReward.toPrizeBottomSheetData(): PrizeBottomSheetData {
    return PrizeBottomSheetData(
        rewardId = userPromotionId,
        rewardTitle = reward.title,
        iconUrl = reward.iconUrl,
        descriptor = reward.descriptor,
        discountCodeConfig = reward.discountCodeConfig,
        freeItemConfig = reward.freeItemConfig,
        source = PrizeBottomSheetSource.PROMOTION,
        disclaimer = reward.disclaimer,
        bannerIconUrl = reward.bannerIconUrl,
        subtitle = promotionName,
        cashConfig = reward.cashConfig
    )
}

/**
 * A place of 0 or any negative value gives null instead of a subtitle.
 */
fun placedSubtitle(place: Int): String? {
    return if (place > 0) "You placed ${place.toOrdinal()}" else null
}
