/*
 * Renders the claim-prize sheet body from a view model built with the SDK dependencies and
 * optional seeded items. While the model is loading it shows a skeleton. After loading with no
 * items it shows nothing and closes itself. Otherwise it passes each item's prize to the shared
 * content and sends claim, viewed and analytics events back to the model.
 */
package com.vellazo.sdk.ui.components.reward_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.core.designsystem.component.minigames.MinigamesRedeemSheetSkeleton
import com.vellazo.core.designsystem.component.tournament.ClaimPrizeContent
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.PrizeBottomSheetData

/**
 * viewModel() reuses any existing model for this owner, so seededItems reach the factory only when
 * the model is first created.
 */
@Composable
internal fun ClaimPrizeSheetContent(
    seededItems: List<ClaimPrizeSheetItem>? = null,
    viewModel: ClaimPrizeSheetViewModel = viewModel(
        factory = ClaimPrizeSheetViewModel.Factory(
            deps = LocalSdkDependencies.current,
            seededItems = seededItems,
        ),
    ),
    modifier: Modifier = Modifier,
    onClaimUrl: (url: String?, rewardId: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Close the sheet once loading has finished and nothing is left to claim.
    LaunchedEffect(viewModel.isLoading, viewModel.claimPrizeSheetItems) {
        if (!viewModel.isLoading && viewModel.claimPrizeSheetItems.isEmpty()) {
            onDismiss()
        }
    }

    if (viewModel.isLoading) {
        MinigamesRedeemSheetSkeleton(modifier = modifier)
        return
    }

    // This covers the single frame before the effect above calls onDismiss.
    if (viewModel.claimPrizeSheetItems.isEmpty()) {
        return
    }

    val prizes: List<PrizeBottomSheetData> = viewModel.claimPrizeSheetItems.map { it.prize }

    // A claim is always recorded in the model first, and onClaimUrl runs only for a non-null url,
    // so it never gets null from here.
    ClaimPrizeContent(
        prizeBottomSheetDataList = prizes,
        modifier = modifier,
        onClaim = { rewardId, url ->
            viewModel.claimReward(rewardId)
            if (url != null) onClaimUrl(url, rewardId)
        },
        onViewed = {
            viewModel.markRewardsAsViewed()
        },
        onDismiss = onDismiss,
        trackAnalytic = viewModel::trackAnalytic,
    )
}
