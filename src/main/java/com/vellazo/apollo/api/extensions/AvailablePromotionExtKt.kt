/*
 * Maps GraphQL promotion results into AvailablePromotion models, parsing loosely typed numeric
 * fields into finite doubles. Missing, unparsable, infinite, NaN, zero or negative amounts become
 * null, so a reward or minimum deposit appears only with a usable positive value.
 */
@file:JvmName("AvailablePromotionExtKt")

package com.vellazo.apollo.api.extensions

import com.apollographql.apollo3.api.json.JsonNumber
import com.vellazo.AvailablePromotion
import com.vellazo.AvailablePromotionReward
import com.vellazo.GetAvailablePromotionsQuery
import com.vellazo.PromotionTriggerType

fun List<GetAvailablePromotionsQuery.Promotion>.toAvailablePromotions(): List<AvailablePromotion> =
    map { it.toAvailablePromotion() }

private fun GetAvailablePromotionsQuery.Promotion.toAvailablePromotion(): AvailablePromotion =
    AvailablePromotion(
        promotionId = promotionId.toString(),
        name = name,
        triggerType = PromotionTriggerType.fromRaw(triggerType),
        reward = toRewardOrNull(),
        minDepositAmount = minDepositAmount.toNumericOrNull()?.takeIf { it > 0.0 },
    )

/**
 * Only maps `FIXED` and `PERCENTAGE_OF_DEPOSIT` rewards with positive amounts; any other
 * reward type resolves to `null`.
 */
private fun GetAvailablePromotionsQuery.Promotion.toRewardOrNull(): AvailablePromotionReward? =
    when (rewardAmountType) {
        // A fixed reward needs only a positive amount, e.g. "25" gives Fixed(25.0) while "0" gives
        // null.
        REWARD_FIXED ->
            amount.toNumericOrNull()?.takeIf { it > 0.0 }?.let { AvailablePromotionReward.Fixed(it) }
        REWARD_PERCENTAGE_OF_DEPOSIT -> {
            val matchPercentage = matchPercentage.toNumericOrNull()?.takeIf { it > 0.0 }
            val maxAmount = maxAmount.toNumericOrNull()?.takeIf { it > 0.0 }
            // Both values must be positive; if either fails, no partial reward is built.
            if (matchPercentage != null && maxAmount != null) {
                AvailablePromotionReward.PercentageOfDeposit(matchPercentage, maxAmount)
            } else {
                null
            }
        }
        else -> null
    }

/**
 * JsonNumber keeps its value as text, so it is parsed like a string.
 */
private fun Any?.toNumericOrNull(): Double? {
    val parsed =
        when (this) {
            is Number -> toDouble()
            is JsonNumber -> value.toDoubleOrNull()
            is String -> toDoubleOrNull()
            else -> null
        }
    // Drops infinities and NaN, e.g. "1e400" parses to Infinity and yields null.
    return parsed?.takeIf { it.isFinite() }
}

private const val REWARD_FIXED = "FIXED"
private const val REWARD_PERCENTAGE_OF_DEPOSIT = "PERCENTAGE_OF_DEPOSIT"
