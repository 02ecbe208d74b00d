package com.vellazo.minigame_matchup_details.state

import com.vellazo.matchup.MatchupType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.LucraUser
import com.vellazo.UserAchievement
import com.vellazo.auth.AuthManager
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.core.designsystem.component.minigames.toRedeemReward
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.ParticipantGroupOutcome
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupDetails
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.minigame.minigamePrizePool
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

// Maximum number of players for each matchup mode.
private const val ONE_V_ONE_MAX_PLAYERS = 2
private const val BATTLE_MODE_MAX_PLAYERS = 5

// Default share of the entry fee taken as the games matchup fee.
private const val DEFAULT_GAMES_MATCHUP_FEE = 0.05

private const val ALL_ACHIEVEMENTS_DONE = "You've completed all achievements — more coming soon!"

/**
 * 10 seconds.
 */
private const val STREAM_TIMEOUT_MS = 10_000L

// Window during which an achievement counts as earned in this session.
private const val EARNED_ACHIEVEMENT_GRACE_MS = 1_000L

/**
 * A status missing from this set is not treated as cancelled, even if cancellationMessage has text
 * for it.
 */
internal val MatchupType.Status.isCancelled: Boolean
    get() =
        this in setOf(
            MatchupType.Status.CANCELED_BY_OWNER,
            MatchupType.Status.CANCELED_TIMEOUT,
            MatchupType.Status.CANCELED_THROUGH_API,
            MatchupType.Status.CANCELED_DISPUTE,
            MatchupType.Status.CANCELED_GAME_CANCELED,
            MatchupType.Status.CANCELED_NOT_ACCEPTED,
            MatchupType.Status.CANCELED_PLAYER_INACTIVE,
        )

/**
 * A tie counts as resolved, the same as a plain close.
 */
internal val MatchupType.Status.isResolved: Boolean
    get() =
        this == MatchupType.Status.CLOSED ||
            this == MatchupType.Status.CLOSED_TIE

/** Human-readable message for a cancelled match status. */
internal val MatchupType.Status.cancellationMessage: String
    get() =
        when (this) {
            MatchupType.Status.CANCELED_BY_OWNER ->
                "This match was cancelled by the creator."

            MatchupType.Status.CANCELED_TIMEOUT ->
                "This match was cancelled due to timeout."

            MatchupType.Status.CANCELED_THROUGH_API ->
                "This match was cancelled."

            MatchupType.Status.CANCELED_DISPUTE ->
                "This match was cancelled due to a dispute."

            MatchupType.Status.CANCELED_GAME_CANCELED ->
                "This match was cancelled because the game was cancelled."

            MatchupType.Status.CANCELED_NOT_ACCEPTED ->
                "This match was cancelled because it was not accepted."

            MatchupType.Status.CANCELED_PLAYER_INACTIVE ->
                "This match was cancelled due to player inactivity."

            else -> "This match was cancelled before it could be completed."
        }

/** Appends the correct ordinal suffix: 1st, 2nd, 3rd, 4th, … 11th, 12th, … 21st, … */
internal fun Int.toOrdinal(): String {
    val suffix =
        when {
            // Checked before the last-digit cases because 11, 12 and 13 end in 1 to 3 but take
            // "th": 112 gives "112th", 121 gives "121st". Kotlin's % keeps the sign, so negatives
            // get "th": -1 gives "-1th".
            this % 100 in 11..13 -> "th"

            this % 10 == 1 -> "st"

            this % 10 == 2 -> "nd"

            this % 10 == 3 -> "rd"

            else -> "th"
        }
    return "$this$suffix"
}

private const val NO_ACHIEVEMENT_SUBTEXT =
    "You've completed all achievements — more coming soon!"

internal class MinigameMatchupDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val contestRepository: ContestRepository,
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    private val achievementRepository: AchievementRepository,
    private val miniGameRepository: MiniGameRepository,
    private val authManager: AuthManager,
    private val logger: LucraLogger,
) : ViewModel(), ContainerHost<MinigameMatchupDetailsState, MinigameMatchupDetailsSideEffect> {

    /**
     * Construction fails when the nav argument is absent.
     */
    private val matchupId: String =
        savedStateHandle.get<String>("matchupId")
            ?: throw IllegalArgumentException("matchupId nav argument is required")

    private var subscriptionJob: Job? = null
    private var hasLoadedGameAchievement = false
    private var hasCheckedEarned = false

    /** Game logo URLs keyed by game id, filled by `loadHomeLogos()`. */
    internal var logoUrlByGame: Map<String, String> = emptyMap()

    /** Game id of the earned achievement shown as the redeem target. */
    internal var redeemTargetGameId: String? = null

    override val container: Container<MinigameMatchupDetailsState, MinigameMatchupDetailsSideEffect> =
        container(MinigameMatchupDetailsState()) {
            loadHomeLogos()
            loadMatchup()
        }

    /** Collects the minigame home stream to build the game-logo lookup. */
    private fun loadHomeLogos() = intent {
        // Sign-in state is read once when collection starts. A null value counts as signed out.
        miniGameRepository.homeStream(authManager.isSignedIn().value.invoke() == true)
            .collect(MinigameMatchupDetailsViewModelLoadHomeLogosCollector(this@MinigameMatchupDetailsViewModel, this))
    }

    private fun loadMatchup() {
        // Cancels both the coroutine and the repository-side subscription first, so a retry never
        // leaves two collectors applying details.
        subscriptionJob?.cancel()
        contestRepository.cancelHeadlessMatchupDetailsSubscription()
        subscriptionJob = viewModelScope.launch {
            // Capture userId once so retries don't re-fetch it.
            if (currentUserId == null) {
                // A failed fetch leaves `currentUserId` null, so the next retry fetches it again.
                // Until then outcomes resolve to `None`.
                val user = (userRepository.fetchLatestCurrentUserInfo().firstCompletion() as? Success)
                    ?.invoke() as? LucraUser
                currentUserId = user?.idString
            }

            // Runs as a child of the subscription job, so cancelling `subscriptionJob` on retry
            // also cancels it. It fires the timeout error only if neither a Success nor a Fail
            // arrives first.
            val timeoutJob = launch { awaitLoadTimeout() }
            contestRepository
                .subscribeTopLevelMatchupDetailsHeadless(this, matchupId, true)
                .collect { result ->
                    when (result) {
                        is Success -> {
                            timeoutJob.cancel()
                            applyDetails(result())
                        }
                        is Fail -> {
                            timeoutJob.cancel()
                            applyError()
                        }
                        else -> Unit
                    }
                }
        }
    }

    internal fun applyDetails(details: TopLevelMatchupDetails) = intent {
        val resolved = resolveState(details)
        reduce { state.copy(screenState = resolved) }

        // Only load the achievement row and check for earned rewards once results are shown.
        val content = resolved as? ScreenState.Content ?: return@intent
        val resultState = content.resultState
        if (resultState !is ResultState.Results) return@intent

        // One-shot per ViewModel.
        val gameId = content.gameId
        // Each flag is set before its load runs, so later emissions never trigger it again. A
        // failed load is not retried for the life of this ViewModel.
        if (!hasLoadedGameAchievement && gameId != null) {
            hasLoadedGameAchievement = true
            loadGameAchievement(gameId)
        }
        if (!hasCheckedEarned) {
            hasCheckedEarned = true
            checkForEarnedAchievements()
        }
    }

    /**
     * Loads the achievement row for [gameId]:
     *  - filter the user's achievements to the game,
     *  - prefer an unearned achievement with the highest progress (in-progress row),
     *  - fall back to the most-complete earned achievement otherwise,
     *  - none → "completed all achievements" row.
     *
     * Failures are logged and leave `achievementRow` unchanged.
     */
    private fun loadGameAchievement(gameId: String) = intent {
        val result = achievementRepository
            .getUserAchievements()
            .firstCompletion()
        when (result) {
            is Success -> {
                // A null list counts as empty, and entries with no achievement are dropped.
                val gameAchievements = (result() ?: emptyList()).filter { it.achievement?.gameId == gameId }
                // `maxByOrNull` keeps the first of equal progresses. If only earned achievements
                // exist, the most-complete earned one is shown. An empty list yields null, which
                // becomes the "completed all" row.
                val best = gameAchievements
                    .filter { !it.isEarned }
                    .maxByOrNull { it.currentProgress }
                    ?: gameAchievements.filter { it.isEarned }.maxByOrNull { it.currentProgress }
                reduce { state.copy(gameAchievement = best.toAchievementRow()) }
            }
            is Fail -> {
                logger.breadcrumb("Minigame matchup achievement row load failed: ${result.error.message}")
            }
            else -> Unit
        }
    }

    /**
     * After a 1-second delay, fetches the user's achievements and picks the first earned one.
     * When found, marks it viewed and shows it as the redeem target.
     */
    private fun checkForEarnedAchievements() = intent {
        delay(1_000)

        // A failed fetch, or no earned achievement, returns silently and no redeem target is
        // shown.
        val earned = (
            achievementRepository
                .getUserAchievements()
                .firstCompletion() as? Success
            )
            ?.invoke()
            ?.firstOrNull { it.isEarned }
            ?: return@intent

        // Best-effort — failure to mark viewed doesn't block showing the dialog.
        achievementRepository.markAchievementViewed(earned.id).firstCompletion()

        redeemTargetGameId = earned.achievement?.gameId
        reduce {
            state.copy(
                redeemTarget = earned.toRedeemReward(
                    gameLogoUrl = earned.achievement?.gameId?.let { logoUrlByGame[it] }
                )
            )
        }
    }

    fun onRedeemDismiss() = intent {
        redeemDismissIntent()
    }

    /**
     * Marks the earned achievement claimed; on success opens its claim URL when present via
     * [MinigameMatchupDetailsSideEffect.OpenClaimUrl]. Otherwise logs a breadcrumb and emits
     * [MinigameMatchupDetailsSideEffect.ShowClaimError]. Either way the dialog is closed.
     */
    fun onClaim() = intent {
        // Does nothing when no redeem target is showing.
        val target = state.redeemTarget ?: return@intent
        reduce { state.copy(isClaiming = true) }

        val result = achievementRepository.markAchievementClaimed(target.rewardId)
            .firstCompletion()
        // A Success carrying `false` is treated as a failure and logged as "claim rejected".
        if (result is Success && result()) {
            // A blank or missing URL still closes the dialog, but with no side effect.
            val url = target.claimUrl?.takeIf { it.isNotBlank() }
            if (url != null) {
                postSideEffect(MinigameMatchupDetailsSideEffect.OpenClaimUrl(url))
            }
        } else {
            val message = (result as? Fail)?.error?.message ?: "claim rejected"
            logger.breadcrumb("Minigame matchup reward claim failed: $message")
            postSideEffect(MinigameMatchupDetailsSideEffect.ShowClaimError)
        }

        // Reached on both branches, so the dialog closes and `isClaiming` resets whatever the
        // result.
        reduce { state.copy(redeemTarget = null, isClaiming = false) }
    }

    /**
     * Projects a nullable [UserAchievement] to the [MatchupAchievementRow]:
     * - achievement present → its description (falling back to its title, then to the
     *   "completed all achievements" copy) and its `currentProgress` clamped to 0..100 and
     *   normalized to 0..1 as the bar fill,
     * - null → the "completed all achievements" copy with a full bar.
     */
    private fun UserAchievement?.toAchievementRow(): MatchupAchievementRow {
        // Blank strings count as missing at each step.
        val headline: String = this
            ?.achievement
            ?.description
            ?.takeIf { it.isNotBlank() }
            ?: this?.achievement?.title?.takeIf { it.isNotBlank() }
            ?: NO_ACHIEVEMENT_SUBTEXT
        val bar = if (this != null) {
            (currentProgress.coerceIn(0, 100)) / 100f
        } else {
            1f
        }
        return MatchupAchievementRow(text = headline, progress = bar)
    }

    internal fun applyError() = intent {
        applyErrorIntent()
    }

    internal fun showLoadTimeoutError() = intent {
        this.showLoadTimeoutError()
    }

    /** Reset to `Loading` before re-subscribing so the error state isn't shown during the retry. */
    fun onRetry() = intent {
        // Runs before `loadMatchup()` so the retry starts from the loading state.
        reduce { state.copy(screenState = ScreenState.Loading) }
        loadMatchup()
    }

    fun onBackPressed() = intent {
        onBackPressedIntent()
    }

    fun onPlayAgain() = intent {
        playAgainIntent()
    }

    override fun onCleared() {
        // The repository subscription is cancelled explicitly here as well as on each reload.
        contestRepository.cancelHeadlessMatchupDetailsSubscription()
        super.onCleared()
    }

    private fun resolveState(details: TopLevelMatchupDetails): ScreenState {
        // Non-recreational matchups, a missing game, and games with minigames disabled all map to
        // `Unsupported`.
        val game = details.matchup.subtype as? RecreationalGame ?: return ScreenState.Unsupported
        val recreationalGame = game.game ?: return ScreenState.Unsupported
        if (!recreationalGame.minigameEnabled) return ScreenState.Unsupported

        val matchupMode = when (game.teamStructure) {
            // Only FreeForAll maps to Battle; every other structure is OneVsOne.
            RecreationalGame.TeamStructure.FreeForAll -> MatchupMode.Battle
            else -> MatchupMode.OneVsOne
        }
        val resultState = mapResultState(details, matchupMode)
        val gameId = game.gameId
        return ScreenState.Content(
            gameId = gameId,
            matchupMode = matchupMode,
            resultState = resultState,
            logoUrl = logoUrlByGame[gameId],
        )
    }

    private fun mapResultState(details: TopLevelMatchupDetails, mode: MatchupMode): ResultState =
        when {
            // Cancellation is checked before results, so a cancelled matchup never shows results
            // even when every participant has a place.
            details.matchup.status.isCancelled ->
                ResultState.Cancelled(details.matchup.status.cancellationMessage)
            isResults(details) -> mapResults(details, mode)
            else -> mapPending(details, mode)
        }

    private fun isResults(details: TopLevelMatchupDetails): Boolean {
        // A resolved status means results are in.
        if (details.matchup.status.isResolved) return true

        // Otherwise, results once more than one participant is present and every one of them
        // has a place and a finish time.
        val participants = details.participantScores
        // With zero or one participant this is false unless the status is resolved.
        return participants.size > 1 &&
            participants.all { it.place != null && it.finishedAt != null }
    }

    private fun mapPending(
        details: TopLevelMatchupDetails,
        mode: MatchupMode,
    ): ResultState.Pending {
        val slotCount = maxSlots(mode)
        return ResultState.Pending(
            prizePool = estimatedPrizePool(details, mode),
            players = buildPlayers(details, slotCount),
            playAgainLabel = if (mode == MatchupMode.Battle) "START A NEW BATTLE" else "PLAY AGAIN",
        )
    }

    private fun mapResults(
        details: TopLevelMatchupDetails,
        mode: MatchupMode,
    ): ResultState.Results {
        // With no known user id the outcome is `None`, so the headline reads "MATCH RESULTS".
        val outcome = resolveUserOutcome(details.matchup, currentUserId)
        val isBattle = mode == MatchupMode.Battle

        // BATTLE losses with a known place for the current user read "YOU PLACED [#]".
        val headline = when (outcome) {
            UserOutcome.Won -> "YOU WON"
            UserOutcome.Lost -> {
                val place = currentUserPlace(details)
                // Without a place for the user, a Battle loss falls back to "YOU LOST".
                if (isBattle && place != null) "YOU PLACED ${place.toOrdinal()}"
                else "YOU LOST"
            }

            UserOutcome.Tied -> "YOU TIED"
            UserOutcome.None -> "MATCH RESULTS"
        }

        // Wins carry no tagline.
        val tagline = when (outcome) {
            UserOutcome.Won -> ""
            UserOutcome.Lost -> "If you're not first you're last..."
            UserOutcome.Tied -> "A stalemate with style"
            UserOutcome.None -> ""
        }

        val buyInAmount = buyInAmount(details.matchup)
        val ctaLabel = when {
            !isBattle -> "PLAY AGAIN"
            outcome == UserOutcome.Lost && buyInAmount > 0.0 ->
                "PLAY AGAIN FOR ${formatMoney(buyInAmount)}"

            else -> "START A NEW BATTLE"
        }

        // Results aren't padded with empty slots.
        return ResultState.Results(
            outcome = outcome,
            headline = headline,
            prizeAmount = estimatedPrizePool(details, mode),
            subtitle = tagline,
            players = buildPlayers(details, padToSlots = 0),
            playAgainLabel = ctaLabel,
        )
    }

    /** The current user's place from the participant scores, or null when not found. */
    private fun currentUserPlace(details: TopLevelMatchupDetails): Int? =
        details.participantScores.firstOrNull { it.userId == currentUserId }?.place

    /**
     * Builds [PlayerRow]s with placed participants sorted by place first, followed by the
     * unplaced ones in server order, then pads with [emptySlot]s up to [padToSlots].
     */
    private fun buildPlayers(
        details: TopLevelMatchupDetails,
        padToSlots: Int,
    ): List<PlayerRow> {
        // `sortedBy` is stable, so participants sharing a place keep their server order.
        val placed = details.participantScores
            .filter { it.place != null }
            .sortedBy { it.place }
        val unplaced = details.participantScores.filter { it.place == null }
        val sorted = placed + unplaced

        val base = sorted.map { score ->
            PlayerRow(
                userId = score.userId ?: "",
                username = score.username,
                avatarUrl = score.avatarUrl,
                score = score.score?.let(::formatScore),
                isCurrentUser = score.userId != null && score.userId == currentUserId,
            )
        }

        // Counts every participant, placed or not. For example, Battle with 3 participants gets 2
        // empty slots, and 6 participants get none. Rows are never trimmed to the slot count.
        val emptyCount = (padToSlots - details.participantScores.size).coerceAtLeast(0)
        return base + List(emptyCount) { emptySlot() }
    }

    // BATTLE pads to 5 slots, ONE_V_ONE to 2.
    private fun maxSlots(mode: MatchupMode): Int = when (mode) {
        MatchupMode.Battle -> 5
        MatchupMode.OneVsOne -> 2
    }

    private fun emptySlot(): PlayerRow = PlayerRow(
        userId = "",
        username = null,
        avatarUrl = null,
        score = null,
        isCurrentUser = false,
    )

    private fun resolveUserOutcome(
        matchup: TopLevelMatchupType,
        currentUserId: String?,
    ): UserOutcome {
        if (currentUserId == null) return UserOutcome.None
        // Takes the first group containing the user. A user in no group, or a group with no
        // outcome, gives `None`.
        val myTeam = matchup.participantGroups.firstOrNull { group ->
            group.participants.any { it.user.idString == currentUserId }
        }
        return when (myTeam?.outcome) {
            ParticipantGroupOutcome.Win -> UserOutcome.Won
            ParticipantGroupOutcome.Loss -> UserOutcome.Lost
            ParticipantGroupOutcome.Tie -> UserOutcome.Tied
            else -> UserOutcome.None
        }
    }

    private fun estimatedPrizePool(details: TopLevelMatchupDetails, mode: MatchupMode): String {
        val buyIn = buyInAmount(details.matchup)
        val participantCount = when (mode) {
            MatchupMode.Battle -> details.matchup.participantGroups
                .sumOf { it.participants.size }
            // Fixed at 2 even before the opponent joins, so a pending 1v1 shows the full pool.
            // Battle counts only the participants present now.
            MatchupMode.OneVsOne -> 2
        }
        val config = configurationRepository.getLatestConfiguration().value
        val payout = minigamePrizePool(
            entry = buyIn,
            players = participantCount,
            fee = config?.gamesMatchupFee ?: 0.05,
        )
        // A zero or negative payout, such as a matchup with no cash stake, shows "--".
        return if (payout > 0.0) formatMoney(payout) else "--"
    }

    private fun buyInAmount(matchup: TopLevelMatchupType): Double =
        (matchup.subtype as? RecreationalGame)?.atStake?.let { atStake ->
            when (atStake) {
                is RecreationalGame.AtStake.Cash -> atStake.buyInAmount
                else -> 0.0
            }
        } ?: 0.0

    private fun formatMoney(amount: Double): String {
        // A fixed US locale keeps the dollar format independent of the device, e.g. 12.5 →
        // "$12.50".
        val fmt = NumberFormat.getCurrencyInstance(Locale.US)
        fmt.minimumFractionDigits = 2
        fmt.maximumFractionDigits = 2
        return fmt.format(amount)
    }

    private fun formatScore(score: Double): String =
        NumberFormat.getNumberInstance(Locale.US).format(score)

    /** Current-user id fetched once on the first subscription attempt and reused on retries. */
    private var currentUserId: String? = null

    companion object {
        internal fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    MinigameMatchupDetailsViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        contestRepository = deps.contestRepository,
                        userRepository = deps.userRepository,
                        configurationRepository = deps.configurationRepository,
                        achievementRepository = deps.achievementRepository,
                        miniGameRepository = deps.miniGameRepository,
                        authManager = deps.authManager,
                        logger = deps.lucraLogger,
                    )
                }
            }
    }
}
