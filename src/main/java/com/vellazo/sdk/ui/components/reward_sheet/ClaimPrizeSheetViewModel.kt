/*
 * Holds the prize items shown in a claim-prize sheet and a loading flag, both as Compose state
 * that the UI reads. On creation it either shows the items passed to the factory right away, or
 * checks sign-in and loads the user's unviewed, unclaimed combined rewards from the tournament
 * repository. Once items are in place, each item's game logo is filled in from the cached
 * mini-game list. Later UI calls send viewed and claimed marks to the backend for each item, and
 * they never change the local list.
 */
package com.vellazo.sdk.ui.components.reward_sheet

import com.vellazo.common.Async.Companion.isSuccessful
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts

import kotlinx.coroutines.launch

private const val TAG = "ClaimPrizeSheetVM"

internal class ClaimPrizeSheetViewModel(
    private val tournamentRepository: TournamentRepository,
    private val achievementRepository: AchievementRepository,
    private val miniGameRepository: MiniGameRepository,
    private val authManager: AuthManager,
    private val logger: LucraLogger,
    seededItems: List<ClaimPrizeSheetItem>? = null,
) : ViewModel() {

    /**
     * The setter is private, so only this view model replaces the list, and each replacement
     * triggers recomposition.
     */
    var claimPrizeSheetItems by mutableStateOf(emptyList<ClaimPrizeSheetItem>())
        private set

    /**
     * Starts as true, so the sheet shows loading until init either takes the seeded items or the
     * fetch coroutine finishes.
     */
    var isLoading by mutableStateOf(true)
        private set

    init {
        // Any non-null list skips the fetch, even an empty one, and loading ends at once.
        if (seededItems != null) {
            claimPrizeSheetItems = seededItems
            isLoading = false
            resolveGameLogos()
        } else {
            fetchRewards()
        }
    }

    /**
     * Resolves each item's game logo from the cached mini-game catalog and copies it
     * into the item's prize. Items without a matching game stay as-is.
     */
    private fun resolveGameLogos() {
        // Avoids reading the game cache when no item refers to a game.
        if (claimPrizeSheetItems.none { it.gameId != null }) return

        // Games with a null or blank imageUrl are dropped. If two games share a gameId, toMap
        // keeps the later one.
        val logoByGameId: Map<String, String> = miniGameRepository.cachedHomeGames()
            .mapNotNull { game -> game.imageUrl?.takeIf { it.isNotBlank() }?.let { game.gameId to it } }
            .toMap()

        if (logoByGameId.isEmpty()) return

        claimPrizeSheetItems = claimPrizeSheetItems.map { item ->
            val gameId = item.gameId
            // For example, an item with gameId "g1" and a map holding "g1" gets its prize copied
            // with that URL. An item whose gameId is missing from the map keeps its prize
            // unchanged.
            val logoUrl = if (gameId != null) logoByGameId[gameId] else null
            if (logoUrl != null) {
                item.copy(prize = item.prize.copy(gameLogoUrl = logoUrl))
            } else {
                item
            }
        }
    }

    private fun fetchRewards() {
        viewModelScope.launch {
            // Any state other than a successful true, such as failed, pending or false, ends
            // loading and leaves the list empty.
            val signedIn = authManager.isSignedIn().value
            if (!(signedIn.isSuccessful && signedIn() == true)) {
                isLoading = false
                return@launch
            }

            // Only rewards that are both unviewed and unclaimed are requested.
            val rewards = tournamentRepository.getUserCombinedRewards(
                viewed = false,
                claimed = false,
            ).firstCompletion()
            when (rewards) {
                is Success -> {
                    // The whole list is replaced, so logos are resolved again on the new items
                    // right after.
                    claimPrizeSheetItems = rewards().toClaimPrizeSheetItems()
                    logger.debug("$TAG fetchRewards — mapped to ${claimPrizeSheetItems.size} ClaimPrizeSheetItem items")
                    resolveGameLogos()
                }
                is Fail -> logger.logNonFatalException(rewards.error, "$TAG fetchRewards — FAILED to fetch combined rewards")
                else -> Unit
            }
            // Reached after every branch of the result, so the loading state always ends once a
            // sign-in check has passed.
            isLoading = false
        }
    }

    fun trackAnalytic(fromPart: AnalyticParts) {
        logger.trackFromParts(fromPart)
    }

    /**
     * Fire-and-forget backend call to mark each reward/achievement as viewed.
     * The local items are not mutated.
     */
    fun markRewardsAsViewed() {
        // Each item gets its own coroutine, so one slow or failing call does not hold up the
        // others.
        claimPrizeSheetItems.forEach { item ->
            viewModelScope.launch {
                when (val action = item.action) {
                    is ClaimPrizeSheetAction.Reward -> {
                        tournamentRepository.markRewardViewed(action.userRewardId).firstCompletion()
                        // result intentionally ignored
                    }
                    is ClaimPrizeSheetAction.Achievement -> {
                        achievementRepository.markAchievementViewed(action.userAchievementId).firstCompletion()
                        // result intentionally ignored
                    }
                    // Promotions have no backend record, so nothing is sent.
                    ClaimPrizeSheetAction.Promotion -> Unit
                }
            }
        }
    }

    /**
     * Marks the reward or achievement behind the item matching [rewardId] as claimed
     * on the backend. The local items are not mutated.
     */
    fun claimReward(rewardId: String) {
        // Takes the first item whose prize has this rewardId. With no match, or no action, no call
        // is made.
        val item = claimPrizeSheetItems.firstOrNull { it.prize.rewardId == rewardId } ?: return
        val action = item.action ?: return
        viewModelScope.launch {
            when (action) {
                is ClaimPrizeSheetAction.Reward -> {
                    tournamentRepository.markRewardClaimed(action.userRewardId).firstCompletion()
                    // result intentionally ignored
                }
                is ClaimPrizeSheetAction.Achievement -> {
                    achievementRepository.markAchievementClaimed(action.userAchievementId).firstCompletion()
                    // result intentionally ignored
                }
                // As with viewing, promotions send no claim.
                ClaimPrizeSheetAction.Promotion -> Unit
            }
        }
    }

    companion object {
        /**
         * When [seededItems] is non-null the factory pre-populates the list and skips
         * the network fetch.
         */
        fun Factory(deps: SdkDependencies, seededItems: List<ClaimPrizeSheetItem>? = null): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    // Arguments follow the constructor order. The seeded list decides at init
                    // whether the fetch runs.
                    ClaimPrizeSheetViewModel(
                        deps.tournamentRepository,
                        deps.achievementRepository,
                        deps.miniGameRepository,
                        deps.authManager,
                        deps.lucraLogger,
                        seededItems,
                    )
                }
            }
    }
}
