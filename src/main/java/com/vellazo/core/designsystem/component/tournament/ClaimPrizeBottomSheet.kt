package com.vellazo.core.designsystem.component.tournament

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vellazo.core.designsystem.analytics.ClaimPrizeBottomSheetAnalytics
import com.vellazo.core.designsystem.component.minigames.MinigamesRedeemSheet
import com.vellazo.core.designsystem.component.minigames.MinigamesRedeemSheetContent
import com.vellazo.core.designsystem.component.minigames.RedeemReward
import com.vellazo.core.designsystem.component.minigames.RedeemSource
import com.vellazo.core.designsystem.component.minigames.dedupedById
import com.vellazo.core.designsystem.component.minigames.toRedeemReward
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.PrizeBottomSheetData

@Composable
fun ClaimPrizeBottomSheet(
    prizeBottomSheetDataList: List<PrizeBottomSheetData>,
    onClaim: (rewardId: String, deepLink: String?) -> Unit = { _, _ -> },
    onViewed: () -> Unit = {},
    onDismiss: () -> Unit,
    trackAnalytic: (AnalyticParts) -> Unit,
) {
    // Rewards are deduplicated by id because processedIds and the dismiss check count ids.
    val rewards = remember(prizeBottomSheetDataList) {
        prizeBottomSheetDataList
            .map { it.toRedeemReward() }
            .dedupedById()
    }
    if (rewards.isEmpty()) return

    // Keyed on the input list, so a new list starts with nothing processed.
    val processedIds = remember(prizeBottomSheetDataList) { mutableStateOf(setOf<String>()) }

    OnComposableAppear {
        trackAnalytic(ClaimPrizeBottomSheetAnalytics.loadRewardBottomSheet)
        onViewed()
    }

    val visibleRewards = rewards.filterNot { it.rewardId in processedIds.value }

    fun handleClaim(reward: RedeemReward) {
        // A blank claim URL is passed on as no deep link.
        val deepLink = reward.claimUrl.takeIf { !it.isNullOrBlank() }
        val analytic = primaryActionAnalytic(reward)
        trackAnalytic(analytic)
        onClaim(reward.rewardId, deepLink)
        // Dismiss once the last pending reward is handled or every reward has been processed.
        val isLastOne = rewards.last { it.rewardId !in processedIds.value }.rewardId == reward.rewardId
        processedIds.value = processedIds.value + reward.rewardId
        // Ids are unique after dedupedById, so the set size equals the reward count only when
        // every reward is handled. With 3 rewards, the third id dismisses.
        if (isLastOne || processedIds.value.size >= rewards.size) {
            onDismiss()
        }
    }

    fun handleClose(reward: RedeemReward) {
        trackAnalytic(ClaimPrizeBottomSheetAnalytics.notNowPressed)
        val isLastOne = rewards.last { it.rewardId !in processedIds.value }.rewardId == reward.rewardId
        processedIds.value = processedIds.value + reward.rewardId
        if (isLastOne || processedIds.value.size >= rewards.size) {
            onDismiss()
        }
    }

    // Not now dismisses the whole sheet without marking any reward processed, unlike onClose,
    // which handles one reward.
    MinigamesRedeemSheet(
        rewards = visibleRewards,
        isClaiming = false,
        onPrimaryAction = ::handleClaim,
        onDismiss = { trackAnalytic(ClaimPrizeBottomSheetAnalytics.notNowPressed); onDismiss() },
        onSecondaryAction = ::handleClose,
    )
}

@Composable
fun ClaimPrizeContent(
    prizeBottomSheetDataList: List<PrizeBottomSheetData>,
    modifier: Modifier = Modifier,
    onClaim: (rewardId: String, deepLink: String?) -> Unit = { _, _ -> },
    onViewed: () -> Unit = {},
    onDismiss: () -> Unit,
    trackAnalytic: (AnalyticParts) -> Unit,
) {
    val rewards = remember(prizeBottomSheetDataList) {
        prizeBottomSheetDataList
            .map { it.toRedeemReward() }
            .dedupedById()
    }
    if (rewards.isEmpty()) return

    val processedIds = remember(prizeBottomSheetDataList) { mutableStateOf(setOf<String>()) }

    OnComposableAppear {
        trackAnalytic(ClaimPrizeBottomSheetAnalytics.loadRewardBottomSheet)
        onViewed()
    }

    val visibleRewards = rewards.filterNot { it.rewardId in processedIds.value }

    fun handleClaim(reward: RedeemReward) {
        // A blank claim URL is passed on as no deep link.
        val deepLink = reward.claimUrl.takeIf { !it.isNullOrBlank() }
        val analytic = primaryActionAnalytic(reward)
        trackAnalytic(analytic)
        onClaim(reward.rewardId, deepLink)
        // isLastOne must be read before this reward joins processedIds. Afterwards the search
        // would skip it, and it would throw once no reward is left pending.
        val isLastOne = rewards.last { it.rewardId !in processedIds.value }.rewardId == reward.rewardId
        processedIds.value = processedIds.value + reward.rewardId
        if (isLastOne || processedIds.value.size >= rewards.size) onDismiss()
    }

    fun handleClose(reward: RedeemReward) {
        trackAnalytic(ClaimPrizeBottomSheetAnalytics.notNowPressed)
        val isLastOne = rewards.last { it.rewardId !in processedIds.value }.rewardId == reward.rewardId
        processedIds.value = processedIds.value + reward.rewardId
        if (isLastOne || processedIds.value.size >= rewards.size) onDismiss()
    }

    MinigamesRedeemSheetContent(
        rewards = visibleRewards,
        isClaiming = false,
        onPrimaryAction = ::handleClaim,
        onSecondaryAction = ::handleClose,
        modifier = modifier,
    )
}

/**
 * Promotion rewards log continue pressed, and every other source logs claim now pressed.
 */
private fun primaryActionAnalytic(reward: RedeemReward): AnalyticParts =
    if (reward.source == RedeemSource.PROMOTION) {
        ClaimPrizeBottomSheetAnalytics.continuePressed
    } else {
        ClaimPrizeBottomSheetAnalytics.claimNowPressed
    }
