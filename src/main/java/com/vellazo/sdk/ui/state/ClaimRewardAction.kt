/*
 * Marks the prize behind a claim-sheet action as claimed, sending rewards to the tournament
 * repository and achievements to the achievement repository, while promotions need no call and do
 * nothing.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.common.firstCompletion
import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeSheetAction

internal suspend fun LucraUiSdkViewModel.claimRewardAction(action: ClaimPrizeSheetAction) {
    when (action) {
        is ClaimPrizeSheetAction.Reward -> {
            // The firstCompletion result is discarded, so a failed claim is not reported back to
            // the caller.
            tournamentRepository.markRewardClaimed(action.userRewardId).firstCompletion()
        }
        is ClaimPrizeSheetAction.Achievement -> {
            achievementRepository.markAchievementClaimed(action.userAchievementId)
                .firstCompletion()
        }
        ClaimPrizeSheetAction.Promotion -> Unit
    }
}
