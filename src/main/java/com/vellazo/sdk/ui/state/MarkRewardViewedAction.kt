/*
 * Marks a claim-sheet item as viewed and reports whether that worked. Reward and achievement items
 * return true only when their firstCompletion result is Success. Promotions always return true
 * because no call is made for them.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeSheetAction
import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeSheetItem

internal suspend fun LucraUiSdkViewModel.markRewardViewedAction(item: ClaimPrizeSheetItem): Boolean =
    when (val action = item.action) {
        is ClaimPrizeSheetAction.Reward -> {
            tournamentRepository.markRewardViewed(action.userRewardId).firstCompletion() is Success
        }
        is ClaimPrizeSheetAction.Achievement -> {
            achievementRepository.markAchievementViewed(action.userAchievementId).firstCompletion() is Success
        }
        ClaimPrizeSheetAction.Promotion -> true
    }
