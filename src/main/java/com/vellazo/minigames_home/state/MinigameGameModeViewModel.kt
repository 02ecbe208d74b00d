/*
 * Runs the game mode selection screen for one game as an Orbit container. On creation it starts
 * three collecting intents, for the user's balance, the matchup fee and the home config, and each
 * keeps collecting in its own job. The reducers for mode, wager, tier, balance and fee changes
 * pass the state through applyDerived, which recomputes the subtitle, fee note, insufficient-funds
 * flag and button label. Tournaments are fetched only after Tournaments mode is selected and are
 * refreshed on resume; each visible card's leaderboard entry is fetched once. User actions become
 * side effects for navigation, practice, adding funds or play.
 */
package com.vellazo.minigames_home.state

import com.vellazo.minigame.MiniGameMode
import com.vellazo.minigame.MinigameHomeConfig
import com.vellazo.minigame.minigamePrizePool
import java.text.NumberFormat
import java.util.Locale
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.data.repository.tournament_repository.RecommendedTournamentsRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.minigame.MinigameHome
import com.vellazo.minigame.MinigameHomeSnapshot
import com.vellazo.minigame.formatFeePercent
import com.vellazo.auth.AuthManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

private const val DEFAULT_GAMES_MATCHUP_FEE = 0.05

/**
 * Maps the core [MiniGameMode] to the home UI's [SelectableMode]. `Practice`
 * has no selectable mode, so it maps to `null`.
 */
internal fun MiniGameMode.toSelectableMode(): SelectableMode? = when (this) {
    MiniGameMode.OneVsOne   -> SelectableMode.OneVsOne
    MiniGameMode.Tournament -> SelectableMode.Tournaments
    // FreeForAll is shown to the user as Battle.
    MiniGameMode.FreeForAll -> SelectableMode.Battle
    MiniGameMode.Practice   -> null
}

/**
 * Builds the [BattleTier] for one config, with its prize pool computed from
 * the wager, the group size and [fee]. Missing values count as zero.
 */
internal fun MinigameHomeConfig.toBattleTier(fee: Double): BattleTier {
    val wager = wagerAmount ?: 0.0
    val players = groupSize ?: 0
    return BattleTier(
        id = id,
        entryFee = wager,
        maxPlayers = players,
        prizePool = minigamePrizePool(wager, players, fee),
    )
}

/** `$0.00`-style US currency formatting. */
internal fun formatMoney(amount: Double): String =
    NumberFormat.getCurrencyInstance(Locale.US).apply {
        // Always two decimals: for example, 9.5 formats as "$9.50".
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(amount)

/**
 * Drives one game's mode-selection screen: logo, mode buttons, wager/tier picker,
 * tournament list, fee note and CTA. Also observes the user's balance.
 */
internal class MinigameGameModeViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val authManager: AuthManager,
    private val recommendedTournamentsRepository: RecommendedTournamentsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val miniGameRepository: MiniGameRepository,
    internal val logger: LucraLogger,
) : ViewModel(),
    ContainerHost<MinigameGameModeState, MinigameGameModeSideEffect> {

    // This is declared before container, so it is already set when buildInitialState runs during
    // container construction.
    internal val gameId: String = savedStateHandle["gameId"]
        ?: throw IllegalArgumentException("gameId nav argument is required")

    // This is set before the suspending fetch, so a second call made while the fetch is running
    // returns early. A failure resets it so a later selection retries, and onScreenResumed
    // refreshes only once it is set.
    private var hasRequestedTournaments = false
    // Set.add returns false for an id that is already present, so each card's leaderboard entry is
    // requested once. The set is cleared after a resume refresh, so cards that are shown again are
    // fetched again.
    private val requestedLeaderboardIds = mutableSetOf<String>()

    // The initial state already has derived text computed. The three collectors start in this
    // order when the container is first used.
    override val container = container<MinigameGameModeState, MinigameGameModeSideEffect>(buildInitialState()) {
        observeBalance()
        observeMatchupFee()
        loadConfig()
    }

    // The fee is a decimal fraction, so 0.05 means 5%. It is read synchronously from the current
    // configuration value, and a missing configuration or fee falls back to 0.05.
    internal fun matchupFee(): Double =
        configurationRepository.getLatestConfiguration().value?.gamesMatchupFee
            ?: 0.05

    private fun buildInitialState(): MinigameGameModeState = MinigameGameModeState(gameId = gameId).applyDerived()

    private fun loadConfig(): Job = intent {
        // A null result counts as signed out. The status is read again on each retry.
        val isAuthenticated = authManager.isSignedIn().value() == true

        miniGameRepository.homeStream(isAuthenticated).collect(LoadConfigCollector(this@MinigameGameModeViewModel, this))
    }

    // distinctUntilChanged skips configuration emissions that leave the fee unchanged. The emitted
    // fee is passed explicitly, so applyDerived does not read it again.
    private fun observeMatchupFee() = intent {
        configurationRepository.getLatestConfiguration()
            .map { it?.gamesMatchupFee ?: 0.05 }
            .distinctUntilChanged()
            .collect { reduce { state.applyDerived(it) } }
    }

    private fun observeBalance() = intent {
        userRepository.currentUserFlow.collect { result ->
            val user = result()
            // With no user or no balance, the balance becomes 0.0, so any positive wager shows ADD
            // FUNDS.
            reduce { state.copy(balance = user?.privateInfo?.balance ?: 0.0).applyDerived() }
        }
    }

    /** Loads the game's recommended tournaments on first reveal of Tournament Mode. */
    internal fun maybeLoadTournaments() = intent {
        if (hasRequestedTournaments) return@intent
        hasRequestedTournaments = true
        reduce { state.copy(isLoadingTournaments = true) }

        val requested = fetchRecommended()
        if (requested != null) {
            reduce { state.copy(tournaments = requested, isLoadingTournaments = false) }
        } else {
            // Resetting the flag lets the next selection of Tournaments mode try the fetch again.
            hasRequestedTournaments = false
            reduce { state.copy(isLoadingTournaments = false) }
        }
    }

    fun onScreenResumed() = intent {
        // Refreshes only while Tournaments mode is selected and an earlier load has been started.
        if (state.selectedMode != SelectableMode.Tournaments || !hasRequestedTournaments) return@intent

        // A failed refresh leaves the current list as it is.
        val refreshed = fetchRecommended() ?: return@intent
        // Cleared so onTournamentCardVisible fetches positions again for the refreshed cards.
        requestedLeaderboardIds.clear()
        // Keep already loaded leaderboard positions for cards that are still listed
        val byId = state.tournaments.associateBy { it.id }
        reduce {
            state.copy(
                tournaments = refreshed.map { card ->
                    val current = byId[card.id]
                    card.copy(
                        userPosition = current?.userPosition,
                        userScore = current?.userScore,
                    )
                },
            )
        }
    }

    // Failures are logged and, like any other result, return null, which callers treat as "no
    // update". A missing buy-in becomes 0.0.
    private suspend fun fetchRecommended(): List<HomeTournament>? = when (
        val result = recommendedTournamentsRepository.getRecommended(gameId)
    ) {
        is Success -> result().map {
            HomeTournament(
                id = it.id,
                title = it.title,
                imageUrl = it.imageUrl,
                iconUrl = it.imageUrl,
                rewardType = it.rewardType,
                buyInAmount = it.buyIn ?: 0.0,
                isUserPresent = it.isUserPresent,
                isPrivate = it.isPrivate,
            )
        }
        is Fail -> {
            logger.breadcrumb("Minigame game mode tournaments load failed: ${result.error.message}")
            null
        }
        else -> null
    }

    /** Loads a card's leaderboard position and score once the card scrolls into view. */
    fun onTournamentCardVisible(tournamentId: String) = intent {
        val card = state.tournaments.find { it.id == tournamentId } ?: return@intent
        // Cards the user has not joined are skipped. The id is recorded before the fetch, so a
        // null entry is not requested again until a resume clears the set.
        if (!card.isUserPresent || !requestedLeaderboardIds.add(tournamentId)) return@intent

        val entry = recommendedTournamentsRepository.getMyLeaderboardEntry(tournamentId) ?: return@intent
        reduce {
            state.copy(
                tournaments = state.tournaments.map {
                    // Only the matching card changes; all other cards keep their values.
                    if (it.id == tournamentId) it.copy(userPosition = entry.position, userScore = entry.score) else it
                },
            )
        }
    }

    fun onBackClick() = intent {
        postSideEffect(MinigameGameModeSideEffect.NavigateBack)
    }

    fun onRetryLoad() = intent {
        reduce { state.copy(isLoadError = false) }
        // Starts a new loadConfig intent after the error flag is cleared.
        loadConfig()
    }

    fun onPracticeClick() = intent {
        // Practice needs a ready config and a game that offers practice; otherwise the tap is
        // ignored.
        if (!state.isConfigReady || !state.hasPractice) return@intent
        postSideEffect(MinigameGameModeSideEffect.LaunchPractice(gameId = gameId))
    }

    fun onModeSelected(mode: SelectableMode) = intent {
        // Modes that are not offered and taps on the current mode are ignored, so the tournament
        // load runs only on a real change.
        if (mode !in state.modes || mode == state.selectedMode) return@intent
        reduce { state.copy(selectedMode = mode).applyDerived() }
        // Runs after the reduce, so the new mode is shown before tournaments start loading.
        if (mode == SelectableMode.Tournaments) maybeLoadTournaments()
    }

    fun onWagerSelected(wager: Double) = intent {
        reduce { state.copy(selectedWager = wager).applyDerived() }
    }

    fun onBattleTierSelected(tierId: String) = intent {
        reduce { state.copy(selectedBattleTierId = tierId).applyDerived() }
    }

    fun onTournamentClick(tournamentId: String) = intent {
        postSideEffect(MinigameGameModeSideEffect.NavigateToTournamentDetails(tournamentId))
    }

    fun onPlayClick() = intent {
        if (!state.isConfigReady) return@intent
        // With too little balance, the play button opens the add-funds flow instead of starting a
        // match.
        if (state.insufficientFunds) {
            postSideEffect(MinigameGameModeSideEffect.NavigateToAddFunds)
            return@intent
        }

        when (state.selectedMode) {
            SelectableMode.OneVsOne -> postSideEffect(
                MinigameGameModeSideEffect.Play(
                    gameId = gameId,
                    mode = SelectableMode.OneVsOne,
                    amount = state.selectedWager,
                ),
            )
            // If there are no battle tiers, no tier is selected and nothing is posted.
            SelectableMode.Battle -> state.selectedBattleTier?.let { tier ->
                postSideEffect(
                    MinigameGameModeSideEffect.Play(
                        gameId = gameId,
                        mode = SelectableMode.Battle,
                        amount = tier.entryFee,
                    ),
                )
            }
            // The CTA does nothing in Tournaments mode; tournaments are opened through
            // onTournamentClick.
            SelectableMode.Tournaments -> Unit
        }
    }

    internal fun MinigameGameModeState.withHome(home: MinigameHome, matchupFee: Double): MinigameGameModeState {
        val rawModes = home.modes().mapNotNull { it.toSelectableMode() }
        // Practice is removed by mapNotNull. If nothing is left, Tournaments is the fallback, so
        // modes.first() below cannot fail. For example, a home with only Practice gives
        // [Tournaments].
        val modes = rawModes.ifEmpty { listOf(SelectableMode.Tournaments) }
        val wagers = home.wagers(MiniGameMode.OneVsOne)
        val battleTiers = home.battleTiers().map { tier -> tier.toBattleTier(matchupFee) }
        val defaultSelected = home.defaultSelected
        // The home's default mode is used only if it is offered; otherwise the first mode is
        // chosen.
        val selectedMode = defaultSelected?.mode?.toSelectableMode()?.takeIf { it in modes }
            ?: modes.first()
        // The default wager must appear in the OneVsOne wager list. Otherwise the first wager is
        // used, or 0.0 if there are none.
        val selectedWager = defaultSelected?.wager?.takeIf { it in wagers }
            ?: wagers.firstOrNull()
            ?: 0.0
        // A tier matches when its player count equals the default group size and, if a default
        // wager is set, its entry fee equals that wager. For example, group size 4 with wager 2.0
        // picks the tier with 4 players and a 2.0 fee. With no match, the first tier is used, or
        // null if there are no tiers.
        val selectedBattleTierId = battleTiers
            .find {
                defaultSelected?.groupSize != null &&
                    it.maxPlayers == defaultSelected.groupSize &&
                    (defaultSelected.wager == null || it.entryFee == defaultSelected.wager)
            }
            ?.id
            ?: battleTiers.firstOrNull()?.id

        // A blank name or logo URL keeps the value already in the state.
        return copy(
            gameName = home.name.ifBlank { gameName },
            logoUrl = home.imageUrl?.takeIf { it.isNotBlank() } ?: logoUrl,
            selectedMode = selectedMode,
            modes = modes,
            wagers = wagers,
            selectedWager = selectedWager,
            battleTiers = battleTiers,
            selectedBattleTierId = selectedBattleTierId,
            hasPractice = home.hasPractice(),
        )
    }

    // The default argument reads the current configuration at each call.
    internal fun MinigameGameModeState.applyDerived(
        matchupFeeDecimal: Double = matchupFee(),
    ): MinigameGameModeState {
        val feePercent = formatFeePercent(matchupFeeDecimal)
        val description = when (selectedMode) {
            // The winner gets both wagers minus the fee. For example, a wager of 5.0 with a fee of
            // 0.05 gives 5 × 2 × 0.95 = 9.5, shown as "$9.50".
            SelectableMode.OneVsOne ->
                "Play in a head to head match.\nThe winner will get " +
                    "${formatMoney(selectedWager * 2 * (1.0 - matchupFeeDecimal))}"
            SelectableMode.Tournaments -> "Join a tournament and\ncompete for the prize pool."
            SelectableMode.Battle -> "More Players, Bigger Prizes.\nCan you come out on top?"
        }

        val insufficientFunds = when (selectedMode) {
            SelectableMode.OneVsOne -> selectedWager > balance
            // With no tier selected, the entry fee counts as 0.0.
            SelectableMode.Battle -> (selectedBattleTier?.entryFee ?: 0.0) > balance
            SelectableMode.Tournaments -> false
        }
        val buttonLabel = if (insufficientFunds) "ADD FUNDS" else "PLAY NOW"

        val feeNote = when (selectedMode) {
            SelectableMode.OneVsOne -> "A $feePercent% service fee will be collected per match"
            SelectableMode.Battle ->
                "A $feePercent% service fee will be collected per match.\n" +
                    "Prizes scale for matches with fewer than 5 players."
            SelectableMode.Tournaments -> ""
        }

        return copy(
            modeSubtitle = description,
            serviceFeeText = feeNote,
            insufficientFunds = insufficientFunds,
            playButtonLabel = buttonLabel,
        )
    }

    companion object {
        /**
         * createSavedStateHandle builds the handle from the creation extras, which is how the
         * "gameId" navigation argument reaches the constructor.
         */
        internal fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                MinigameGameModeViewModel(
                    savedStateHandle = this.createSavedStateHandle(),
                    userRepository = deps.userRepository,
                    authManager = deps.authManager,
                    recommendedTournamentsRepository = deps.recommendedTournamentsRepository,
                    configurationRepository = deps.configurationRepository,
                    miniGameRepository = deps.miniGameRepository,
                    logger = deps.lucraLogger,
                )
            }
        }
    }
}
