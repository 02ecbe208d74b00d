/*
 * Drives the minigames profile screen through an Orbit container that holds a
 * MinigamesProfileState and emits MinigamesProfileSideEffect navigation events. On creation it
 * reads two feature gates, follows the current user, streams matchup results and counts unclaimed
 * rewards, and each loader reduces only its own fields. UI callbacks either reduce state for
 * menus, dialogs, avatar upload and username editing, or post a side effect. Later resumes and
 * each claim rerun the loaders. The user stream fills currentUser, which avatar upload needs and
 * username submission reads.
 */
package com.vellazo.minigames_profile.state

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.LucraUser
import com.vellazo.auth.AuthManager
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.core.designsystem.component.minigames.RedeemReward
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.minigames_profile.components.toMinigamesMatchupCardState
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.matchups.ProfileMatchups
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class MinigamesProfileViewModel(
    private val userRepository: UserRepository,
    private val tournamentRepository: TournamentRepository,
    private val achievementRepository: AchievementRepository,
    private val authManager: AuthManager,
    private val featureFlagRepository: FeatureFlagRepository,
    internal val logger: LucraLogger,
) : ViewModel(), ContainerHost<MinigamesProfileState, MinigamesProfileSideEffect> {

    /**
     * Shares this view model's tournament repository and logger, and is used by both
     * onTournamentClick and onClaim.
     */
    internal val redeemer = MinigamesRewardRedeemer(tournamentRepository, logger)

    /**
     * onCreate starts the five loaders in this order, and each one runs as its own intent.
     */
    override val container = container<MinigamesProfileState, MinigamesProfileSideEffect>(
        initialState = MinigamesProfileState(),
        onCreate = {
            loadRealMoneyGate()
            loadRewardsGate()
            observeUser()
            loadMatchups()
            loadUnclaimedRewards()
        },
    )

    /**
     * Set only by observeUser on a Success result and null until then, so onAvatarSelected does
     * nothing before the first user arrives.
     */
    internal var currentUser: LucraUser? = null
    /**
     * False until the first onResume call, which sets it and then returns.
     */
    private var hasResumed = false

    private fun loadRealMoneyGate() = intent {
        val enabled = featureFlagRepository.checkGate(Gate.REAL_MONEY_ACTIONS_ENABLED)
        reduce { state.copy(realMoneyActionsEnabled = enabled) }
    }

    private fun loadRewardsGate() = intent {
        val enabled = featureFlagRepository.checkGate(Gate.PROFILE_VIEW_MY_REWARDS)
        reduce { state.copy(rewardsEnabled = enabled) }
    }

    private fun observeUser() = intent {
        // The collection lasts as long as the flow. Results that are not Success are ignored, so
        // the last good user and its header fields stay in place.
        userRepository.currentUserFlow.collect { result ->
            if (result is Success) {
                val user = result()
                currentUser = user
                reduce {
                    state.copy(
                        username = user.username.orEmpty(),
                        avatarUrl = user.avatarUrl,
                    )
                }
            }
        }
    }

    private fun loadMatchups() = intent {
        // The spinner shows only when both result lists are empty, so a refresh after the first
        // load keeps the old rows visible without a spinner.
        val showSpinner = state.gameResults.isEmpty() && state.tournamentResults.isEmpty()
        if (showSpinner) reduce { state.copy(isLoadingMatchups = true) }
        // A Success with a non-null payload replaces every count and row through
        // withCompetitionData, which also clears the spinner. A null payload leaves the spinner as
        // it was, and a Fail clears it but keeps the old rows.
        userRepository.profileMatchupsStream(MATCHUPS_LIMIT).collect { result ->
            when (result) {
                is Success -> result()?.let { matchups -> reduce { state.withCompetitionData(matchups) } }
                is Fail -> {
                    logger.breadcrumb("Minigames profile matchups load failed: ${result.error.message}")
                    reduce { state.copy(isLoadingMatchups = false) }
                }
                else -> Unit
            }
        }
    }

    /** Counts earned rewards that haven't been claimed yet. */
    private fun loadUnclaimedRewards() = intent {
        // The gate is checked again here rather than read from state, so with the gate off the
        // count is neither fetched nor reset.
        if (!featureFlagRepository.checkGate(Gate.PROFILE_VIEW_MY_REWARDS)) return@intent
        val result = achievementRepository.getUserAchievements(null, null, true).firstCompletion()
        if (result is Success) {
            // The count includes only earned achievements with no claim time. For example, 5
            // achievements with 3 earned and 1 of those claimed give 2.
            val count = result().count { it.isEarned && it.claimedAt == null }
            reduce { state.copy(unclaimedRewardCount = count) }
        } else if (result is Fail) {
            logger.breadcrumb("Minigames profile rewards load failed: ${result.error.message}")
        }
    }

    // The first resume is skipped because onCreate already loads everything;
    // later resumes refresh the gates, matchups and unclaimed rewards.
    fun onResume() = intent {
        if (!hasResumed) {
            hasResumed = true
            return@intent
        }
        // observeUser is not restarted here because its collection is still running from onCreate.
        loadRealMoneyGate()
        loadRewardsGate()
        loadMatchups()
        loadUnclaimedRewards()
    }

    fun onAvatarSelected(uri: Uri, contentResolver: ContentResolver) = intent {
        val user = currentUser ?: return@intent
        // Decoding runs on the IO dispatcher. A stream that cannot be opened or a failed decode
        // yields null, and the method then returns without changing any state.
        val bitmap = withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } ?: return@intent
        // The uploading flag is raised only after a bitmap exists, and any earlier error is
        // cleared at the same time.
        reduce { state.copy(isUploadingAvatar = true, avatarError = null) }
        // Every branch lowers isUploadingAvatar. avatarUrl is not set here; only observeUser
        // writes it.
        when (val result = userRepository.saveProfileImage(user, bitmap).firstCompletion()) {
            is Success -> reduce { state.copy(isUploadingAvatar = false) }
            is Fail -> {
                logger.breadcrumb("Minigames profile avatar upload failed: ${result.error.message}")
                logger.logNonFatalException(result.error)
                reduce { state.copy(isUploadingAvatar = false, avatarError = "Failed to update avatar") }
            }
            else -> reduce { state.copy(isUploadingAvatar = false) }
        }
    }

    fun onAvatarErrorDismissed() = intent { reduce { state.copy(avatarError = null) } }

    fun onBackClick() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateBack) }

    fun onBalanceClick() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateToAddFunds) }

    fun onRewardTrackerClick() = intent {
        postSideEffect(MinigamesProfileSideEffect.NavigateToRewards)
    }

    fun onSeeAllGames() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateToAllMatchups(MinigamesProfileMatchupsMode.ALL_GAMES)) }

    fun onSeeAllTournaments() = intent {
        postSideEffect(MinigamesProfileSideEffect.NavigateToAllMatchups(MinigamesProfileMatchupsMode.ALL_TOURNAMENTS))
    }

    fun onInProgressClick() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateToAllMatchups(MinigamesProfileMatchupsMode.IN_PROGRESS)) }

    fun onMatchupClick(matchupId: String, hasReward: Boolean) = intent {
        // This passes the view model itself to the three-argument onMatchupClick, whereas
        // onTournamentClick passes the redeemer.
        onMatchupClick(hasReward, this@MinigamesProfileViewModel, matchupId)
    }

    fun onTournamentClick(tournamentId: String, hasReward: Boolean) = intent {
        onTournamentClick(hasReward, redeemer, tournamentId)
    }

    fun onRedeemDismiss() = intent { reduce { state.copy(redeemTarget = null) } }

    fun onClaim() = intent {
        // Nothing happens unless a redeem target is showing.
        val reward = state.redeemTarget ?: return@intent
        reduce { state.copy(isClaiming = true) }
        // A null URL from the redeemer posts no side effect.
        redeemer.claim(reward)?.let { url ->
            postSideEffect(MinigamesProfileSideEffect.OpenClaimUrl(url))
        }
        // Dismiss whether or not a claim URL came back.
        reduce { state.copy(isClaiming = false, redeemTarget = null) }
        // Refresh the result rows and the unclaimed rewards count.
        loadMatchups()
        loadUnclaimedRewards()
    }

    fun onMenuClick() = intent {
        reduce {
            state.copy(isMenuOpen = true)
        }
    }

    fun onMenuDismiss() = intent { reduce { state.copy(isMenuOpen = false) } }

    fun onNotificationsClick() = intent {
        reduce { state.copy(isMenuOpen = false) }
        postSideEffect(MinigamesProfileSideEffect.NavigateToNotifications)
    }

    fun onTransactionHistoryClick() = intent {
        reduce { state.copy(isMenuOpen = false) }
        postSideEffect(MinigamesProfileSideEffect.NavigateToTransactionHistory)
    }

    fun onSupportClick() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateToSupport) }

    fun onResponsibleGamingClick() = intent {
        postSideEffect(MinigamesProfileSideEffect.NavigateToResponsibleGaming)
    }

    fun onWithdrawClick() = intent {
        reduce { state.copy(isMenuOpen = false) }
        postSideEffect(MinigamesProfileSideEffect.NavigateToWithdrawFunds)
    }

    fun onLogout(context: Context) = intent {
        reduce { state.copy(isSigningOut = true) }
        // The sign-out result is discarded, and isSigningOut is not cleared anywhere in this
        // method.
        authManager.signOut(context, false).firstCompletion()
        // Navigate back whatever the sign-out result.
        postSideEffect(MinigamesProfileSideEffect.NavigateBack)
    }

    fun onEditUsernameClick() = intent {
        reduce { state.copy(isMenuOpen = false) }
        // The menu closes first and then the edit dialog opens with any earlier error removed.
        reduce { state.copy(isEditingUsername = true, usernameError = null) }
    }

    fun onEditUsernameDismiss() = intent {
        reduce { state.copy(isEditingUsername = false) }
    }

    fun onUsernameSubmit(newUsername: String) = intent {
        // With no current user, an empty id string is sent. Any Fail is shown as a taken username
        // whatever its error, a Success sets the success flag and then closes the dialog, and any
        // other result leaves the dialog open.
        when (userRepository.updateUsername(currentUser?.idString.orEmpty(), newUsername).firstCompletion()) {
            is Success -> {
                reduce { state.copy(isUsernameUpdateSuccessful = true) }
                reduce { state.copy(isEditingUsername = false) }
            }
            is Fail -> {
                reduce { state.copy(usernameError = "Username already being used") }
            }
            else -> Unit
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────────────

    internal fun MinigamesProfileState.withCompetitionData(
        matchups: ProfileMatchups,
    ): MinigamesProfileState {
        // Only entries with the RESULTS status are kept for games and for tournaments; in-progress
        // items are not mapped into rows.
        val gameMatchups = matchups.itemsForTypeAndStatus(
            ProfileMatchupType.GAMES,
            ProfileMatchupStatus.RESULTS,
        )
        val tournamentResults = matchups.itemsForTypeAndStatus(
            ProfileMatchupType.TOURNAMENTS,
            ProfileMatchupStatus.RESULTS,
        )
        val total = matchups.totalMatchesPlayed
        val won = matchups.totalMatchesWon
        // The value is a whole percent truncated by toInt, so 7 wins out of 9 matches gives 77.7
        // and then 77, and zero matches gives 0.
        val winPct = if (total > 0) ((won.toFloat() / total) * 100).toInt() else 0
        return copy(
            totalMatches = total,
            totalWon = won,
            totalEarned = formatEarned(matchups.totalMoneyWon),
            winPercentage = winPct,
            gameResults = gameMatchups.map { it.toMinigamesMatchupCardState() },
            tournamentResults = tournamentResults.map { it.toMinigamesMatchupCardState(true) },
            isLoadingMatchups = false,
        )
    }

    companion object {
        /**
         * The number of matchups requested from profileMatchupsStream on every load.
         */
        private const val MATCHUPS_LIMIT = 50

        /**
         * Builds the view model from the SDK's dependency holder, so callers obtain it through
         * ViewModelProvider rather than constructing it directly.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                MinigamesProfileViewModel(
                    userRepository = deps.userRepository,
                    tournamentRepository = deps.tournamentRepository,
                    achievementRepository = deps.achievementRepository,
                    authManager = deps.authManager,
                    featureFlagRepository = deps.featureFlagRepository,
                    logger = deps.lucraLogger,
                )
            }
        }
    }
}
