package com.vellazo.minigames_home.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.core.designsystem.component.minigames.toRedeemReward
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.data.repository.tournament_repository.RecommendedTournamentsRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticProperty
import com.vellazo.minigame.MinigameHome
import com.vellazo.minigame.MinigameHomeAchievement
import com.vellazo.minigames_home.analytic.MinigamesHomeAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import com.vellazo.common.Async.Companion.isComplete

/**
 * Minigames home.
 *
 * Loads the curated mini-games through [MiniGameRepository.homeStream]. Each game's achievement
 * card comes inline from the home payload; the selected game's recommended tournament is loaded
 * through [RecommendedTournamentsRepository.getRecommended] and cached per game. After a practice
 * round, the next resume checks for an earned achievement and offers it for redemption.
 */
internal class MinigamesHomeViewModel(
    private val userRepository: UserRepository,
    private val achievementRepository: AchievementRepository,
    private val miniGameRepository: MiniGameRepository,
    private val recommendedTournamentsRepository: RecommendedTournamentsRepository,
    internal val logger: LucraLogger,
) : ViewModel(),
    ContainerHost<MinigamesHomeState, MinigamesHomeSideEffect> {
    /**
     * onCreate runs once when the container is first used, starting the user observation that
     * drives every home load.
     */
    override val container: Container<MinigamesHomeState, MinigamesHomeSideEffect> =
        container(
            initialState = MinigamesHomeState(isGamesLoading = true),
            onCreate = {
                observeUser()
            },
        )

    /** Tracks current session auth state. Updated when `observeUser()` collects. */
    internal var signedIn: Boolean = false

    /** Auth state the home stream was last loaded for. */
    internal var lastLoadedSignedIn: Boolean? = null

    /** True after the first `onResume`, so the initial entry doesn't fire a refresh. */
    private var hasResumed: Boolean = false

    /** Set when a practice round is launched — the next resume checks for an earned
     *  achievement. */
    private var pendingEarnedCheck: Boolean = false

    /**
     * Achievement card state per game, derived from the home payload by [applyHome] and read by
     * [computeAchievementCards] when building state.
     */
    internal var payloadAchievementsByGame: Map<String, AchievementCardState> = emptyMap()

    /**
     * Bumped whenever the tournament-card cache is invalidated. A fetch that started under an
     * older generation drops its result instead of writing it into state.
     */
    private var tournamentCardGeneration: Int = 0

    /** Settled per-game tournament cards, keyed by gameId. Cleared by [invalidateTournamentCards]. */
    private val loadedTournamentCards: MutableMap<String, TournamentCardState> = mutableMapOf()

    /** In-flight fetch deduper, keyed by gameId → the [tournamentCardGeneration] it was started
     *  under. Only an entry from the current generation blocks a new fetch. */
    private val inFlightTournamentIds: MutableMap<String, Int> = mutableMapOf()

    /** The running home-stream collection, replaced on each [loadHome]. */
    private var homeJob: Job? = null

    /**
     * Collects the home stream for the given auth state and applies each loaded snapshot.
     */
    internal fun loadHome(signedIn: Boolean) = intent {
        // Tracked per collection, so each loadHome call decides independently whether a failure
        // should show the error state.
        var firstEmissionDone = false
        miniGameRepository.homeStream(signedIn).collect { result ->
            when (result) {
                is Success -> {
                    firstEmissionDone = true
                    val snapshot = result()
                    applyHome(signedIn, snapshot.games, complete = snapshot.participationComplete)
                }
                is Fail -> {
                    logger.breadcrumb("loadHome failed: ${result.error.message}")
                    // A failure after a snapshot was applied keeps the shown games. Only a failure
                    // before any success shows the error state.
                    if (!firstEmissionDone) {
                        reduce { state.copy(isGamesLoading = false, isLoadError = true) }
                    }
                }
                else -> Unit
            }
        }
    }.also { job ->
        homeJob?.cancel()
        homeJob = job
    }

    /**
     * Maps a home payload onto state. An empty payload keeps the games already shown.
     *
     * [complete] is true for a terminal snapshot: the achievement states are rebuilt from the
     * payload. An incomplete snapshot keeps the existing achievement states (dropping
     * `Unauthenticated` ones), except when signed out, where every game settles as
     * `Unauthenticated`.
     */
    internal suspend fun Syntax<MinigamesHomeState, MinigamesHomeSideEffect>.applyHome(
        signedIn: Boolean,
        payload: List<MinigameHome>,
        complete: Boolean,
    ) {
        // With duplicate gameIds, the last row's achievement wins.
        val byId = payload.associateBy { it.gameId }
        val incoming = toHomeGames(payload)
        // An empty payload never clears the carousel. The games already in state are reused, and
        // their achievement and tournament maps are rebuilt for them.
        val homeGames = if (incoming.isEmpty()) state.games else incoming
        payloadAchievementsByGame = when {
            complete -> homeGames.associate { game ->
                game.gameId to achievementStateFromPayload(signedIn, byId[game.gameId]?.achievement)
            }

            // Incomplete + signed out: every game is Unauthenticated right away.
            !signedIn -> homeGames.associate { it.gameId to AchievementCardState.Unauthenticated }

            else -> payloadAchievementsByGame.filterValues { it != AchievementCardState.Unauthenticated }
        }
        reduce {
            // Clamp the selection to the new list. Selected index 4 with 3 games becomes 2, and an
            // empty list gives 0.
            val newIndex = state.selectedGameIndex.coerceAtMost((homeGames.size - 1).coerceAtLeast(0))
            // The tournament map is rebuilt for the current games only, so entries for games no
            // longer listed are dropped.
            state.copy(
                games = homeGames,
                isGamesLoading = false,
                isLoadError = false,
                selectedGameIndex = newIndex,
                achievementsByGame = computeAchievementCards(homeGames),
                tournamentsByGame = homeGames.associate { game ->
                    game.gameId to tournamentCardState(signedIn, game.gameId, state.tournamentsByGame)
                },
            )
        }
        // Load the selected game's tournament card.
        state.selectedGame?.gameId?.let { loadTournamentCard(it) }
    }

    /**
     * Resolves the tournament-card state for [gameId]: `Unauthenticated` when signed out, else
     * the cached card, else a settled `Tournament`/`Empty` already in [previous], else `Loading`.
     */
    internal fun tournamentCardState(
        signedIn: Boolean,
        gameId: String,
        previous: Map<String, TournamentCardState>,
    ): TournamentCardState {
        if (!signedIn) return TournamentCardState.Unauthenticated
        // A settled cached card takes precedence over whatever the previous state held.
        loadedTournamentCards[gameId]?.let { return it }
        // Any previous Loading or Unauthenticated becomes Loading, for example right after signing
        // in, until the fetch settles it.
        return when (val prev = previous[gameId]) {
            is TournamentCardState.Tournament, TournamentCardState.Empty -> prev
            else -> TournamentCardState.Loading
        }
    }

    /**
     * Loads [gameId]'s tournament card via `getRecommended(gameId)`, cached so each game is fetched
     * once per generation. Skipped when signed out, for a blank id, or for a game without
     * tournaments. A failure shows `Empty` unless a tournament is already shown, and isn't cached.
     */
    internal fun loadTournamentCard(gameId: String) =
        intent {
            if (!signedIn || gameId.isBlank()) return@intent
            val game = state.games.firstOrNull { it.gameId == gameId }
            // A gameId not in the list is still fetched. Only a known game without tournaments is
            // skipped.
            if (game != null && !game.hasTournament) return@intent
            // Capture the generation before fetching. After invalidation the result no longer
            // matches and is dropped rather than written over a newer pass.
            val generation = tournamentCardGeneration
            // Already loaded (keyed by gameId; cleared on invalidation).
            if (gameId in loadedTournamentCards) return@intent
            // In flight for this game this pass.
            if (inFlightTournamentIds[gameId] == generation) return@intent
            // Record which generation owns the fetch. A stale entry from an older generation does
            // not block a refetch after invalidation.
            inFlightTournamentIds[gameId] = generation

            try {
                val result = recommendedTournamentsRepository.getRecommended(gameId)
                // Dropped if the cache was invalidated or the user signed out while fetching.
                if (generation != tournamentCardGeneration || !signedIn) return@intent
                when (result) {
                    is Success -> {
                        // First entry wins.
                        val tournament = result().firstOrNull()?.toHomeTournament()
                        val resolved = if (tournament != null) {
                            TournamentCardState.Tournament(tournament)
                        } else {
                            TournamentCardState.Empty
                        }
                        // Empty is cached as well, so a game with no tournaments is fetched once
                        // per generation. Failures are not cached and are retried on the next
                        // focus.
                        loadedTournamentCards[gameId] = resolved
                        reduce {
                            state.copy(
                                tournamentsByGame = state.tournamentsByGame + (gameId to resolved),
                            )
                        }
                    }

                    is Fail -> {
                        logger.breadcrumb("Minigames home tournament load failed for $gameId: ${result.error.message}")
                        // A failure never replaces a tournament that is already shown.
                        if (state.tournamentsByGame[gameId] !is TournamentCardState.Tournament) {
                            reduce {
                                state.copy(
                                    tournamentsByGame = state.tournamentsByGame + (gameId to TournamentCardState.Empty),
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            } finally {
                // Only clear this game's flag if it's still owned by this pass.
                if (inFlightTournamentIds[gameId] == generation) {
                    inFlightTournamentIds.remove(gameId)
                }
            }
        }

    /**
     * Drops the per-game tournament-card cache + advances the generation, so the next load re-fetches
     * each game's card. Called on resume and on retry.
     */
    internal fun invalidateTournamentCards() {
        tournamentCardGeneration += 1
        // Only settled cards are cleared. In-flight entries stay but no longer match the new
        // generation, so they don't block refetches.
        loadedTournamentCards.clear()
    }

    /** Refresh on return. Skips the first resume (initial entry). After a practice launch,
     *  also checks for an earned achievement. */
    fun onResume() =
        intent {
            // The first resume is the initial entry. The load already runs from observeUser, so a
            // refresh here would duplicate it.
            if (!hasResumed) {
                hasResumed = true
                return@intent
            }
            // Invalidate before reloading so the selected game's card is refetched when applyHome
            // calls loadTournamentCard.
            invalidateTournamentCards()
            loadHome(signedIn)
            // Clear the flag first so one practice launch triggers at most one earned check.
            if (pendingEarnedCheck) {
                pendingEarnedCheck = false
                checkForEarnedAchievements()
            }
        }

    /** Tracks the home-load analytic once the current user is known, flagged for signed-out
     *  users. */
    fun onScreenShown() =
        intent {
            // Wait for a settled result, skipping any in-progress emissions. A failure yields null
            // and is tracked as unauthenticated.
            val user = userRepository.currentUserFlow.first { it is Success || it is Fail }()
            // A null or blank user id is treated as signed out, matching observeUser.
            val parts = if (!user?.idString.isNullOrBlank()) {
                MinigamesHomeAnalytics.LoadMinigamesHome
            } else {
                MinigamesHomeAnalytics.LoadMinigamesHome.copy(
                    properties = MinigamesHomeAnalytics.LoadMinigamesHome.properties +
                        AnalyticProperty.UnauthenticatedUser,
                )
            }
            logger.trackFromParts(parts)
        }

    /** Retry after a load failure: drops the tournament-card cache, shows loading and re-runs
     *  the home fetch on the current session. */
    fun onRetryLoad() =
        intent {
            // Drop the cache so the retried load refetches tournament cards instead of reusing
            // earlier results.
            invalidateTournamentCards()
            reduce { state.copy(isGamesLoading = true, isLoadError = false) }
            loadHome(signedIn)
        }

    /** Page settled on [index]. Updates the selection, then loads that game's tournament card.
     *  See [loadTournamentCard] for the per-game cache, guards, and error handling. */
    fun onGameFocused(index: Int) = intent {
        // Out-of-range indices and re-settling on the current page do nothing, so no extra
        // tournament load is started.
        if (index !in state.games.indices || index == state.selectedGameIndex) return@intent
        reduce {
            state.copy(selectedGameIndex = index)
        }
        state.games.getOrNull(index)?.gameId?.let { loadTournamentCard(it) }
    }

    /** Close the home screen. */
    fun onCloseClick() = intent {
        postSideEffect(MinigamesHomeSideEffect.NavigateClose)
    }

    /** Open a game: practice when the game is practice-only, otherwise its game mode. */
    fun onPlay(gameId: String) =
        intent {
            val target = state.games.firstOrNull { it.gameId == gameId }
            // An unknown gameId falls through to the game-mode route.
            if (target != null && target.isPracticeOnly) {
                // Set before posting so the resume after returning from practice runs the earned
                // check.
                pendingEarnedCheck = true
                postSideEffect(MinigamesHomeSideEffect.LaunchPractice(gameId))
            } else {
                postSideEffect(MinigamesHomeSideEffect.NavigateToGameMode(gameId))
            }
        }

    /** Launch a practice round. Only for games that have one. */
    fun onPractice(gameId: String) =
        intent {
            val target = state.games.firstOrNull { it.gameId == gameId } ?: return@intent
            // Games without practice ignore the request, and no earned check is armed.
            if (!target.hasPractice) return@intent
            pendingEarnedCheck = true
            postSideEffect(MinigamesHomeSideEffect.LaunchPractice(gameId))
        }

    /** Achievement card CTA — plays the selected game (see [onPlay]). */
    fun onAchievementGo() =
        intent {
            val gameId = state.selectedGame?.gameId ?: return@intent
            onPlay(gameId)
        }

    /** Dismisses the redeem card. */
    fun onRedeemDismiss() = intent {
        reduce { state.copy(redeemTarget = null) }
    }

    /** Claims the redeem target's reward, opens its claim URL on success, then closes the
     *  redeem card. */
    fun onClaim() =
        intent {
            val reward = state.redeemTarget ?: return@intent
            // Marks the claim in progress. It is cleared on every path at the end, along with the
            // redeem card.
            reduce { state.copy(isClaiming = true) }
            val claimed = achievementRepository.markAchievementClaimed(reward.rewardId).firstCompletion()
            // A Success carrying false counts as a rejection and is logged as such.
            if (claimed is Success && claimed()) {
                // A null or blank claim URL posts nothing, but the card still closes.
                reward.claimUrl?.takeIf { it.isNotBlank() }?.let { url ->
                    postSideEffect(MinigamesHomeSideEffect.OpenClaimUrl(url))
                }
            } else {
                val reason = (claimed as? Fail)?.error?.message ?: "claim rejected"
                logger.breadcrumb("Minigames home reward claim failed: $reason")
            }
            reduce { state.copy(redeemTarget = null, isClaiming = false) }
        }

    /** Earned-achievement detection after a practice round: fetch the user's achievements,
     *  mark the first earned one viewed, surface it as the redeem card. */
    @Suppress("MagicNumber")
    private fun checkForEarnedAchievements() =
        intent {
            // Brief delay gives the backend a moment to persist the achievement before the fetch.
            delay(1000L)
            val result = achievementRepository.getUserAchievements(false, false, false).firstCompletion()
            if (result !is Success) return@intent
            // A null list is treated as empty. Only the first earned achievement is surfaced, and
            // none means no card.
            val achievement = (result() ?: emptyList()).firstOrNull { it.isEarned } ?: return@intent
            // The result of marking viewed is not checked. The redeem card is shown either way.
            achievementRepository.markAchievementViewed(achievement.id).firstCompletion()
            // The image comes from the listed game matching the achievement's gameId. It is null
            // when that game is absent.
            reduce { state.copy(redeemTarget = achievement.toRedeemReward(state.games.firstOrNull { it.gameId == achievement.achievement?.gameId }?.imageUrl)) }
        }

    /** Open a tournament. */
    fun onTournamentClick(tournamentId: String) = intent {
        postSideEffect(MinigamesHomeSideEffect.NavigateToTournamentDetails(tournamentId))
    }

    /**
     * Builds the per-game [AchievementCardState] from [payloadAchievementsByGame]; a game without
     * an entry is [AchievementCardState.Loading].
     */
    internal fun computeAchievementCards(games: List<HomeGame>): Map<String, AchievementCardState> {
        // Games without an entry show Loading. This is the case while incomplete signed-in
        // snapshots have not supplied achievements yet.
        return games.associate { game ->
            game.gameId to payloadAchievementsByGame.getOrElse(game.gameId) {
                AchievementCardState.Loading
            }
        }
    }

    /**
     * Converts the [MinigameHome] payload rows to [HomeGame]s. Blank image and video URLs
     * become null.
     */
    private fun toHomeGames(payload: List<MinigameHome>): List<HomeGame> {
        return payload.map { entry ->
            HomeGame(
                gameId = entry.gameId,
                name = entry.name,
                imageUrl = entry.imageUrl?.takeIf { it.isNotBlank() },
                videoUrl = entry.videoUrl?.takeIf { it.isNotBlank() },
                hasPractice = entry.hasPractice(),
                isPracticeOnly = entry.isPracticeOnly(),
                hasTournament = entry.hasTournament(),
            )
        }
    }

    /**
     * Resolves the achievement card state from the [MinigameHome.achievement].
     *
     * Cases:
     * - signed out → [AchievementCardState.Unauthenticated]
     * - `null` → [AchievementCardState.Completed]
     * - otherwise → [AchievementCardState.Active] with the description (or the title when the
     *   description is blank) and the progress clamped to 0–100 %
     */
    private fun achievementStateFromPayload(
        signedIn: Boolean,
        achievement: MinigameHomeAchievement?,
    ): AchievementCardState {
        if (!signedIn) return AchievementCardState.Unauthenticated
        if (achievement == null) return AchievementCardState.Completed
        // A blank description falls back to the title.
        val title = achievement.description?.takeIf { it.isNotBlank() } ?: achievement.title
        // `currentProgress` is a 0–100 integer → Float 0.0–1.0.
        @Suppress("MagicNumber")
        val progress = achievement.currentProgress.coerceIn(0, 100) / 100f
        // currentProgress 45 gives 0.45f, 130 clamps to 1.0f, and -5 clamps to 0f.
        return AchievementCardState.Active(title = title, progress = progress)
    }

    /**
     * Follows the current user and reloads the home stream when the auth state changes. On a
     * sign-out the tournament-card cache is invalidated.
     */
    private fun observeUser() =
        intent {
            userRepository.currentUserFlow.collect { user ->
                val isSignedIn = !user()?.idString.isNullOrBlank()
                val wasTrackingSignedIn = lastLoadedSignedIn
                // Update the session flag before the duplicate check, so tournament loads and
                // resumes always see the latest auth state even when no reload follows.
                signedIn = isSignedIn
                // Repeated emissions with the same auth state do not restart the home stream.
                if (wasTrackingSignedIn == isSignedIn) return@collect
                lastLoadedSignedIn = isSignedIn

                // Only a signed-in to signed-out change drops the cache. The first emission, where
                // the previous value is null, does not. Nothing is cached while signed out,
                // because loads are skipped then.
                if (wasTrackingSignedIn != null && wasTrackingSignedIn && !isSignedIn) {
                    invalidateTournamentCards()
                }

                // Starts a new collection for the new auth state. The first emission always gets
                // here because lastLoadedSignedIn starts null.
                loadHome(isSignedIn)
            }
        }

    companion object {
        /**
         * Factory building the view model from the given [deps].
         *
         * @param deps SDK-internal repos + logger; see [SdkDependencies].
         */
        internal fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    MinigamesHomeViewModel(
                        userRepository = deps.userRepository,
                        achievementRepository = deps.achievementRepository,
                        miniGameRepository = deps.miniGameRepository,
                        recommendedTournamentsRepository = deps.recommendedTournamentsRepository,
                        logger = deps.lucraLogger,
                    )
                }
            }
    }
}
