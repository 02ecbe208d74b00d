/*
 * Turns the combined rewards response into UserCombinedRewards by mapping tournament, achievement
 * and promotion rewards separately. Each branch ends in toUiTournamentCatalogReward, which reads
 * discount-code and free-item settings from the reward's JSON config. Only promotion rewards can
 * carry a cash config. The logger is used only by the achievement branch, to report malformed
 * timestamps.
 */
package com.vellazo.data.mappers

import com.vellazo.AchievementCriteriaConfig
import com.vellazo.AchievementCriteriaType
import com.vellazo.AchievementItem
import com.vellazo.UserAchievement
import com.vellazo.forge.api.rewards.dto.CombinedRewardsResponseDto
import com.vellazo.forge.api.rewards.dto.ForgeAchievementRewardDto
import com.vellazo.forge.api.rewards.dto.ForgePromotionRewardDto
import com.vellazo.forge.api.rewards.dto.ForgeRewardItemDto
import com.vellazo.forge.api.rewards.dto.ForgeTournamentRewardDto
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.UiTournamentCashConfig
import com.vellazo.matchup.UiTournamentCatalogReward
import com.vellazo.matchup.UserCombinedRewards
import com.vellazo.matchup.UserPromotionReward
import com.vellazo.matchup.UserReward
import com.vellazo.matchup.cashConfigOf
import com.vellazo.matchup.discountCodeConfigOf
import com.vellazo.matchup.freeItemConfigOf

private const val PROMOTIONAL_CASH = "PROMOTIONAL_CASH"

/**
 * Clawed-back promotions are dropped before mapping, so three promotions with one clawed back
 * yield two promotion rewards; the tournament and achievement lists keep their size.
 */
fun CombinedRewardsResponseDto.toUserCombinedRewards(lucraLogger: LucraLogger): UserCombinedRewards =
    UserCombinedRewards(
        tournamentRewards = tournamentRewards.map { it.toUserReward() },
        achievementRewards = achievementRewards.map { it.toUserAchievement(lucraLogger) },
        promotionRewards = promotionRewards.filterNot { it.clawedBack }.map { it.toUserPromotionReward() },
    )

/**
 * A missing place becomes 0 and a missing title an empty string; claimedAt and viewedAt pass
 * through unparsed, unlike the achievement path.
 */
private fun ForgeTournamentRewardDto.toUserReward(): UserReward =
    UserReward(
        rewardId = rewardId,
        matchupId = matchupId,
        place = place ?: 0,
        matchupTitle = matchupTitle.orEmpty(),
        claimedAt = claimedAt,
        viewedAt = viewedAt,
        reward = reward.toUiTournamentCatalogReward(),
    )

private fun ForgeAchievementRewardDto.toUserAchievement(lucraLogger: LucraLogger): UserAchievement {
    val achievementId = achievement.id
    // A malformed timestamp is logged and becomes null, so it does not abort mapping the rest of
    // the response.
    val viewedAtInstant = viewedAt.toInstantOrNull("viewedAt", lucraLogger)
    val claimedAtInstant = claimedAt.toInstantOrNull("claimedAt", lucraLogger)
    // Criteria type and config are fixed to PARTICIPATION_COUNT and EMPTY for each achievement,
    // whatever the response holds.
    return UserAchievement(
        userAchievementId,
        achievementId,
        AchievementItem(
            achievement.id,
            achievement.title,
            achievement.description,
            achievement.iconUrl,
            AchievementCriteriaType.PARTICIPATION_COUNT,
            AchievementCriteriaConfig.EMPTY,
            null,
            reward.toUiTournamentCatalogReward(),
        ),
        "",
        "",
        null,
        null,
        true,
        null,
        viewedAtInstant,
        claimedAtInstant,
        0.0,
        0.0,
        100,
    )
}

private fun ForgePromotionRewardDto.toUserPromotionReward(): UserPromotionReward =
    UserPromotionReward(
        userPromotionId = userPromotionId,
        promotionName = promotion.name,
        reward = reward.toUiTournamentCatalogReward(cashConfig = reward.grantedCash()),
    )

/**
 * Only a PROMOTIONAL_CASH item gets a cash config; a missing or non-numeric amount reaches
 * cashConfigOf as null.
 */
private fun ForgeRewardItemDto.grantedCash(): UiTournamentCashConfig? =
    if (type == PROMOTIONAL_CASH) {
        cashConfigOf(config.configDouble("amount"))
    } else {
        null
    }

/**
 * cashConfig defaults to null, so tournament and achievement rewards carry no cash config; the
 * "code", "claimUrl" and "itemId" values are each null when the key is absent or its value is not
 * a primitive.
 */
private fun ForgeRewardItemDto.toUiTournamentCatalogReward(
    cashConfig: UiTournamentCashConfig? = null,
): UiTournamentCatalogReward =
    UiTournamentCatalogReward(
        id = id,
        type = type,
        title = title,
        descriptor = descriptor,
        iconUrl = iconUrl,
        bannerIconUrl = bannerIconUrl,
        disclaimer = disclaimer,
        discountCodeConfig = discountCodeConfigOf(config.configString("code"), config.configString("claimUrl")),
        freeItemConfig = freeItemConfigOf(config.configString("itemId")),
        cashConfig = cashConfig,
    )
