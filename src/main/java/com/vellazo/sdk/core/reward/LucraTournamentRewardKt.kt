/*
 * Converts tournament reward data from the matchup module's UI types into the Lucra SDK types, and
 * converts discount-code and free-item configs in both directions. UserReward becomes
 * LucraTournamentReward, and its nested catalog reward goes through toLucraCatalogReward. Either a
 * catalog reward or a whole tournament reward can then become PrizeBottomSheetData. Safe calls
 * carry every absent nested reward or config through as null.
 */
@file:JvmName("LucraTournamentRewardKt")

package com.vellazo.sdk.core.reward

import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.matchup.PrizeBottomSheetSource
import com.vellazo.matchup.UiTournamentCatalogReward
import com.vellazo.matchup.UiTournamentDiscountCodeConfig
import com.vellazo.matchup.UiTournamentFreeItemConfig
import com.vellazo.matchup.UserReward
import com.vellazo.matchup.placedSubtitle

/**
 * A null catalog reward stays null; all other fields are copied unchanged.
 */
internal fun UserReward.toLucraTournamentReward(): LucraTournamentReward =
    LucraTournamentReward(
        rewardId = rewardId,
        matchupId = matchupId,
        matchupTitle = matchupTitle,
        place = place,
        claimedAt = claimedAt,
        viewedAt = viewedAt,
        reward = reward?.toLucraCatalogReward(),
    )

internal fun UiTournamentCatalogReward.toLucraCatalogReward(): LucraCatalogReward =
    LucraCatalogReward(
        id = id,
        type = type,
        title = title,
        descriptor = descriptor,
        iconUrl = iconUrl,
        bannerIconUrl = bannerIconUrl,
        disclaimer = disclaimer,
        discountCode = discountCodeConfig?.toLucraDiscountCodeConfig(),
        freeItem = freeItemConfig?.toLucraFreeItemConfig(),
    )

/**
 * The four config mappers are public, unlike the reward mappers, and copy their fields one to one.
 */
fun UiTournamentDiscountCodeConfig.toLucraDiscountCodeConfig(): LucraDiscountCodeConfig =
    LucraDiscountCodeConfig(code = code, claimUrl = claimUrl)

fun UiTournamentFreeItemConfig.toLucraFreeItemConfig(): LucraFreeItemConfig =
    LucraFreeItemConfig(itemId = itemId)

fun LucraDiscountCodeConfig.toUiTournamentDiscountCodeConfig(): UiTournamentDiscountCodeConfig =
    UiTournamentDiscountCodeConfig(code = code, claimUrl = claimUrl)

fun LucraFreeItemConfig.toUiTournamentFreeItemConfig(): UiTournamentFreeItemConfig =
    UiTournamentFreeItemConfig(itemId = itemId)

/**
 * The catalog id becomes rewardId. Subtitle and source are left out, so PrizeBottomSheetData's
 * default values apply to them.
 */
internal fun LucraCatalogReward.toPrizeBottomSheetData(): PrizeBottomSheetData =
    PrizeBottomSheetData(
        rewardId = id,
        rewardTitle = title,
        iconUrl = iconUrl,
        descriptor = descriptor,
        discountCodeConfig = discountCode?.toUiTournamentDiscountCodeConfig(),
        freeItemConfig = freeItem?.toUiTournamentFreeItemConfig(),
        disclaimer = disclaimer,
        bannerIconUrl = bannerIconUrl,
    )

/**
 * Uses the tournament reward's own rewardId, not the catalog id. When reward is null, the title
 * becomes an empty string and the other reward fields stay null. The subtitle comes from
 * placedSubtitle(place), and the source is always TOURNAMENT.
 */
internal fun LucraTournamentReward.toPrizeBottomSheetData(): PrizeBottomSheetData =
    PrizeBottomSheetData(
        rewardId = rewardId,
        rewardTitle = reward?.title ?: "",
        iconUrl = reward?.iconUrl,
        descriptor = reward?.descriptor,
        discountCodeConfig = reward?.discountCode?.toUiTournamentDiscountCodeConfig(),
        freeItemConfig = reward?.freeItem?.toUiTournamentFreeItemConfig(),
        disclaimer = reward?.disclaimer,
        bannerIconUrl = reward?.bannerIconUrl,
        subtitle = placedSubtitle(place),
        source = PrizeBottomSheetSource.TOURNAMENT,
    )
