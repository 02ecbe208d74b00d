package com.vellazo.data.mappers

import com.vellazo.AchievementCriteriaConfig
import com.vellazo.AchievementCriteriaType
import com.vellazo.AchievementItem
import com.vellazo.UserAchievement
import com.vellazo.common.validator.isValidAbsoluteUrl
import com.vellazo.forge.api.achievement.dto.UserAchievementCatalogRewardDto
import com.vellazo.forge.api.achievement.dto.UserAchievementDetailsDto
import com.vellazo.forge.api.achievement.dto.UserAchievementDto
import com.vellazo.matchup.UiTournamentCatalogReward
import com.vellazo.matchup.UiTournamentDiscountCodeConfig
import com.vellazo.matchup.UiTournamentFreeItemConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.time.Instant

fun UserAchievementDto.toDomain(): UserAchievement = UserAchievement(
    id = id,
    achievementId = achievementId,
    achievement = achievement?.toDomain(),
    userId = userId,
    tenantId = tenantId,
    matchupId = matchupId,
    userGameScoreId = userGameScoreId,
    isEarned = isEarned,
    earnedAt = toInstantOrNull(earnedAt),
    viewedAt = toInstantOrNull(viewedAt),
    claimedAt = toInstantOrNull(claimedAt),
    currentValue = currentValue,
    targetValue = targetValue,
    currentProgress = currentProgress,
)

private fun UserAchievementDetailsDto.toDomain(): AchievementItem = AchievementItem(
    id = id,
    title = title,
    description = description,
    iconUrl = iconUrl,
    criteriaType = AchievementCriteriaType.fromRaw(criteriaType),
    criteriaConfig = criteriaConfig.toAchievementCriteriaConfig(),
    gameId = gameId,
    catalogReward = catalogReward?.toDomain(),
)

/**
 * The same config object feeds both reward configs, so a reward can carry a discount config, a
 * free item config, both, or neither.
 */
private fun UserAchievementCatalogRewardDto.toDomain(): UiTournamentCatalogReward = UiTournamentCatalogReward(
    id = id,
    type = type,
    title = title,
    descriptor = descriptor,
    iconUrl = iconUrl,
    bannerIconUrl = bannerIconUrl,
    disclaimer = disclaimer,
    discountCodeConfig = config.toDiscountCodeConfig(),
    freeItemConfig = config.toFreeItemConfig(),
)

/**
 * A null config gives AchievementCriteriaConfig.EMPTY, and each absent key leaves its field null.
 * count and place are truncated by toInt, so 2.7 becomes 2.
 */
private fun JsonObject?.toAchievementCriteriaConfig(): AchievementCriteriaConfig {
    val config = this ?: return AchievementCriteriaConfig.EMPTY
    return AchievementCriteriaConfig(
        threshold = config.numberOrNull("threshold"),
        conditionOperator = AchievementCriteriaConfig.ConditionOperator.fromRaw(config.stringOrNull("operator")),
        count = config.numberOrNull("count")?.toInt(),
        place = config.numberOrNull("place")?.toInt(),
    )
}

private fun JsonObject?.toDiscountCodeConfig(): UiTournamentDiscountCodeConfig? {
    val config = this ?: return null
    val code = config.stringOrNull("code")
    val claimUrl = config.stringOrNull("claimUrl").toNormalizedClaimUrl()

    // Returns null rather than an empty discount config. A claimUrl that fails normalization
    // counts as absent here.
    if (code == null && claimUrl == null) return null

    return UiTournamentDiscountCodeConfig(
        code = code,
        claimUrl = claimUrl,
    )
}

private fun JsonObject?.toFreeItemConfig(): UiTournamentFreeItemConfig? {
    val config = this ?: return null
    // itemId must be a JSON string, so a numeric itemId yields no free item config.
    val itemId = config.stringOrNull("itemId") ?: return null
    return UiTournamentFreeItemConfig(itemId = itemId)
}

// Adds an https scheme when none is given and keeps the URL only if it is a valid absolute URL.
private fun String?.toNormalizedClaimUrl(): String? {
    // Surrounding whitespace is trimmed, and null or whitespace-only input gives null.
    val raw = this?.trim().orEmpty()
    if (raw.isBlank()) return null

    // The check looks for "://" anywhere in the string, not only at its start.
    val normalized = if (raw.contains("://")) raw else "https://$raw"
    return normalized.takeIf { it.isValidAbsoluteUrl() }
}

private fun JsonObject.stringOrNull(key: String): String? {
    val primitive = this[key] as? JsonPrimitive ?: return null
    // Only quoted JSON strings pass. Numbers, booleans and JsonNull have isString false and give
    // null, and objects or arrays fail the cast.
    return primitive.takeIf { it.isString }?.content
}

private fun JsonObject.numberOrNull(key: String): Double? {
    val primitive = this[key] as? JsonPrimitive ?: return null
    // Unlike stringOrNull, this accepts quoted numbers too: "5" as a JSON string yields 5.0.
    // JsonNull's content "null" does not parse and gives null.
    return primitive.content.toDoubleOrNull()
}

private fun toInstantOrNull(value: String?): Instant? = value?.let {
    // An unparseable timestamp becomes null instead of failing the whole mapping.
    runCatching { Instant.parse(it) }.getOrNull()
}
