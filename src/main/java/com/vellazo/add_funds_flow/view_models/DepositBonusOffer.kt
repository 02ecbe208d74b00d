package com.vellazo.add_funds_flow.view_models

import com.vellazo.AvailablePromotion
import com.vellazo.AvailablePromotionReward
import com.vellazo.PromotionTriggerType
import kotlin.math.ceil
import kotlin.math.roundToLong

private const val CENTS_PER_DOLLAR = 100L

/** Lowest minimum deposit an offer can be claimed at; smaller minimums are bumped up to it. */
private const val MIN_CLAIM_AMOUNT = 1.0

/**
 * Deposit bonus the player can win by hitting a minimum deposit ("earn $X").
 *
 * Built from an [AvailablePromotion] of type [PromotionTriggerType.DepositBonus] or
 * [PromotionTriggerType.FirstDepositBonus] that has a non-blank name.
 */
data class DepositBonusOffer(
    val promotionId: String,
    val title: String,
    val minDepositAmount: Double,
    val reward: AvailablePromotionReward?
) {
    /** Minimum deposit rounded up to whole dollars. */
    val claimAmount: Int
        get() = ceil(minDepositAmount).toInt()

    /**
     * Whole dollars compared against a possibly fractional minimum: a 10.5 minimum needs 11.
     */
    fun isApplied(amountDollars: Int): Boolean = amountDollars >= minDepositAmount

    /**
     * When [isApplied], returns a non-null [AppliedDepositBonus]; its [AppliedDepositBonus.figure]
     * is null when the bonus cannot yet be determined from configured reward values.
     */
    fun appliedBonus(amountDollars: Int): AppliedDepositBonus? {
        if (!isApplied(amountDollars)) return null
        val figure = when (val r = reward) {
            is AvailablePromotionReward.Fixed -> r.amount
            is AvailablePromotionReward.PercentageOfDeposit ->
                percentageBonus(r, amountDollars)
            // No reward configured: the offer applies but has no figure.
            null -> null
        }
        return AppliedDepositBonus(figure)
    }

    private fun percentageBonus(
        reward: AvailablePromotionReward.PercentageOfDeposit,
        amountDollars: Int,
    ): Double? {
        if (amountDollars <= 0) return null

        // Percentage is in percent (10 = 10%). Work in cents for exact rounding.
        val percentageBasisPoints = (reward.matchPercentage * CENTS_PER_DOLLAR).roundToLong()
        val maxBonusCents = (reward.maxAmount * CENTS_PER_DOLLAR).roundToLong()
        val depositCents = amountDollars * CENTS_PER_DOLLAR

        // Integer division truncates: $25 at 12.5% is 2500 * 1250 / 10000 = 312 cents, then capped
        // at the max bonus.
        val bonusCents = minOf(
            depositCents * percentageBasisPoints / (CENTS_PER_DOLLAR * CENTS_PER_DOLLAR),
            maxBonusCents,
        )

        // Return null when the computed bonus is too small to show as "$X.XX" (less than one cent).
        if (bonusCents < 1) return null
        return bonusCents.toDouble() / CENTS_PER_DOLLAR
    }

    companion object {
        /**
         * Picks the deposit-bonus offer to advertise: clamp each offer's [minDepositAmount] up to
         * [minDeposit] (and at least [MIN_CLAIM_AMOUNT]), keep the offers the user can still claim
         * ([maxDeposit] ≥ claim amount), then take the lowest, ties broken by [promotionId].
         */
        fun bestOffer(
            offers: List<DepositBonusOffer>,
            minDeposit: Double,
            maxDeposit: Double,
        ): DepositBonusOffer? = offers
            .map { it.copy(minDepositAmount = maxOf(it.minDepositAmount, minDeposit, MIN_CLAIM_AMOUNT)) }
            .filter { it.claimAmount <= maxDeposit }
            .minWithOrNull(compareBy(DepositBonusOffer::minDepositAmount).thenBy(DepositBonusOffer::promotionId))
    }
}

fun AvailablePromotion.toDepositBonusOfferOrNull(): DepositBonusOffer? {
    // && binds tighter than ||, so null when the type is neither bonus kind, or when the name is
    // blank.
    if (triggerType != PromotionTriggerType.DepositBonus &&
        triggerType != PromotionTriggerType.FirstDepositBonus ||
        name.isBlank()
    ) {
        return null
    }
    return DepositBonusOffer(
        promotionId,
        name,
        minDepositAmount ?: 0.0,
        reward,
    )
}
