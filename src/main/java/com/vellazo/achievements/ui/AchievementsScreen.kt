/*
 * Shows the achievements list for the view model's state and sends user actions back to it.
 * AchievementsRoute collects the Orbit state from AchievementsViewModel, hands the load analytic
 * to OnComposableAppear, and passes view-model method references into AchievementsScreen.
 * AchievementsScreen holds no state of its own. It picks a loading skeleton, an empty screen or
 * the loaded lists from the state, and draws a claim-prize bottom sheet over them while the state
 * carries prize data. The previews build sample states with sampleUserAchievement.
 */
package com.vellazo.achievements.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.AchievementCriteriaConfig
import com.vellazo.AchievementCriteriaType
import com.vellazo.AchievementItem
import com.vellazo.UserAchievement
import com.vellazo.achievements.R
import com.vellazo.achievements.analytic.AchievementsAnalytic
import com.vellazo.achievements.state.AchievementsUiState
import com.vellazo.achievements.state.AchievementsViewModel
import com.vellazo.achievements.ui.components.AchievementsLoadingSkeleton
import com.vellazo.achievements.ui.screens.AchievementsEmptyScreen
import com.vellazo.achievements.ui.screens.AchievementsLoadedScreen
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.tournament.ClaimPrizeBottomSheet
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.UiTournamentCatalogReward
import com.vellazo.matchup.UiTournamentDiscountCodeConfig
import kotlin.time.Instant
import kotlinx.collections.immutable.persistentListOf
import org.orbitmvi.orbit.compose.collectAsState

/**
 * The default model comes from viewModel with a factory built from LocalSdkDependencies, so
 * callers usually pass only onBackClick and can still inject a model.
 */
@Composable
internal fun AchievementsRoute(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: AchievementsViewModel = viewModel(factory = AchievementsViewModel.Factory(LocalSdkDependencies.current)),
) {
    // collectAsState turns the view model's state stream into Compose state, so each new state
    // recomposes this function and the screen below it.
    val state by model.collectAsState()

    // The analytic call sits inside OnComposableAppear rather than directly in the body, because
    // the body reruns on every state change collected above.
    OnComposableAppear { model.trackAnalytic(AchievementsAnalytic.LoadAchievements) }

    // onClaimConfirmed ignores the URL and reward id and only dismisses the sheet. The link itself
    // is opened inside AchievementsScreen before that callback runs.
    AchievementsScreen(
        state = state,
        onBackClick = onBackClick,
        onClaimClick = model::claimAchievement,
        onCompletedRowClick = model::showCompletedReward,
        onClaimConfirmed = { _, _ -> model.dismissBottomSheet() },
        onBottomSheetDismiss = model::dismissBottomSheet,
        trackAnalytic = model::trackAnalytic,
        modifier = modifier,
    )
}

/**
 * Every user action leaves through a callback, so previews can drive this function with empty
 * lambdas and a hand-built state.
 */
@Composable
internal fun AchievementsScreen(
    state: AchievementsUiState,
    onBackClick: () -> Unit,
    onClaimClick: (UserAchievement) -> Unit,
    onCompletedRowClick: (UserAchievement) -> Unit,
    onClaimConfirmed: (String, String) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    trackAnalytic: (AnalyticParts) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These CompositionLocals are read during composition because .current cannot be read inside
    // the onClaim lambda, which runs later on a click.
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val logger = LocalLucraLogger.current

    Box(modifier = modifier.fillMaxSize()) {
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleString = stringResource(R.string.achievements_title),
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed,
                )
            },
        ) { contentPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundDimColor()),
            ) {
                // Branch order matters: isLoading is checked before isEmpty, so a loading state
                // shows the skeleton even if it would also count as empty. Only when neither holds
                // are the lists shown.
                when {
                    state.isLoading -> AchievementsLoadingSkeleton(
                        modifier = Modifier
                            .padding(contentPadding)
                            .padding(horizontal = 16.dp),
                    )
                    // The empty screen gets only the scaffold padding, while the skeleton adds
                    // 16.dp horizontally and the loaded screen takes contentPadding as a
                    // parameter.
                    state.isEmpty -> AchievementsEmptyScreen(
                        modifier = Modifier.padding(contentPadding),
                    )
                    else -> AchievementsLoadedScreen(
                        inProgressAchievements = state.inProgressAchievements,
                        completedAchievements = state.completedAchievements,
                        onClaimClick = onClaimClick,
                        onCompletedRowClick = onCompletedRowClick,
                        contentPadding = contentPadding,
                    )
                }
            }
        }

        // The local copy lets the null check smart-cast, and the onClaim lambda captures this same
        // snapshot for its rewardId.
        val bottomSheetData = state.prizeBottomSheetData
        if (bottomSheetData != null) {
            // The sheet is a later child of the outer Box, so it is drawn over the scaffold. It
            // takes a list, but only this single item is wrapped.
            ClaimPrizeBottomSheet(
                prizeBottomSheetDataList = listOf(bottomSheetData),
                onClaim = { _, claimUrl ->
                    try {
                        // A null claimUrl skips opening. openUri can throw when no app can handle
                        // the link, and the catch below turns that into a log entry and a toast.
                        claimUrl?.let { uriHandler.openUri(it) }
                        // The confirm callback is reached only if opening did not throw, and a
                        // null URL is passed as an empty string. With the route's wiring, a failed
                        // open never calls dismiss, so the sheet stays up.
                        onClaimConfirmed(claimUrl ?: "", bottomSheetData.rewardId)
                    } catch (e: Exception) {
                        // The failure is logged as non-fatal rather than rethrown, so a bad link
                        // does not crash the screen.
                        logger.logNonFatalException(e, "Failed to open claim URL")
                        Toast.makeText(
                            context,
                            "Couldn't open the reward link.",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                },
                onDismiss = onBottomSheetDismiss,
                trackAnalytic = trackAnalytic,
            )
        }
    }
}

/**
 * Four completed items cover earned, earned and claimed, unearned, and earned with a reward.
 * Fields not set keep AchievementsUiState's defaults.
 */
@Preview
@Composable
private fun AchievementsScreenPreview() {
    LucraTheme {
        AchievementsScreen(
            state = AchievementsUiState(
                completedAchievements = persistentListOf(
                    sampleUserAchievement(
                        id = "1",
                        title = "Dominated Your Matchup",
                        isEarned = true,
                        progress = 100,
                    ),
                    sampleUserAchievement(
                        id = "2",
                        title = "Claimed Your Edge",
                        isEarned = true,
                        claimedAt = Instant.parse("2024-01-02T00:00:00Z"),
                        progress = 100,
                    ),
                    sampleUserAchievement(
                        id = "3",
                        title = "Ready To Compete",
                    ),
                    sampleUserAchievement(
                        id = "4",
                        title = "Lock In Your Prediction",
                        isEarned = true,
                        hasReward = true,
                        progress = 100,
                    ),
                ),
            ),
            onBackClick = {},
            onClaimClick = {},
            onCompletedRowClick = {},
            onClaimConfirmed = { _, _ -> },
            onBottomSheetDismiss = {},
            trackAnalytic = {},
        )
    }
}

/**
 * Only isLoading is set, to false. The lists keep their defaults.
 */
@Preview
@Composable
private fun AchievementsScreenEmptyPreview() {
    LucraTheme {
        AchievementsScreen(
            state = AchievementsUiState(
                isLoading = false,
            ),
            onBackClick = {},
            onClaimClick = {},
            onCompletedRowClick = {},
            onClaimConfirmed = { _, _ -> },
            onBottomSheetDismiss = {},
            trackAnalytic = {},
        )
    }
}

/**
 * isLoading true selects the skeleton branch whatever the lists hold.
 */
@Preview
@Composable
private fun AchievementsScreenLoadingPreview() {
    LucraTheme {
        AchievementsScreen(
            state = AchievementsUiState(
                isLoading = true,
            ),
            onBackClick = {},
            onClaimClick = {},
            onCompletedRowClick = {},
            onClaimConfirmed = { _, _ -> },
            onBottomSheetDismiss = {},
            trackAnalytic = {},
        )
    }
}

/**
 * The id is reused as the user-achievement id, achievementId and item id. progress feeds both
 * currentValue, as a Double, and currentProgress against a fixed target of 100.0, so progress 40
 * gives 40.0 of 100.0. earnedAt gets a fixed instant only when isEarned is true.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
internal fun sampleUserAchievement(
    id: String,
    title: String,
    isEarned: Boolean = false,
    claimedAt: kotlin.time.Instant? = null,
    hasReward: Boolean = false,
    progress: Int = 0,
): UserAchievement = UserAchievement(
    id = id,
    achievementId = id,
    achievement = AchievementItem(
        id = id,
        title = title,
        description = "This is a description for the achievement $title",
        iconUrl = null,
        criteriaType = AchievementCriteriaType.SCORE_THRESHOLD,
        criteriaConfig = AchievementCriteriaConfig.EMPTY,
        gameId = null,
        catalogReward = if (hasReward) {
            // The reward id is derived from the achievement id, so id "4" gives "reward_4". It
            // carries a discount code with a claim URL for the bottom sheet.
            UiTournamentCatalogReward(
                id = "reward_$id",
                type = "DISCOUNT_CODE",
                title = "Reward for $title",
                descriptor = "Reward descriptor",
                discountCodeConfig = UiTournamentDiscountCodeConfig(
                    code = "PREVIEW",
                    claimUrl = "https://example.com/claim",
                ),
            )
        } else {
            // Without hasReward the item has no catalog reward.
            null
        },
    ),
    userId = "user_1",
    tenantId = "tenant_1",
    null,
    null,
    isEarned = isEarned,
    earnedAt = if (isEarned) Instant.parse("2024-01-01T00:00:00Z") else null,
    null,
    claimedAt = claimedAt,
    currentValue = progress.toDouble(),
    targetValue = 100.0,
    currentProgress = progress,
)
