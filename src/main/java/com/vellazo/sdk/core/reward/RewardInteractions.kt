/*
 * Declares callback-based reward operations: listing a user's tournament rewards with optional
 * filters, marking one viewed, and claiming one. Each operation reports through its own sealed
 * result whose Failure wraps the shared FailedRewardCall, so error handling looks the same
 * everywhere.
 */
package com.vellazo.sdk.core.reward

interface RewardInteractions {
    /**
     * WARNING level lets callers compile against these experimental calls while flagging every
     * use.
     */
    @Deprecated(
        "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    /**
     * Each filter defaults to null, so callers pass only what they need and can put onResult last
     * as a trailing lambda.
     */
    fun getUserTournamentRewards(
        tournamentId: String? = null,
        viewed: Boolean? = null,
        claimed: Boolean? = null,
        onResult: (GetUserTournamentRewardsResult) -> Unit
    )

    @Deprecated(
        "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    fun markRewardViewed(rewardId: String, onResult: (MarkRewardViewedResult) -> Unit)
    @Deprecated(
        "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    fun claimReward(rewardId: String, onResult: (ClaimRewardResult) -> Unit)

    sealed interface GetUserTournamentRewardsResult {
        data class Success(val rewards: List<LucraTournamentReward>) : GetUserTournamentRewardsResult
        data class Failure(val failure: FailedRewardCall) : GetUserTournamentRewardsResult
    }

    sealed interface MarkRewardViewedResult {
        /**
         * Success carries no payload, so it is a data object.
         */
        data object Success : MarkRewardViewedResult
        data class Failure(val failure: FailedRewardCall) : MarkRewardViewedResult
    }

    sealed interface ClaimRewardResult {
        data object Success : ClaimRewardResult
        data class Failure(val failure: FailedRewardCall) : ClaimRewardResult
    }

    sealed interface FailedRewardCall {
        sealed interface UserStateError {
            data object NotInitialized : UserStateError
            data object NotAllowed : UserStateError
        }

        /**
         * User failures nest a second sealed type, so an exhaustive when needs a nested when on
         * error.
         */
        data class User(val error: UserStateError) : FailedRewardCall

        data class CustomError(val message: String) : FailedRewardCall
        data object Unknown : FailedRewardCall
    }
}
