/*
 * Holds the state shared by contest list screens and the actions they have in common. The init
 * block starts two collectors in viewModelScope: one keeps configuration and the allowed contest
 * types current, and the other keeps currentUser and selectedBalance current. findBaseInfo and
 * waitForCurrentUser update that same pair through setUser. uiState is written through _uiState,
 * while dialogState holds one dialog at a time and is set by the funds, device security, accept
 * and decline paths. The check methods set a dialog and then return false, so the caller can stop.
 */
package com.vellazo.base_contest_list_components

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellazo.Balance
import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.filterForCompletion
import com.vellazo.contest_list_item.ContestListItem
import com.vellazo.contest_list_item.GamesContestListItem
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.data.model.AlertData
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.AllowedContestTypeConfiguration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.sports_contests.ContestSortItem
import com.vellazo.type.OrderByEnum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * What every contest list shares: the signed-in user and balance, configuration, search and sort,
 * and the accept / decline / funds / device security dialogs.
 */
abstract class BaseContestViewModel(
    protected val contestRepository: ContestRepository,
    protected val compositeContestRepository: CompositeContestRepository,
    protected val userRepository: UserRepository,
    protected val referralRepository: ReferralRepository,
    protected val configurationRepository: ConfigurationRepository,
    val lucraLogger: LucraLogger,
    protected val eventService: EventService,
    private val deviceSecurity: DeviceSecurity,
) : ViewModel() {

    /**
     * Starts as Loading. acceptContest sets it to Loading with a message and then to Success,
     * whether the accept worked or failed.
     */
    internal val _uiState = MutableStateFlow<ContestListUiState>(ContestListUiState.Loading())
    val uiState: StateFlow<ContestListUiState> = _uiState

    // Search and sort
    protected val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText
    /**
     * null means no sort is chosen, which sortItemToOrderByEnum turns into a null order.
     */
    protected val _sortItem = MutableStateFlow<ContestSortItem?>(null)
    val sortItem: StateFlow<ContestSortItem?> = _sortItem
    val contestSortItems: List<ContestSortItem> = ContestSortItem.asList()

    // Config
    var configuration by mutableStateOf(Configuration())
        protected set
    /**
     * Starts at the Both default and is recomputed from each configuration the init collector
     * receives.
     */
    var allowedContestTypeConfiguration: AllowedContestTypeConfiguration by mutableStateOf(AllowedContestTypeConfiguration.Both.default())
        private set

    // User
    var currentUser by mutableStateOf<LucraUser?>(null)
        internal set
    /**
     * Holds Balance.User() until a user arrives, then setUser replaces it.
     */
    var selectedBalance by mutableStateOf<Balance>(Balance.User())
        private set

    // Dialogs
    var dialogState by mutableStateOf<ContestListDialog>(ContestListDialog.None)
        /**
         * One field serves all dialogs, so setting a new dialog replaces the one shown.
         */
        internal set
    var showAcceptContestOverlay by mutableStateOf(false)
        private set
    var showDeclineContestDialog by mutableStateOf(false)
        private set
    var showFilterDialog by mutableStateOf(false)
        private set

    init {
        // filterNotNull drops null emissions, so configuration keeps its last non-null value
        // instead of being reset.
        configurationRepository.getLatestConfiguration().filterNotNull()
            .onEach {
                configuration = it
                allowedContestTypeConfiguration = AllowedContestTypeConfiguration
                    .run { configuration.toAllowedContestTypeConfiguration() }
            }.launchIn(viewModelScope)
        // Only a Success carrying a user calls setUser. Loading and failed responses are ignored,
        // so the last user and balance stay.
        userRepository.currentUserFlow
            .onEach { response -> response.asSuccess()?.invoke()?.let { setUser(it) } }
            .launchIn(viewModelScope)
    }

    private fun setUser(user: LucraUser) {
        currentUser = user
        // A missing privateInfo or balance gives 0.0, so such a user shows a zero balance.
        selectedBalance = Balance.User(user.privateInfo?.balance ?: 0.0)
    }

    /**
     * Loads the latest user info, so the balance is current before contests are shown.
     */
    internal suspend fun findBaseInfo() {
        // Collects until the flow completes. Each Success with a user calls setUser, and a Fail is
        // only logged, leaving currentUser as it was.
        userRepository.fetchLatestCurrentUserInfo().collect { response ->
            if (response is Success) {
                response()?.let { setUser(it) }
            } else if (response is Fail) {
                lucraLogger.logNonFatalException(response.error, "error loading current user")
            }
        }
    }

    /**
     * Suspends until the user flow completes; null when it failed.
     */
    internal suspend fun waitForCurrentUser(): LucraUser? =
        currentUser ?: userRepository.currentUserFlow.filterForCompletion().first()
            .asSuccess()?.invoke()?.also { setUser(it) }

    /**
     * Reads sortItem at call time, so the result follows the latest choice. For example,
     * STARTING_SOONEST gives OrderByEnum.StartingSoonest.
     */
    internal fun sortItemToOrderByEnum(): OrderByEnum? = when (sortItem.value) {
        ContestSortItem.AT_STAKE_LOW_TO_HIGH -> OrderByEnum.OpponentAtStakeLowToHigh
        ContestSortItem.AT_STAKE_HIGH_TO_LOW -> OrderByEnum.OpponentAtStakeHighToLow
        ContestSortItem.NEWEST_TO_OLDEST -> OrderByEnum.NewestToOldest
        ContestSortItem.STARTING_SOONEST -> OrderByEnum.StartingSoonest
        null -> null
    }

    /**
     * Without a signed-in user, the item is built for LucraUser.empty(). Both item types get the
     * same fee rate, live accept minutes and team size from configuration, with isInvite set to
     * true.
     */
    internal fun toContestListItem(contest: TopLevelMatchupType): ContestListItem {
        val user = currentUser ?: LucraUser.empty()
        // RecreationalGame subtypes become GamesContestListItem, and every other subtype becomes
        // TopLevelContestListItem.
        return if (contest.subtype is RecreationalGame) {
            GamesContestListItem(
                contest,
                user,
                configuration.winnerFeeRate,
                isInvite = true,
                liveContestMaxAcceptMinutes = configuration.liveContestMaxAcceptMinutes,
                teamMaxCapacity = configuration.maxTeamSize
            )
        } else {
            TopLevelContestListItem(
                contest,
                user,
                configuration.winnerFeeRate,
                isInvite = true,
                liveContestMaxAcceptMinutes = configuration.liveContestMaxAcceptMinutes,
                teamMaxCapacity = configuration.maxTeamSize
            )
        }
    }

    /**
     * False when no user is signed in, so the caller can send them to login.
     */
    fun updateShowAcceptContestOverlay(isShown: Boolean): Boolean {
        if (currentUser == null) return false
        showAcceptContestOverlay = isShown
        return true
    }

    fun updateDeclineContestDialog(isShown: Boolean) {
        showDeclineContestDialog = isShown
    }

    /**
     * False when no user is signed in, so the caller can send them to login.
     */
    fun showFilterDialog(isShown: Boolean): Boolean {
        if (currentUser == null) return false
        showFilterDialog = isShown
        return true
    }

    fun clearAlert() {
        dialogState = ContestListDialog.None
    }

    /**
     * Clears whatever dialog is shown, not only SecurityRequired.
     */
    fun hideSecurityRequired() {
        clearAlert()
    }

    /**
     * An unsecured device shows the SecurityRequired dialog and returns false, so the caller can
     * stop.
     */
    fun checkDeviceSecurity(activity: Activity): Boolean {
        if (!deviceSecurity.isDeviceSecured(activity)) {
            dialogState = ContestListDialog.SecurityRequired
            return false
        }
        return true
    }

    /**
     * Without a signed-in user this returns false and sets no dialog. Otherwise the user's check
     * always uses AgeAssuranceVerification, with atStake as the amount.
     */
    fun checkAvailableFunds(atStake: Double, contest: MatchupType): Boolean {
        val user = currentUser ?: return false
        // Only SufficientFunds returns true. The other two results set the matching dialog and
        // return false.
        return when (user.checkAvailableFunds(VerificationProcedure.AgeAssuranceVerification, atStake)) {
            is FundsCheckStatus.IdVerificationRequired -> {
                dialogState = ContestListDialog.IdVerification(VerificationProcedure.AgeAssuranceVerification)
                false
            }

            is FundsCheckStatus.InsufficientFunds -> {
                dialogState = ContestListDialog.InsufficientFunds
                false
            }

            is FundsCheckStatus.SufficientFunds -> true
        }
    }

    fun acceptContest(contest: MatchupType, balance: Balance) {
        // A contest that is not a TopLevelMatchupType, or no signed-in user, returns without
        // changing any state.
        val matchup = contest as? TopLevelMatchupType ?: return
        currentUser ?: return
        _uiState.value = ContestListUiState.Loading("Accepting matchup...")
        viewModelScope.launch {
            // Without a tenant reward there is nothing to accept with: that ends as a failed accept.
            (matchup.tenantReward()?.let { contestRepository.acceptTvtTopLevelMatchup(matchup, it) }
                ?: flowOf(Fail(IllegalStateException("Matchup ${matchup.id} has no tenant reward")))).collect { response ->
                if (response is Success) {
                    _uiState.value = ContestListUiState.Success
                } else if (response is Fail) {
                    // On failure the list goes back to Success so it is shown again, and the alert
                    // carries the error to the user.
                    _uiState.value = ContestListUiState.Success
                    dialogState = ContestListDialog.Alert(
                        AlertData(
                            message = "There was an error accepting this matchup. Please try again.",
                            action = "Ok",
                            null
                        )
                    )
                    lucraLogger.logNonFatalException(response.error, "error accepting contest")
                }
            }
        }
    }

    fun declineContest(contest: MatchupType) {
        // Finds the share sent to the current user. With no user, currentUser?.id is null and a
        // share with a null sentToUser would match, which is why the check below also tests
        // currentUser.
        val matchupShareId = contest.shares.find { it.sentToUser?.id == currentUser?.id }?.id
        val dialog = ContestListDialog.Alert(
            AlertData(
                message = "There was an error declining this matchup. Please try again.",
                action = "Ok",
                null
            )
        )
        // No matching share, or no user, shows the same error alert at once without making a
        // request.
        if (matchupShareId == null || currentUser == null) {
            dialogState = dialog
            return
        }
        // A Success(false) is treated like a Fail and shows the alert, while a Success(true)
        // leaves dialogState alone.
        viewModelScope.launch {
            contestRepository.declineContest(matchupShareId).collect { response ->
                if ((response is Success && !response()) || response is Fail) {
                    dialogState = dialog
                }
            }
        }
    }
}
