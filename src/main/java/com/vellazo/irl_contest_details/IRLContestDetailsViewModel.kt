/*
 * Holds the state of a games matchup details screen and runs its actions: loading and
 * live-updating the contest, reporting results, accepting, cancelling, creating a rematch and
 * sharing invite links. Construction reads the contest and share-team ids from the saved state,
 * starts collectors for the current user and configuration, then subscribes to the contest. Each
 * user or contest update rebuilds gamesMatchupHolder, which the UI reads for display values.
 * Screen-level progress goes through uiState, while dialogs, QR sheets, the referral link and
 * progress flags are Compose state fields. Most repository calls return flows of Success or Fail
 * collected in viewModelScope, so they stop when the view model is cleared.
 */
package com.vellazo.irl_contest_details

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.ReferralDeeplink
import com.vellazo.VerificationProcedure
import com.vellazo.apollo.api.extensions.asApolloErrorsException
import com.vellazo.common.Fail
import com.vellazo.common.StateEmitterFlow
import com.vellazo.common.Success
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import com.vellazo.data.model.AlertData
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.di.SdkDependencies
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.MatchupType
import com.vellazo.sports_contests.ShareItem
import com.vellazo.sports_contests.WinState
import com.vellazo.sports_contests.userToTeamUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

private const val TAG = "IRLContestDetailsViewModel"

internal class IRLContestDetailsViewModel(
  savedStateHandle: SavedStateHandle,
  networkMonitor: NetworkMonitor,
  private val configurationRepository: ConfigurationRepository,
  private val contestRepository: ContestRepository,
  private val deviceSecurity: DeviceSecurity,
  private val eventService: EventService,
  private val lucraLogger: LucraLogger,
  private val referralRepository: ReferralRepository,
  private val userRepository: UserRepository,
) : ViewModel() {
  /**
   * Starts as Loading; being internal, code in the same module can write it, while uiState exposes
   * a read-only view.
   */
  internal val _uiState: MutableStateFlow<ContestDetailsUiState> = MutableStateFlow(ContestDetailsUiState.Loading("Loading..."))
  val uiState: StateFlow<ContestDetailsUiState> = _uiState

  /**
   * The empty default is replaced in init by the saved value, which may be null; a null id skips
   * the contest subscription.
   */
  private var contestId: String? by mutableStateOf("")
  /**
   * Copied into every contest loaded, through copy(textShareTeamId = …).
   */
  internal var textShareTeamId: String? by mutableStateOf("")
    private set
  var selectedWinState by mutableStateOf<WinState?>(null)
    private set
  var changeOutcome by mutableStateOf(false)
    internal set
  var showOpponentQrCode by mutableStateOf(false)
    private set
  var showTeammateQrCode by mutableStateOf(false)
    private set
  var isInitializing by mutableStateOf(true)
    internal set
  var isUpdatingResults by mutableStateOf(false)
    internal set
  var teamUpContest: GamesMatchupType? by mutableStateOf(null)
    internal set
  var config: Configuration by mutableStateOf(Configuration())
    internal set
  var currentUser: LucraUser? by mutableStateOf(null)
    internal set
  private var firstUserSubmittedOutcome: WinState? by mutableStateOf(null)
  var referralLink: String by mutableStateOf("")
    internal set
  var rematchContestId: String? by mutableStateOf(null)
    private set
  var selectedShareToItems: List<ShareItem> by mutableStateOf(emptyList())
    internal set
  var dialogState: ContestDetailsDialog by mutableStateOf(ContestDetailsDialog.None)
    internal set
  var deviceSecurityRequired by mutableStateOf(false)
    private set
  /**
   * shareViaText emits this before it requests the referral link, so referralLink may still be
   * empty, or hold an older value, when collectors react.
   */
  val shareTextMessage: MutableSharedFlow<Unit> = StateEmitterFlow<Unit>()
  var rematchContestAmount: Double? by mutableStateOf(null)
    private set
  var suggestedContestAmounts: List<Int> by mutableStateOf(listOf(5, 10, 25))
    private set
  /**
   * Until data arrives this holds placeholders ("You", "Opponent", state Unknown). config is
   * declared above, so its default Configuration is already set here.
   */
  var gamesMatchupHolder: GamesMatchupHolder by mutableStateOf(GamesMatchupHolder(null, null, config.gypMaxTeamSize))
    private set
  /**
   * Kept so queryAndSubContests can cancel an earlier subscription before starting a new one.
   */
  private var irlContestJob: kotlinx.coroutines.Job? = null
  val networkAvailable: StateFlow<Boolean> = networkMonitor.isOnline()

  init {
    contestId = savedStateHandle.get<String>("irlContestId")
    textShareTeamId = savedStateHandle.get<String>("textShareTeamId")

    // These collectors run for the life of viewModelScope; user updates rebuild
    // gamesMatchupHolder.
    subForUser()
    subForConfig()

    contestId?.also { id ->
      viewModelScope.launch {
        queryAndSubContests(id)
        // queryAndSubContests only launches its job and returns, so Initialized is set before the
        // first contest arrives. Initialization actually ends when the subscription clears
        // isInitializing.
        _uiState.value = ContestDetailsUiState.Initialized
      }
    }
  }

  fun hideSecurityRequired() {
    deviceSecurityRequired = false
  }

  private fun subForConfig() {
    viewModelScope.launch {
      // Null configurations are skipped. A new config alone does not rebuild gamesMatchupHolder;
      // the new team size takes effect on the next user or contest update.
      configurationRepository.getLatestConfiguration().filterNotNull().collect {
        config = it
      }
    }
  }

  private fun subForUser() {
    viewModelScope.launch {
      userRepository.currentUserFlow.collect { fetchedUser ->
        when(fetchedUser) {
          is Success -> {
            // A Success holding null only logs, leaving the previous user in place.
            fetchedUser()?.also { user ->
              currentUser = user
              updateTeamCapsuleInfo()
            } ?: lucraLogger.debug("current user returned null")
          }
          is Fail -> lucraLogger.logNonFatalException(
            fetchedUser.error,
            "Failed to fetch current user to matchup details"
          )
          else -> {}
        }
      }
    }
  }

  /**
   * Returns this user's payout figure from the contest, not the full wager. It throws
   * IllegalArgumentException when currentUser or that payout is null.
   */
  private fun userWagerAmount(): Double {
    requireNotNull(currentUser) { "currentUser is null, unable to determine wager amount" }
    return requireNotNull(teamUpContest?.currentUserPayout(currentUser, config.gypMaxTeamSize)) {
      "teamUpContest is null, unable to determine wager amount"
    }
  }

  private fun whoWonButtonAction() {
    val secondTeamSubmittedOutcome: WinState? =
      teamUpContest?.secondTeamSubmittedOutcome(currentUser, config.gypMaxTeamSize)

    // An explicit selection wins. Otherwise a result is sent only when the other team has reported
    // and this team has not; when neither condition holds, nothing is sent.
    if(selectedWinState != null) { sendResult(selectedWinState) }
    else if(secondTeamSubmittedOutcome != null && teamUpContest?.firstTeamSubmittedOutcome(currentUser, config.gypMaxTeamSize) == null) {
      // Only the other team has reported; submit the opposite outcome for this user's team.
      sendResult(with(WinState.Loss) { secondTeamSubmittedOutcome.opposite })
    }
  }

  /**
   * One-shot refresh after a result is sent. Success clears both progress flags, while Fail clears
   * only isUpdatingResults. contestId must be non-null here.
   */
  internal fun queryContest() {
    viewModelScope.launch {
      contestRepository.queryGYPContest(contestId!!)
        .collect { contestAsync ->
          if (contestAsync is Success) {
            contestAsync()?.also { contest ->
              teamUpContest = contest.copy(textShareTeamId = textShareTeamId)
              updateTeamCapsuleInfo()
              isUpdatingResults = false
              changeOutcome = false
            }
          } else if (contestAsync is Fail) {
            isUpdatingResults = false
          }
        }
    }
  }

  private fun sendResult(userOutcome: WinState?) {
    // With no contest id or outcome nothing happens, and isUpdatingResults stays false.
    if (contestId == null || userOutcome == null) return
    // Set before launching; it is cleared either by queryContest after the refresh or by the Fail
    // branch below.
    isUpdatingResults = true
    viewModelScope.launch {
      contestRepository.sendResult(contestId!!, userOutcome)
        .collect {
          when (it) {
            is Success -> {
              firstUserSubmittedOutcome = userOutcome
              // Re-fetches so the screen shows the contest as updated by the server.
              queryContest()
            }
            is Fail -> {
              isUpdatingResults = false
              lucraLogger.logNonFatalException(it.error, "Unable to send GYP result")
              dialogState = ContestDetailsDialog.Alert(
                AlertData(
                  "Unable to Send Results.",
                  "Ok",
                  "Please try again."
                )
              )
            }
              else -> Unit
          }
        }
    }
  }

  private fun queryAndSubContests(contestId: String) {
    // Only one live subscription is kept; the job's own coroutine scope is handed to the
    // repository.
    irlContestJob?.cancel()

    irlContestJob = viewModelScope.launch {
      contestRepository.findAndSubIRLContest(this, contestId).collect {
        when(it) {
          is Success -> {
            it()?.also { contest ->
              if(contest.status == MatchupType.Status.CANCELED_DISPUTE && teamUpContest?.status != contest.status) {
                eventService.emitEvent(Event.GamesContestCanceled(contest.id))
              }
              teamUpContest = contest.copy(textShareTeamId = textShareTeamId)
              updateTeamCapsuleInfo()
            } ?: setNoContestError()
            isInitializing = false
          }
          is Fail -> {
            setNoContestError()
            lucraLogger.logNonFatalException(it.error)
            isInitializing = false
          }
            else -> Unit
        }
      }
    }
  }

  fun clearAlert() { dialogState = ContestDetailsDialog.None }

  fun showQrCode(opponentQrCode: Boolean) {
    referralLink = ""
    // The link is cleared first and filled asynchronously, while the sheet flag below is set at
    // once.
    if (teamUpContest != null && currentUser != null) generateReferralLink(teamUpContest!!.id, currentUser!!, findTeamId(opponentQrCode))
    if (opponentQrCode) showOpponentQrCode = true else showTeammateQrCode = true
  }

  fun dismissQrCode() {
    referralLink = ""
    showOpponentQrCode = false
    showTeammateQrCode = false
  }

  private fun acceptContest() {
    viewModelScope.launch {
      _uiState.value = ContestDetailsUiState.Loading("Accepting matchup...")
      // Null when the user has no idString or the contest offers no team to join.
      val firstUserTeamId = currentUser?.idString?.let {teamUpContest?.teamIdToJoinContest(it)}
      contestRepository.acceptContest(teamUpContest!!, false, firstUserTeamId)
        .collect {
          when(it) {
            is Success -> {
              // With share targets chosen and a team id known, the targets are remapped to that
              // team, and uiState stays at Loading with no dialog.
              if(selectedShareToItems.isNotEmpty() && firstUserTeamId != null) {
                selectedShareToItems = selectedShareToItems.userToTeamUser(teamId = firstUserTeamId)
              } else {
                _uiState.value = ContestDetailsUiState.Initialized
                dialogState = ContestDetailsDialog.ContestAccepted()
              }
              eventService.emitEvent(Event.GamesContestAccepted(teamUpContest!!.id))
            }
            is Fail -> {
              lucraLogger.logNonFatalException(it.error, "Error accepting GYP contest")
              _uiState.value = ContestDetailsUiState.Initialized
              val errorMessage = it.error.asApolloErrorsException()?.message ?: "Failed to accept matchup."
              dialogState = ContestDetailsDialog.FailedToAccept(message = errorMessage)
            }
            else -> { _uiState.value = ContestDetailsUiState.Loading("Accepting matchup...") }
          }
        }
    }
  }

  fun promptAcceptScreen(activity: Activity) {
    // Device security is checked before funds. A null user or a null funds status does nothing.
    if (!deviceSecurity.isDeviceSecured(activity)) {
      deviceSecurityRequired = true
    } else {
      currentUser?.also { user ->
        val fundsAvailableStatus =
          user.checkAvailableFunds(VerificationProcedure.FullKYCVerification, userWagerAmount())
        fundsAvailableStatus?.also { fundsStatus ->
          if (fundsStatus == FundsCheckStatus.IdVerificationRequired) dialogState = ContestDetailsDialog.IdVerification(VerificationProcedure.FullKYCVerification)
          else if (fundsStatus == FundsCheckStatus.InsufficientFunds) dialogState = ContestDetailsDialog.InsufficientFunds
          else acceptContest()
        }
      }
    }
  }

  fun updateSelectedWinState(winState: WinState?) {
    selectedWinState = winState
    whoWonButtonAction()
  }

  fun updateChangeOutcome(newValue: Boolean) {
    changeOutcome = newValue
  }

  private fun findTeamId(opponent: Boolean): String? {
    // Opponent means the second team relative to the current user; otherwise it is the user's own
    // team.
    return if(opponent) teamUpContest?.secondTeam(currentUser, config.gypMaxTeamSize)?.id
    else teamUpContest?.firstTeam(currentUser, config.gypMaxTeamSize)?.id
  }

  fun shareViaText(isOpponent: Boolean) {
    shareTextMessage.tryEmit(Unit)
    if (teamUpContest != null && currentUser != null) generateReferralLink(teamUpContest!!.id, currentUser!!, findTeamId(isOpponent))
  }

  /**
   * The id of this contest, or for a rematch the id of a new matchup of the same game at the
   * rematch wager (the full wager when none was chosen). Empty when there is none.
   */
  suspend fun getContestId(isRematch: Boolean): String {
    // Suspends until the create flow completes. A Fail leaves rematchContestId unchanged, so an
    // earlier rematch id, or an empty string, is returned.
    if (isRematch) teamUpContest?.also { contest ->
      contestRepository.createIRLContest(contest.game.id, rematchContestAmount ?: gamesMatchupHolder.fullWager)
        .collect { if (it is Success) rematchContestId = it()?.gameId }
    }
    return (if (isRematch) rematchContestId else contestId).orEmpty()
  }

  fun updateRematchContestWager(amount: Double) {
    rematchContestAmount = amount
  }

  fun cancelContest() {
    // The dialog is cleared before the request, and both outcomes restore Initialized before
    // showing the result dialog.
    dialogState = ContestDetailsDialog.None
    viewModelScope.launch {
      _uiState.value = ContestDetailsUiState.Loading("Cancelling matchup...")
      if(contestRepository.cancelGYPContest(teamUpContest!!.id)) {
        _uiState.value = ContestDetailsUiState.Initialized
        dialogState = ContestDetailsDialog.ContestHasBeenCanceled
      } else {
        _uiState.value = ContestDetailsUiState.Initialized
        lucraLogger.warning("[IRLContestDetailsViewModel] Unable to cancel GYP contest")
        dialogState = ContestDetailsDialog.FailedToCancel
      }
    }
  }

  internal fun setNoContestError() {
    // After initialization a missing contest leaves the current screen as it is.
    if(isInitializing) _uiState.value = ContestDetailsUiState.NoContestError
  }

  private fun generateReferralLink(contestId: String, user: LucraUser, creatorTeamId: String? = null) {
    val deeplink = ReferralDeeplink(
      groupId = user.id as String,
      referredByDisplayName = user.username,
      contestId = contestId,
      teamId = creatorTeamId,
    )

    viewModelScope.launch {
      referralRepository.generateNavigateLink(deeplink)
        .collect {
          // Each emission replaces the link; a Fail resets it to empty.
          referralLink = if (it is Success) it() else ""
        }
    }
  }

  internal fun updateTeamCapsuleInfo() {
    // Reads config at call time, so the team size reflects the latest collected configuration.
    gamesMatchupHolder = GamesMatchupHolder(currentUser, teamUpContest, config.gypMaxTeamSize)
  }

  companion object {
    /**
     * Builds the view model from the SDK dependencies, with the SavedStateHandle taken from the
     * creation extras.
     */
    fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
      initializer {
        IRLContestDetailsViewModel(
          savedStateHandle = createSavedStateHandle(),
          networkMonitor = deps.networkMonitor,
          configurationRepository = deps.configurationRepository,
          contestRepository = deps.contestRepository,
          deviceSecurity = deps.deviceSecurity,
          eventService = deps.eventService,
          lucraLogger = deps.lucraLogger,
          referralRepository = deps.referralRepository,
          userRepository = deps.userRepository
        )
      }
    }
  }
}
