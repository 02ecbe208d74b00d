/*
 * Backs a screen listing the user's claimed achievements for one minigame, with Orbit MVI holding
 * the state and one-off navigation effects. On creation, loadLogo and fetchData run as separate
 * intents: one looks up the game's image in the minigame home stream, the other loads claimed
 * achievements filtered to this gameId. onRefresh reloads without the full loading state. Tapping
 * an achievement stores a redeem target in state, and dismissing or confirming clears it, with
 * confirm also emitting a side effect to open a non-blank claim URL.
 */
package com.vellazo.minigames_rewards.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.UserAchievement
import com.vellazo.auth.AuthManager
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.core.designsystem.component.minigames.toRedeemReward
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class MinigamesClaimedRewardsViewModel(
    savedStateHandle: SavedStateHandle,
    private val achievementRepository: AchievementRepository,
    private val miniGameRepository: MiniGameRepository,
    private val authManager: AuthManager,
    private val logger: LucraLogger,
) : ViewModel(), ContainerHost<MinigamesClaimedRewardsState, MinigamesClaimedRewardsSideEffect> {

    /**
     * Read once from the saved state, so every load and logo lookup in this instance filters by
     * the same id.
     */
    private val gameId: String = savedStateHandle.get<String>("gameId").orEmpty()

    override val container: Container<MinigamesClaimedRewardsState, MinigamesClaimedRewardsSideEffect> =
        container(MinigamesClaimedRewardsState(gameId = gameId), onCreate = {
            loadLogo()
            fetchData(showLoading = true)
        })

    private fun loadLogo(): Job = intent {
        val games = when (
            val result = miniGameRepository.homeStream(authManager.isSignedIn().value() == true).firstCompletion()
        ) {
            is Success -> result.invoke()?.games
            else -> null
        } ?: return@intent
        // Takes the first game whose id matches; with no match, or a blank or missing image, state
        // is left as it was.
        val logo = games.firstOrNull { it.gameId == gameId }?.imageUrl
        if (!logo.isNullOrBlank()) {
            reduce { state.copy(logoUrl = logo) }
        }
    }

    /**
     * showLoading is true only for the first load, so a refresh keeps the current list on screen
     * instead of switching to Loading.
     */
    private fun fetchData(showLoading: Boolean): Job = intent {
        if (showLoading) {
            reduce { state.copy(loadState = ClaimedRewardsLoadState.Loading) }
        }
        val allAchievements = when (
            val result = achievementRepository.getUserAchievements(claimed = true).firstCompletion()
        ) {
            is Success -> result.invoke().filter { it.achievement?.gameId == gameId }
            is Fail -> {
                logger.breadcrumb("Minigames claimed rewards load failed: ${result.error.message}")
                // Already shown items stay visible when a reload fails
                reduce {
                    // With zero items the screen moves to Error, otherwise it stays Loaded;
                    // isRefreshing is cleared on this path too.
                    state.copy(
                        loadState = if (state.items.isEmpty()) ClaimedRewardsLoadState.Error
                        else ClaimedRewardsLoadState.Loaded,
                        isRefreshing = false,
                    )
                }
                return@intent
            }
            else -> return@intent
        }
        // Items are replaced wholesale. For example, 0 matching claimed achievements gives Empty,
        // and 2 gives Loaded.
        reduce {
            state.copy(
                items = allAchievements,
                isRefreshing = false,
                loadState = if (allAchievements.isEmpty()) ClaimedRewardsLoadState.Empty
                else ClaimedRewardsLoadState.Loaded,
            )
        }
    }

    fun onRefresh(): Job = intent {
        // fetchData runs as its own intent and clears isRefreshing on its Success or Fail path.
        reduce { state.copy(isRefreshing = true) }
        fetchData(showLoading = false)
    }

    fun onBackClick(): Job = intent { postSideEffect(MinigamesClaimedRewardsSideEffect.NavigateBack) }

    fun onPlayGamesClick(): Job = intent { postSideEffect(MinigamesClaimedRewardsSideEffect.NavigateToGames) }

    fun onAchievementClick(achievement: UserAchievement): Job = intent {
        // Uses whatever logoUrl the state holds at tap time, which may be before loadLogo has
        // stored one.
        reduce { state.copy(redeemTarget = achievement.toRedeemReward(state.logoUrl)) }
    }

    fun onRedeemDismiss(): Job = intent { reduce { state.copy(redeemTarget = null) } }

    fun onRedeemConfirm(): Job = intent {
        // With no open target, confirm does nothing. A null or blank claimUrl only closes the
        // dialog without emitting a side effect.
        val target = state.redeemTarget ?: return@intent
        target.claimUrl?.takeIf { it.isNotBlank() }?.let {
            postSideEffect(MinigamesClaimedRewardsSideEffect.OpenClaimUrl(it))
        }
        reduce { state.copy(redeemTarget = null) }
    }

    companion object {
        /**
         * createSavedStateHandle reads the creation extras, which is where gameId comes from.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                MinigamesClaimedRewardsViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    achievementRepository = deps.achievementRepository,
                    miniGameRepository = deps.miniGameRepository,
                    authManager = deps.authManager,
                    logger = deps.lucraLogger,
                )
            }
        }
    }
}
