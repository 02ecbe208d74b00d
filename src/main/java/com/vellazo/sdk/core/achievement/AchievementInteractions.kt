package com.vellazo.sdk.core.achievement

/**
 * Every operation reports through an onResult callback instead of a return value. Claim and
 * mark-viewed failures reuse FailedGetUserAchievements, so one exhaustive `when` over that sealed
 * type handles errors from any of the three calls.
 */
interface AchievementInteractions {

    /**
     * 🚧 EXPERIMENTAL: This is an experimental feature. Use with caution and contact Lucra support if you need assistance.
     * Result of getUserAchievements - either success with achievements list or failure with details
     */
    sealed interface GetUserAchievementsResult {
        /**
         * Successfully retrieved achievements
         */
        data class Success(val achievements: List<LucraAchievement>) : GetUserAchievementsResult

        /**
         * Failed to retrieve achievements
         */
        data class Failure(val failure: FailedGetUserAchievements) : GetUserAchievementsResult
    }

    /**
     * 🚧 EXPERIMENTAL: Failed to retrieve user achievements
     */
    sealed interface FailedGetUserAchievements {
        /**
         * User-related error
         */
        sealed interface UserStateError {
            /**
             * No user is currently initialized
             */
            data object NotInitialized : UserStateError

            /**
             * User is not allowed to operate
             */
            data object NotAllowed : UserStateError
        }

        /**
         * Custom error with a message
         */
        data class CustomError(val message: String) : FailedGetUserAchievements

        /**
         * User state related error
         */
        data class User(val error: UserStateError) : FailedGetUserAchievements

        /**
         * Unknown error
         */
        data object Unknown : FailedGetUserAchievements
    }

    /**
     * 🚧 EXPERIMENTAL: Result of claimAchievement - either success or failure with details
     */
    sealed interface ClaimAchievementResult {
        /**
         * Successfully claimed achievement
         */
        data object Success : ClaimAchievementResult

        /**
         * Failed to claim achievement
         */
        data class Failure(val failure: FailedGetUserAchievements) : ClaimAchievementResult
    }

    /**
     * 🚧 EXPERIMENTAL: Result of markAchievementViewed - either success or failure with details
     */
    sealed interface MarkAchievementViewedResult {
        /**
         * Successfully marked achievement as viewed
         */
        data object Success : MarkAchievementViewedResult

        /**
         * Failed to mark achievement as viewed
         */
        data class Failure(val failure: FailedGetUserAchievements) : MarkAchievementViewedResult
    }

    /**
     * 🚧 EXPERIMENTAL: This is an experimental feature. Use with caution and contact Lucra support if you need assistance.
     * Get user achievements with optional filtering
     * @param viewed Filter by viewed status (true = viewed only, false = not viewed only, null = all)
     * @param claimed Filter by claimed status (true = claimed only, false = not claimed only, null = all)
     * @param includeNoProgress Include achievements with no progress yet (default: true)
     * @param onResult Callback with the result
     */
    @Deprecated(
        "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    /**
     * viewed and claimed filter independently, and null leaves that field unfiltered, so calling
     * with all defaults asks for every achievement. The deprecation is only a WARNING: callers
     * still compile but see the experimental notice.
     */
    fun getUserAchievements(
        viewed: Boolean? = null,
        claimed: Boolean? = null,
        includeNoProgress: Boolean = true,
        onResult: (GetUserAchievementsResult) -> Unit
    )

    /**
     * 🚧 EXPERIMENTAL: This is an experimental feature. Use with caution and contact Lucra support if you need assistance.
     * Claim an achievement reward
     * @param userAchievementId The ID of the user achievement to claim
     * @param onResult Callback with the result
     */
    @Deprecated(
        "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    /**
     * Success carries no data, so a caller that needs the new claimedAt has to call
     * getUserAchievements again. Failure uses the same FailedGetUserAchievements cases, including
     * the user-state errors.
     */
    fun claimAchievement(
        userAchievementId: String,
        onResult: (ClaimAchievementResult) -> Unit
    )

    /**
     * 🚧 EXPERIMENTAL: This is an experimental feature. Use with caution and contact Lucra support if you need assistance.
     * Mark an achievement as viewed
     * @param userAchievementId The ID of the user achievement to mark as viewed
     * @param onResult Callback with the result
     */
    @Deprecated(
        "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    /**
     * As with claimAchievement, Success carries no data, so the updated viewedAt only shows up on
     * a later getUserAchievements call.
     */
    fun markAchievementViewed(
        userAchievementId: String,
        onResult: (MarkAchievementViewedResult) -> Unit
    )
}
