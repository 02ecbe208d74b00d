/*
 * Drives an achievements screen with Orbit MVI. When the container is created it streams the
 * user's achievements and splits them into in-progress (unclaimed) and completed (claimed) lists
 * in the UI state. Claiming an achievement or opening a completed card builds prize bottom-sheet
 * data, adds a game logo taken from the cached home games, and stores it in state. Each of these
 * then starts separate intents that mark the achievement viewed and, for claims, claimed. A
 * successful claim that returns true runs the load again so the lists refresh, while failures of
 * the mark calls are only logged as breadcrumbs.
 */
package com.vellazo.achievements.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.UserAchievement
import com.vellazo.achievements.analytic.AchievementsAnalytic
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.toPrizeBottomSheetData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class AchievementsViewModel(
    private val achievementRepository: AchievementRepository,
    private val miniGameRepository: MiniGameRepository,
    private val logger: LucraLogger,
) : ViewModel(),
    ContainerHost<AchievementsUiState, AchievementsSideEffect> {
    override val container: Container<AchievementsUiState, AchievementsSideEffect> =
        container<AchievementsUiState, AchievementsSideEffect>(
            AchievementsUiState(),
            onCreate = {
                loadAchievements()
            },
        )

    /**
     * collectLatest keeps reading the repository flow, so each emission rewrites the state. Any
     * emission that is neither Success nor Fail sets isLoading to true.
     */
    private fun loadAchievements() =
        intent {
            achievementRepository
                .getUserAchievements()
                .collectLatest { async ->
                    when (async) {
                        is Success -> {
                            val achievements = async.invoke()

                            // The two filters split the list by isClaimed. For example, three
                            // achievements with one claimed give two in progress and one
                            // completed.
                            val unclaimed = achievements.filter { !it.isClaimed }
                            val claimed = achievements.filter { it.isClaimed }

                            reduce {
                                state.copy(
                                    isLoading = false,
                                    inProgressAchievements = unclaimed,
                                    completedAchievements = claimed,
                                )
                            }
                        }

                        is Fail -> {
                            // On failure only the loading flag is cleared; lists from an earlier
                            // success stay in state.
                            reduce { state.copy(isLoading = false) }
                        }

                        else -> {
                            reduce { state.copy(isLoading = true) }
                        }
                    }
                }
        }

    internal fun claimAchievement(achievement: UserAchievement) =
        intent {
            // When no prize data can be built, the intent returns before the analytic, the state
            // change and both repository marks, so nothing is claimed.
            val prizeBottomSheetData = toPrizeWithGameLogo(achievement) ?: return@intent
            trackAnalytic(AchievementsAnalytic.ClaimPressed)
            reduce {
                state.copy(
                    prizeBottomSheetData = prizeBottomSheetData,
                    claimingAchievement = achievement,
                )
            }
            // Both helpers launch their own intents, so this intent does not wait for the
            // repository calls to finish.
            markAsViewed(achievement)
            markAsClaimed(achievement)
        }

    internal fun dismissBottomSheet() =
        intent {
            // Clearing both fields closes the sheet and drops the achievement being claimed.
            reduce { state.copy(prizeBottomSheetData = null, claimingAchievement = null) }
        }

    internal fun showCompletedReward(achievement: UserAchievement) =
        intent {
            trackAnalytic(AchievementsAnalytic.CompletedCardPressed)
            // Unlike claimAchievement, a null result is stored as it is, and the achievement is
            // still marked viewed.
            val prizeBottomSheetData = toPrizeWithGameLogo(achievement)
            reduce { state.copy(prizeBottomSheetData = prizeBottomSheetData, claimingAchievement = null) }
            markAsViewed(achievement)
        }

    /**
     * The looked-up logo replaces gameLogoUrl in the copied data. It is null when the achievement
     * has no gameId or no cached game matches.
     */
    private fun toPrizeWithGameLogo(achievement: UserAchievement): PrizeBottomSheetData? =
        achievement.toPrizeBottomSheetData()?.copy(
            gameLogoUrl = gameLogoUrl(achievement.achievement?.gameId),
        )

    private fun gameLogoUrl(gameId: String?): String? {
        val id = gameId ?: return null
        // Takes the first cached home game with a matching gameId. A blank imageUrl becomes null,
        // so callers get either a non-blank string or null.
        return miniGameRepository.cachedHomeGames().firstOrNull { it.gameId == id }?.imageUrl?.takeIf { it.isNotBlank() }
    }

    private fun markAsViewed(achievement: UserAchievement) =
        intent {
            achievementRepository
                .markAchievementViewed(achievement.id)
                .collectLatest { async ->
                    when (async) {
                        is Fail -> {
                            logger.breadcrumb(
                                "Failed to mark achievement viewed: ${achievement.id}. " +
                                    "Error: ${async.error.message}",
                            )
                        }

                        is Success -> {}

                        else -> {}
                    }
                }
        }

    private fun markAsClaimed(achievement: UserAchievement) =
        intent {
            achievementRepository
                .markAchievementClaimed(achievement.id)
                .collectLatest { async ->
                    when (async) {
                        is Success -> {
                            // The Boolean from a successful claim decides whether to reload. False
                            // leaves the current lists untouched.
                            if (async.invoke()) {
                                loadAchievements()
                            }
                        }

                        is Fail -> {
                            logger.breadcrumb(
                                "Failed to mark achievement claimed: ${achievement.id}. " +
                                    "Error: ${async.error.message}",
                            )
                        }

                        else -> {}
                    }
                }
        }

    /**
     * Hands the analytic parts straight to the logger's tracking call.
     */
    internal fun trackAnalytic(analytic: AnalyticParts) = logger.trackFromParts(analytic)

    companion object {
        // Builds the view model from SdkDependencies, wiring in the achievement and mini-game
        // repositories and the logger.
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    AchievementsViewModel(
                        achievementRepository = deps.achievementRepository,
                        miniGameRepository = deps.miniGameRepository,
                        logger = deps.lucraLogger,
                    )
                }
            }
    }
}
