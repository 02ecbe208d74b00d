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

    internal val redeemer = MinigamesRewardRedeemer(tournamentRepository, logger)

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
     * Set by observeUser. It is read by avatar upload and the menu, and both do without it until
     * the first user arrives.
     */
    internal var currentUser: LucraUser? = null
    /**
     * Set by the first onResume and never cleared, so only that first call is skipped.
     */
    private var hasResumed = false

    private fun loadRealMoneyGate() = intent {
        val enabled = featureFlagRepository.checkGate(Gate.REAL_MONEY_ACTIONS_ENABLED)
        reduce { state.copy(realMoneyEnabled = enabled) }
    }

    private fun loadRewardsGate() = intent {
        val enabled = featureFlagRepository.checkGate(Gate.PROFILE_VIEW_MY_REWARDS)
        reduce { state.copy(rewardsEnabled = enabled) }
    }

    private fun observeUser() = intent {
        // Results that are not a Success are ignored, so the header keeps the last known user.
        userRepository.currentUserFlow.collect { result ->
            if (result is Success) {
                val user = result()
                currentUser = user
                reduce {
                    state.copy(
                        username = user.username.orEmpty(),
                        pictureUrl = user.profileImageUrl,
                    )
                }
            }
        }
    }

    private fun loadMatchups() = intent {
        // The spinner shows only while there are no rows yet, so a refresh on resume or after a
        // claim keeps the old rows on screen until new data arrives.
        val showSpinner = state.gameResults.isEmpty() && state.tournamentResults.isEmpty()
        if (showSpinner) reduce { state.copy(isLoadingMatchups = true) }
        // Each Success from the stream replaces both result lists and the totals, and also clears
        // the spinner.
        userRepository.profileMatchupsStream(MATCHUPS_LIMIT).collect { result ->
            when (result) {
                is Success -> reduce { state.withCompetitionData(result()) }
                is Fail -> {
                    logger.breadcrumb("Minigames profile matchups load failed: ${result.error.message}")
                    // A failure clears the spinner but keeps whatever rows were already loaded.
                    reduce { state.copy(isLoadingMatchups = false) }
                }
            }
        }
    }

    /** Counts earned rewards that haven't been claimed yet. */
    private fun loadUnclaimedRewards() = intent {
        // The gate is checked again here because this also runs on resume and after a claim. When
        // the gate is off, the count keeps its previous value.
        if (!featureFlagRepository.checkGate(Gate.PROFILE_VIEW_MY_REWARDS)) return@intent
        val result = achievementRepository.getUserAchievements(null, null, true).firstCompletion()
        if (result is Success) {
            // A reward counts only when it is earned and has no claimedAt.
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
        loadRealMoneyGate()
        loadRewardsGate()
        loadMatchups()
        loadUnclaimedRewards()
    }

    fun onAvatarSelected(uri: Uri, contentResolver: ContentResolver) = intent {
        // Before any user has loaded, picking an avatar does nothing.
        val user = currentUser ?: return@intent
        // The image is read off the main thread. If the stream cannot be opened or the bitmap
        // cannot be decoded, the intent returns before any upload state is set.
        val bitmap = withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } ?: return@intent
        // The spinner starts only after a bitmap is in hand, and any earlier error is cleared.
        reduce { state.copy(isUploadingAvatar = true, avatarError = null) }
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

    fun onBalanceClick() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateToDeposit) }

    fun onRewardTrackerClick() = intent {
        postSideEffect(MinigamesProfileSideEffect.NavigateToRewardsTracker)
    }

    fun onSeeAllGames() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateToCompletedGames) }

    fun onSeeAllTournaments() = intent {
        postSideEffect(MinigamesProfileSideEffect.NavigateToCompletedTournaments)
    }

    fun onInProgressClick() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateToInProgress) }

    fun onMatchupClick(matchupId: String, hasReward: Boolean) = intent {
        if (hasReward) reduce { state.copy(redeemTarget = RedeemReward(matchupId = matchupId)) }
    }

    fun onTournamentClick(tournamentId: String, hasReward: Boolean) = intent {
        if (hasReward) reduce { state.copy(redeemTarget = RedeemReward(tournamentId = tournamentId)) }
    }

    fun onRedeemDismiss() = intent { reduce { state.copy(redeemTarget = null) } }

    fun onClaim() = intent {
        // With no reward selected, a claim does nothing.
        val reward = state.redeemTarget ?: return@intent
        reduce { state.copy(claimInProgress = true) }
        // The redeemer returns null when there is no URL to open, and then no side effect is
        // posted.
        redeemer.claim(reward)?.let { url ->
            postSideEffect(MinigamesProfileSideEffect.OpenClaimUrl(url))
        }
        // Dismiss whether or not a claim URL came back.
        reduce { state.copy(claimInProgress = false, redeemTarget = null) }
        // Refresh the result rows and the unclaimed rewards count.
        loadMatchups()
        loadUnclaimedRewards()
    }

    fun onMenuClick() = intent {
        reduce {
            // An open menu is kept as it is. The full name is taken when the menu opens and is
            // empty if no user has loaded yet.
            state.copy(menu = state.menu ?: MenuState(fullName = currentUser?.fullName.orEmpty()))
        }
    }

    fun onMenuDismiss() = intent { reduce { state.copy(menu = null) } }

    fun onNotificationsClick() = intent {
        reduce { state.copy(menu = null) }
        postSideEffect(MinigamesProfileSideEffect.NavigateToNotificationPreferences)
    }

    fun onTransactionHistoryClick() = intent {
        reduce { state.copy(menu = null) }
        postSideEffect(MinigamesProfileSideEffect.NavigateToTransactionHistory)
    }

    fun onSupportClick() = intent { postSideEffect(MinigamesProfileSideEffect.NavigateToSupport) }

    fun onResponsibleGamingClick() = intent {
        postSideEffect(MinigamesProfileSideEffect.NavigateToResponsibleGaming)
    }

    fun onWithdrawClick() = intent {
        reduce { state.copy(menu = null) }
        postSideEffect(MinigamesProfileSideEffect.NavigateToWithdraw)
    }

    fun onLogout(context: Context) = intent {
        reduce { state.copy(isSigningOut = false) }
        authManager.signOut(context, false).firstCompletion()
        // Navigate back whatever the sign-out result.
        postSideEffect(MinigamesProfileSideEffect.NavigateBack)
    }

    fun onEditUsernameClick() = intent {
        reduce { state.copy(menu = null) }
        // The dialog starts from the username currently held in state.
        postSideEffect(MinigamesProfileSideEffect.ShowEditUsernameDialog(initialUsername = state.username))
    }

    fun onEditUsernameDismiss() = intent {
        postSideEffect(MinigamesProfileSideEffect.DismissEditUsernameDialog)
    }

    fun onUsernameSubmit(newUsername: String) = intent {
        when (userRepository.saveNewUsername(newUsername).firstCompletion()) {
            is Success -> {
                reduce { state.copy(isUsernameUpdateSuccessful = true) }
                postSideEffect(MinigamesProfileSideEffect.DismissEditUsernameDialog)
            }
            is Fail -> {
                // Every failure shows this same message, whatever the error.
                postSideEffect(MinigamesProfileSideEffect.ShowUsernameError("Username already being used"))
            }
            else -> Unit
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────────────

    private fun MinigamesProfileState.withCompetitionData(
        matchups: ProfileMatchups,
    ): MinigamesProfileState {
        // Only items with the RESULTS status are shown, for games and for tournaments.
        val gameMatchups = itemsForTypeAndStatus(
            matchups,
            ProfileMatchupType.GAMES,
            ProfileMatchupStatus.RESULTS,
        )
        val tournamentResults = itemsForTypeAndStatus(
            matchups,
            ProfileMatchupType.TOURNAMENTS,
            ProfileMatchupStatus.RESULTS,
        )
        val total = matchups.totalMatchesPlayed
        val won = matchups.totalMatchesWon
        // Whole percent, truncated: 7 won of 9 played gives 77.7, shown as 77. With no matches
        // played it is 0, which avoids dividing by zero.
        val winPct = if (total > 0) ((won.toFloat() / total) * 100).toInt() else 0
        return copy(
            totalMatchesPlayed = total,
            totalMatchesWon = won,
            moneyWon = formatEarned(matchups.totalMoneyWon),
            winPercent = winPct,
            gameResults = gameMatchups.map { it.toMinigamesMatchupCardState() },
            tournamentResults = tournamentResults.map { it.toMinigamesMatchupCardState(true) },
            isLoadingMatchups = false,
        )
    }

    companion object {
        /**
         * The most matchups requested from the profile stream.
         */
        private const val MATCHUPS_LIMIT = 50

        /**
         * Builds the view model from the shared SDK dependencies.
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
