/*
 * Holds one payout tier's amounts and works out its display label once, at construction.
 */
package com.vellazo.matchup

import com.vellazo.common.wholeDollarOrRoundTwoDecimalString
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.matchup.TournamentMatchupType.RewardType

data class RewardStructure(
    val position: Int,
    val value: Double,
    val type: RewardType,
    val tierNetAmount: Double,
    val tierFeeAmount: Double,
    val rewardNetAmount: Double,
    val tierTotalAmount: Double,
    val isFirstPlaceOverHundred: Boolean
) {
    /**
     * Percentage-pool rewards show the value with a % suffix unless first place is over a hundred.
     * In that case, and for every other type, the tier's net amount is shown in dollars.
     */
    val displayValueString: String = when (type) {
        RewardType.POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD -> {
            if (isFirstPlaceOverHundred) tierNetAmount.wholeDollarOrRoundTwoDecimalString() else "${value.wholeNumberOrRoundTwoDecimalString()}%"
        }

        else -> tierNetAmount.wholeDollarOrRoundTwoDecimalString()
    }
}
