package com.vellazo.minigames_rewards.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
import com.vellazo.minigame.MinigameHomeSnapshot

import kotlinx.coroutines.Job

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit view model for the minigames rewards screen: loads the game catalog and the user's rewards,
 * and handles refresh, expansion, the redeem panel and claiming.
 */
public class MinigamesRewardsViewModel(
    private val achievementRepository: AchievementRepository,
    private val miniGameRepository: MiniGameRepository,
    private val authManager: AuthManager,
    internal val logger: LucraLogger,
) : ContainerHost<MinigamesRewardsState, MinigamesRewardsSideEffect>,
    ViewModel() {

    // Loaded game catalog, keyed on the signed-in state it was fetched for.
    private var catalogGames: Pair<Boolean, List<RewardsGame>>? = null

    /**
     * onCreate runs once, when the container is first created, so the first load shows the loading
     * state.
     */
    override val container: Container<MinigamesRewardsState, MinigamesRewardsSideEffect> =
        container(MinigamesRewardsState(), onCreate = { fetchData(showLoading = true) })

    /**
     * Loads the game catalog from the minigame home stream, mapped into display config
     * ([RewardsGame]: id + logo only).
     *
     * If the result is empty, [fallbackRewardsGames] is returned instead, and a failed fetch leaves
     * a breadcrumb. A non-empty catalog is cached for the current signed-in state.
     */
    private suspend fun loadGames(): List<RewardsGame> {
        // A null value from the auth state counts as signed out.
        val isSignedIn = authManager.isSignedIn().value() == true
        // The cached catalog is reused only when it was fetched for the same signed-in state, so
        // signing in or out triggers a fresh fetch.
        catalogGames?.takeIf { it.first == isSignedIn }?.let { return it.second }

        val homeComplete = miniGameRepository.homeStream(isSignedIn).firstCompletion()
        // Any completion other than Success, including Fail, yields a null snapshot and so an
        // empty catalog.
        val snapshot = (homeComplete as? Success<MinigameHomeSnapshot?>)?.invoke()
        val fetched = snapshot?.games ?: emptyList()
        // Blank image URLs become a null logoUrl, so the UI never gets an empty string to load.
        val games = fetched.map { game ->
            RewardsGame(
                gameId = game.gameId,
                logoUrl = game.imageUrl?.takeIf { it.isNotBlank() },
            )
        }

        if (games.isEmpty()) {
            // No catalog → degrade to the fallback set (NOT catalogGames) so a later retry refetches.
            (homeComplete as? Fail)?.let {
                // Only a Fail is logged here. A successful but empty catalog falls back silently.
                logger.breadcrumb("Minigames rewards catalog load failed: ${it.error.message}")
            }
            return fallbackRewardsGames()
        }

        // Only a non-empty catalog is cached. An empty result always returns the fallback and is
        // refetched next time.
        catalogGames = isSignedIn to games
        return games
    }

    /**
     * First load / refresh: fetch the catalog + the full reward list and build every game's section
     * at once. On a rewards failure, content already on screen is kept; only when nothing unclaimed
     * is shown does the screen switch to the error state.
     */
    private fun fetchData(showLoading: Boolean) = intent {
        if (showLoading) {
            // Refreshes skip this step, so loadState stays as is and the current content stays
            // visible.
            reduce { state.copy(loadState = RewardsLoadState.Loading) }
        }
        val games = loadGames()

        when (
            val rewards = achievementRepository.getUserAchievements(
                claimed = false,
                includeNoProgress = true,
            ).firstCompletion()
        ) {
            is Success -> reduce {
                // Sections are rebuilt wholesale, but expandedGameIds is left as is, so expanded
                // games stay expanded across refreshes.
                state.copy(
                    loadState = RewardsLoadState.Loaded,
                    isRefreshing = false,
                    sections = buildGameSections(games, rewards(), isFailure = false),
                )
            }

            is Fail -> {
                logger.breadcrumb(
                    event = "Minigames rewards load failed: ${rewards.error.message}",
                )
                reduce {
                    // Existing sections count as content only if at least one has unclaimed
                    // rewards. Otherwise the error state replaces them with reward-less catalog
                    // sections.
                    if (state.sections.any { it.unclaimed.isNotEmpty() }) {
                        // Keep content already on screen.
                        state.copy(loadState = RewardsLoadState.Loaded, isRefreshing = false)
                    } else {
                        // Nothing to show: build the catalog's sections without rewards.
                        state.copy(
                            loadState = RewardsLoadState.Error,
                            isRefreshing = false,
                            sections = buildGameSections(games, emptyList(), isFailure = true),
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    /** Pull-to-refresh: keeps current content visible while refetching. */
    public fun onRefresh(): Job = intent {
        reduce { state.copy(isRefreshing = true) }
        // fetchData runs as its own intent, and its Success or Fail reduce clears isRefreshing.
        fetchData(showLoading = false)
    }

    public fun onBackClick(): Job = intent {
        postSideEffect(MinigamesRewardsSideEffect.NavigateBack)
    }

    /** Toggles whether a game's claims list is expanded. */
    public fun onToggleExpand(gameId: String): Job = intent {
        reduce {
            state.copy(
                expandedGameIds = if (gameId in state.expandedGameIds) {
                    // Set membership makes a second toggle collapse the game again.
                    state.expandedGameIds - gameId
                } else {
                    state.expandedGameIds + gameId
                },
            )
        }
    }

    /** "See all claimed rewards" → the claimed rewards for [gameId]. */
    public fun onSeeAllClaimed(gameId: String): Job = intent {
        postSideEffect(MinigamesRewardsSideEffect.NavigateToClaimedRewards(gameId))
    }

    /** Opens the redeem panel for a claimable reward. */
    public fun onAchievementClick(achievement: UserAchievement): Job = intent {
        // Non-claimable rewards are ignored entirely: they are not marked viewed and no panel
        // opens.
        if (!achievement.isClaimable) return@intent

        // Mark the reward viewed before opening the redeem panel.
        achievementRepository.markAchievementViewed(achievement.id).firstCompletion()

        reduce {
            // The logo comes from the section whose gameId matches the reward's game. If no
            // section matches, or the reward has no achievement, the logo is null.
            val section = state.sections.firstOrNull { it.gameId == achievement.achievement?.gameId }
            state.copy(redeemTarget = achievement.toRedeemReward(gameLogoUrl = section?.logoUrl))
        }
    }

    public fun onRedeemDismiss(): Job = intent {
        reduce { state.copy(redeemTarget = null) }
    }

    /**
     * Marks the redeem target claimed. A successful, accepted claim opens the reward's claim URL;
     * anything else leaves a breadcrumb and shows the claim error. The redeem panel is closed and the
     * data refetched afterwards.
     */
    public fun onClaim(): Job = intent {
        // With no redeem target this is a no-op, so isClaiming is never set.
        val reward = state.redeemTarget ?: return@intent

        reduce { state.copy(isClaiming = true) }

        val claimed = achievementRepository.markAchievementClaimed(reward.rewardId).firstCompletion()
        // Only Success carrying true counts as claimed. Success with false or null is logged as
        // "claim rejected".
        if (claimed is Success && claimed() == true) {
            // A null/blank claimUrl has nothing to open; the claim itself already succeeded.
            reward.claimUrl?.takeIf { it.isNotBlank() }?.let {
                postSideEffect(MinigamesRewardsSideEffect.OpenClaimUrl(it))
            }
        } else {
            logger.breadcrumb(
                event = "Minigames reward claim failed: ${(claimed as? Fail)?.error?.message ?: "claim rejected"}",
            )
            postSideEffect(MinigamesRewardsSideEffect.ShowClaimError)
        }

        // Both paths close the panel and clear isClaiming before the refetch starts.
        reduce { state.copy(redeemTarget = null, isClaiming = false) }

        // Refetch whatever the outcome.
        fetchData(showLoading = false)
    }

    public companion object {
        /** Builds the VM from [SdkDependencies]: [AchievementRepository] + [MiniGameRepository] + [AuthManager] + [LucraLogger]. */
        public fun Factory(
            deps: SdkDependencies,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                MinigamesRewardsViewModel(
                    achievementRepository = deps.achievementRepository,
                    miniGameRepository = deps.miniGameRepository,
                    authManager = deps.authManager,
                    logger = deps.lucraLogger,
                )
            }
        }
    }
}
