package com.vellazo.sdk.ui.components.reward_sheet

/**
 * What claiming or viewing a sheet item marks on the backend.
 */
sealed interface ClaimPrizeSheetAction {
    /** A tournament reward, marked by its user reward id. */
    data class Reward(val userRewardId: String) : ClaimPrizeSheetAction

    /** An achievement, marked by its user achievement id. */
    data class Achievement(val userAchievementId: String) : ClaimPrizeSheetAction

    /** A promotion: nothing to mark. */
    data object Promotion : ClaimPrizeSheetAction
}
