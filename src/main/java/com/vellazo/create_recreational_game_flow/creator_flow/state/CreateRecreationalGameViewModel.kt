/*
 * Runs a step-by-step flow for creating a recreational game matchup: load the game, pick format
 * and stake, set a cash buy-in or choose a reward, create the matchup, then share an invite link.
 * The whole UI is held in one `screenState` flow, and its `screenSubState` marks the current step.
 * Each user action first checks that sub-state and does nothing if the flow is on another step.
 * The buy-in and reward steps keep the set-up step in `cachedGameState` so the back path can
 * restore it. The current user and the configuration are observed from repositories in `init` and
 * cached in fields, and one-shot events such as navigation, copy and share go out through
 * `_sideEffectFlow`.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.DemographicUserProperties
import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.ReferralDeeplink
import com.vellazo.Reward
import com.vellazo.VerificationProcedure
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.create_recreational_game_flow.common.state.AtStakeFormat
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.contest_repository.RecreationalGameContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.reward.RewardService
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.min
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful

/**
 * Built by `Factory` from `SdkDependencies`. `rewardService` is not stored and is read only once,
 * for its reward provider.
 */
internal class CreateRecreationalGameViewModel(
    savedStateHandle: SavedStateHandle,
    rewardService: RewardService,
    private val configurationRepository: ConfigurationRepository,
    private val contestRepository: ContestRepository,
    internal val featureFlagRepository: FeatureFlagRepository,
    internal val recreationalGameContestRepository: RecreationalGameContestRepository,
    private val referralRepository: ReferralRepository,
    private val userRepository: UserRepository,
    private val logger: LucraLogger,
) : ViewModel() {
    /**
     * Set only after an invite link is generated, and `navigateToMatchupDetails` does nothing
     * while it is null.
     */
    private var createdMatchupId: String? = null
    /**
     * Replaced on every emission of the user flow and null until the first one arrives.
     * `createMatchup` and `onResume` stop early while it is null.
     */
    internal var currentUser: LucraUser? = null
    /**
     * Copied from the loaded game details on a successful `queryGame` and left as is on failure.
     */
    internal var isMinigameEnabled: Boolean = false
    // Pending check to re-evaluate when the screen resumes; null when there is none.
    internal var resumeCreationGate: ResumeCreationGate? = null
    /**
     * Holds the placeholder until `setGameId` runs. `setGameId` compares against it to decide
     * whether a reload is needed.
     */
    internal var gameId: String = DEFAULT_GAME_ID

    /**
     * Stays 100 until a configuration arrives, and is then passed to `SetBuyIn` as `buyInMaximum`.
     */
    private var maxBuyInConfig: Int = 100

    /**
     * Follows the configured maximum but never goes above 100. For example, `maxContestAmount` 250
     * gives 100, and 50 gives 50.
     */
    private var maxSliderBuyIn: Int = 100

    /**
     * May be null, and `getAvailableRewards` then returns an empty list, which turns off the
     * reward stake format.
     */
    private val rewardProvider = rewardService.rewardProvider
    /**
     * Passed to `requiresDemographicCollection` when `onResume` checks the demographics gate.
     */
    internal var demographicConfig = DemographicUserProperties()

    /**
     * Retrieves available rewards from the reward provider, or an empty list when
     * there is no provider or it returns nothing.
     */
    private suspend fun getAvailableRewards(): List<Reward> {
        val provider = rewardProvider ?: return emptyList()
        val rawRewards = provider.availableRewards()
        return rawRewards ?: emptyList()
    }

    /**
     * Each action reads the current value, builds a `copy`, and writes the whole value back. It
     * never changes it in place.
     */
    internal val screenState = MutableStateFlow(
        CreateRecreationalGameScreenState()
    )

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is not kept.
     */
    internal val _sideEffectFlow = MutableSharedFlow<CreateRecreationalGameSideEffect>()
    val sideEffectFlow = _sideEffectFlow.asSharedFlow()

    /**
     * The configuration collector never finishes, so it runs as a child coroutine.
     * `waitForCurrentUser` returns as soon as its collector is started, not once a user has
     * arrived, and only then is the `"game_id"` argument applied.
     */
    init {
        val gameId = savedStateHandle.get<String>("game_id")
        viewModelScope.launch {
            launch { observeConfiguration() }
            waitForCurrentUser()

            gameId?.let {
                setGameId(it)
            }
        }
    }

    // Sets the game id and queries the game, unless that game is already loaded.
    fun setGameId(id: String) {
        // Reloads when the id changes or when the screen is still loading. `gameId` is set before
        // the query finishes, so a second call with the same id during `Loading` starts another
        // query.
        if (this.gameId != id || screenState.value.screenSubState is ScreenSubState.Loading) {
            this.gameId = id

            viewModelScope.launch {
                queryGame(id)
            }
        }
    }

    /** Collects config updates indefinitely to keep the buy-in limits current. */
    internal suspend fun observeConfiguration() {
        // `filterNotNull` skips the time before a configuration is loaded. The collect does not
        // return, so callers must launch this in a separate coroutine.
        configurationRepository.getLatestConfiguration().filterNotNull().collect { config ->
            maxBuyInConfig = config.maxContestAmount.toInt()
            maxSliderBuyIn = min(config.maxContestAmount.toInt(), 100)
        }
    }

    internal suspend fun queryGame(gameId: String) {
        // Only fetch rewards if feature is enabled
        val isGypFtpEnabled = featureFlagRepository.checkGate(Gate.GYP_FTP_ENABLED)
        val availableRewards = if (isGypFtpEnabled) getAvailableRewards() else emptyList()
        val isRewardGameFormatEnabled = availableRewards.isNotEmpty()

        // Any other `Async` result leaves the screen state unchanged.
        when (val result = contestRepository.queryRecreationalGameById(gameId)) {
            is Success -> {
                this.gameId = gameId
                // Waits 200 ms before publishing the set-up step.
                delay(200)

                val gameDetails = result.invoke()
                isMinigameEnabled = gameDetails.minigameEnabled

                // The default stake is `Reward` when rewards exist and `Cash` otherwise, and
                // `freeToPlayEnabled` follows the same flag.
                screenState.value = screenState.value.copy(
                    continueButtonText = "Next",
                    screenSubState = ScreenSubState.SetUpGame(
                        gameName = gameDetails.name,
                        howToWin = gameDetails.moreInfoHowToWin?.name ?: "",
                        howToWinDescription = gameDetails.moreInfoHowToWin?.description ?: "",
                        payoutDescription = "Buy in is what each player pays to join the matchup. " +
                                "The winner(s) wins their buy in amount.",
                        freeToPlayEnabled = isRewardGameFormatEnabled
                    ),
                    atStakeFormat =
                        if (isRewardGameFormatEnabled) AtStakeFormat.Reward else AtStakeFormat.Cash,
                    availableRewards = availableRewards,
                )
            }
            is Fail -> {
                // An error here switches the button to "Close" and keeps the rest of the state.
                screenState.value = screenState.value.copy(
                    screenSubState = ScreenSubState.Error("There was an error loading the game. Try again."),
                    continueButtonText = "Close"
                )
            }
            else -> Unit
        }
    }

    /**
     * `launchIn(viewModelScope)` lets the collection outlive this `withContext` block, so it keeps
     * updating `currentUser` for the life of the ViewModel.
     */
    internal suspend fun waitForCurrentUser() = withContext(Dispatchers.IO) {
        userRepository.currentUserFlow.onEach { user ->
            currentUser = user()
            updateSetBuyInStateWithCurrentFunds()
        }.launchIn(viewModelScope)
    }

    /**
     * Acts only on the buy-in step. It refreshes the stored balance and the button label whenever
     * the user changes. For example, a buy-in of 25 with a balance of 20.0 gives "Add Funds".
     */
    internal fun updateSetBuyInStateWithCurrentFunds() {
        val subState = screenState.value.screenSubState
        if (subState !is ScreenSubState.SetBuyIn) {
            return
        }

        // A missing user, private info or balance counts as a balance of 0.0.
        val availableFunds = currentUser?.privateInfo?.balance ?: 0.0
        val insufficientFunds = subState.buyInAmount > availableFunds

        screenState.value = screenState.value.copy(
            continueButtonText = if (insufficientFunds) "Add Funds" else "Next",
            screenSubState = subState.copy(
                availableFunds = availableFunds
            )
        )
    }

    /**
     * Ignored outside the set-up step. The format is stored on the top-level state, so it survives
     * moving to later steps and back.
     */
    internal fun selectGameFormat(format: GameFormat) {
        if (screenState.value.screenSubState !is ScreenSubState.SetUpGame) {
            return
        }

        screenState.value = screenState.value.copy(
            gameFormat = format,
        )
    }

    /**
     * Same rule as `selectGameFormat`: the choice only sticks while the set-up step is shown.
     */
    internal fun selectAtStakeFormat(atStakeFormat: AtStakeFormat) {
        if (screenState.value.screenSubState !is ScreenSubState.SetUpGame) {
            return
        }

        screenState.value = screenState.value.copy(
            atStakeFormat = atStakeFormat,
        )
    }

    /**
     * Restores the cached set-up step from either stake step. `gameFormat` and `atStakeFormat`
     * live on the top-level state, so the earlier choices remain.
     */
    internal fun goToSetUpGame() {
        val cachedGameState = when (val subState = screenState.value.screenSubState) {
            is ScreenSubState.SelectReward -> subState.cachedGameState
            is ScreenSubState.SetBuyIn -> subState.cachedGameState
            else -> return // No valid previous state to return to
        }

        screenState.value = screenState.value.copy(
            continueButtonText = "Next",
            screenSubState = cachedGameState
        )
    }

    internal fun goToStakeSelection() {
        val subState = screenState.value.screenSubState
        if (subState !is ScreenSubState.SetUpGame) {
            return
        }

        // The stake format chosen on the set-up step decides which step comes next.
        when (screenState.value.atStakeFormat) {
            AtStakeFormat.Cash -> goToSetUpBuyIn(subState)
            AtStakeFormat.Reward -> {
                goToSelectReward(subState)
            }
        }
    }

    /**
     * Shows the reward step with the "Select" button and carries the set-up step along for the
     * back path.
     */
    private fun goToSelectReward(cachedGameState: ScreenSubState.SetUpGame) {
        screenState.value = screenState.value.copy(
            continueButtonText = "Select",
            screenSubState = ScreenSubState.SelectReward(
                cachedGameState = cachedGameState,
                false,
            )
        )
    }

    private fun goToSetUpBuyIn(cachedGameState: ScreenSubState.SetUpGame) {
        // Default buy-in
        val defaultBuyInAmount = 10
        val availableFunds = currentUser?.privateInfo?.balance ?: 0.0
        val insufficientFunds = defaultBuyInAmount > availableFunds

        screenState.value = screenState.value.copy(
            continueButtonText = if (insufficientFunds) "Add Funds" else "Next",
            screenSubState = ScreenSubState.SetBuyIn(
                buyInAmount = defaultBuyInAmount,
                availableFunds = currentUser?.privateInfo?.balance ?: 0.0,
                cachedGameState = cachedGameState,
                false,
                buyInMaximum = maxBuyInConfig,
                sliderMax = maxSliderBuyIn
            )
        )
    }

    /**
     * Allowed only from the buy-in or reward step. On success it records the matchup id and shows
     * the link. On failure it shows an error. Any other result changes nothing.
     */
    internal suspend fun goToInvitePlayers(matchupId: String) {
        val subState = screenState.value.screenSubState
        if (subState !is ScreenSubState.SetBuyIn && subState !is ScreenSubState.SelectReward) {
            return
        }

        val generateReferralCodesResult = generateReferralLinks(matchupId)
        if (generateReferralCodesResult.isSuccessful) {
            createdMatchupId = matchupId
            screenState.value = screenState.value.copy(
                headerTitle = "Invite Players",
                continueButtonText = "Done",
                screenSubState = ScreenSubState.InvitePlayers(
                    link = generateReferralCodesResult.invoke()!!
                )
            )
        } else if (generateReferralCodesResult.isFail) {
            showErrorState("Failed to generate invite link. Try again.")
        }
    }

    /**
     * Compares against the balance stored in `SetBuyIn`, which
     * `updateSetBuyInStateWithCurrentFunds` keeps current.
     */
    internal fun updateBuyInAmount(newBuyInAmount: Int) {
        val subState = screenState.value.screenSubState
        if (subState !is ScreenSubState.SetBuyIn) {
            return
        }

        val insufficientFunds = newBuyInAmount > subState.availableFunds

        screenState.value = screenState.value.copy(
            continueButtonText = if (insufficientFunds) "Add Funds" else "Next",
            screenSubState = subState.copy(
                buyInAmount = newBuyInAmount,
            )
        )
    }

    /**
     * Passing null clears the choice, and `createMatchup` then shows "Select a reward to
     * continue."
     */
    internal fun updateReward(reward: Reward?) {
        val subState = screenState.value.screenSubState
        if (subState !is ScreenSubState.SelectReward) {
            return
        }

        screenState.value = screenState.value.copy(
            screenSubState = subState.copy(
                selectedReward = reward
            )
        )
    }

    /**
     * Requires a loaded user. It then picks the reward or cash path from the current step and
     * ignores every other step.
     */
    internal fun createMatchup() {
        val currentUser = this.currentUser ?: run {
            showErrorState("Failed to get user data. Try again.")
            return
        }

        when (val subState = screenState.value.screenSubState) {
            is ScreenSubState.SelectReward -> {
                createRewardMatchup(subState, currentUser)
            }
            is ScreenSubState.SetBuyIn -> {
                createCashMatchup(subState, currentUser)
            }
            else -> Unit
        }
    }

    /**
     * Called by the UI layer on ON_RESUME. No-op unless a [resumeCreationGate] is pending.
     *
     * The pending gate is cleared so it is only acted on once. Matchup creation is retried only
     * when the gate condition is now met and the balance covers any requested buy-in.
     */
    internal fun onResume() {
        // The gate is cleared before any check, so one that is still unmet is not checked again on
        // later resumes.
        val gate = resumeCreationGate ?: return
        resumeCreationGate = null

        val user = currentUser ?: return
        // The `Demographics` gate counts as met when the user no longer needs demographic
        // collection. The `IdVerification` gate counts as met when full KYC verification is no
        // longer required.
        val gateConfirmed = when (gate) {
            ResumeCreationGate.Demographics -> !user.requiresDemographicCollection(demographicConfig)
            ResumeCreationGate.IdVerification -> !user.isVerificationRequired(VerificationProcedure.FullKYCVerification)
        }
        if (!gateConfirmed) return

        // Only the buy-in step has an amount, so the reward path skips this test. For example, a
        // buy-in of 30 with a balance of 25.0 returns without creating anything.
        val requestedBuyIn = (screenState.value.screenSubState as? ScreenSubState.SetBuyIn)?.buyInAmount?.toDouble()
        if (requestedBuyIn != null) {
            val balance = user.privateInfo?.balance ?: 0.0
            if (requestedBuyIn > balance) return
        }

        createMatchup()
    }

    /**
     * Checks synchronously that a reward is selected, then runs the creation in `viewModelScope`
     * with the user, the step and that reward.
     */
    private fun createRewardMatchup(subState: ScreenSubState.SelectReward, currentUser: LucraUser) {
        val selectedReward = subState.selectedReward ?: run {
            showErrorState("Select a reward to continue.")
            return
        }

        viewModelScope.launch {
            createRewardMatchup(currentUser, subState, selectedReward)
        }
    }

    private fun createCashMatchup(subState: ScreenSubState.SetBuyIn, currentUser: LucraUser) {
        // Read from the latest configuration value without waiting for it. It is false when no
        // configuration is loaded yet.
        val deferKycUntilWithdrawal =
            configurationRepository.getLatestConfiguration().value?.deferKycUntilWithdrawal ?: false
        // The funds and verification check runs before the coroutine starts, and its result is
        // passed along with the defer flag.
        val fundsCheckStatus = checkForSufficientFunds(
            minimumRequired = subState.buyInAmount.toDouble(),
            currentUser = currentUser,
            bypassVerification = deferKycUntilWithdrawal,
        )

        viewModelScope.launch {
            createCashMatchup(fundsCheckStatus, deferKycUntilWithdrawal, currentUser, subState)
        }
    }

    /**
     * Always checks against full KYC verification. `bypassVerification` lets the check ignore
     * verification when KYC is deferred until withdrawal.
     */
    private fun checkForSufficientFunds(minimumRequired: Double, currentUser: LucraUser, bypassVerification: Boolean = false): FundsCheckStatus =
        currentUser.checkAvailableFunds(
            requiredVerificationProcedure = VerificationProcedure.FullKYCVerification,
            amount = minimumRequired,
            bypassVerification = bypassVerification,
        )

    /**
     * Replaces only the sub-state. The header and button text stay as they were.
     */
    internal fun showErrorState(errorMessage: String) {
        screenState.value = screenState.value.copy(
            screenSubState = ScreenSubState.Error(errorMessage)
        )
    }

    /**
     * Returns `Fail` when no deeplink transformer is available, when there is no user, or when the
     * first link emission is null.
     */
    private suspend fun generateReferralLinks(matchupId: String) : Async<String> {
        // Return immediately if there is no deeplink transformer in this runtime context.
        if (!referralRepository.isDeeplinkTransformerAvailable()) {
            return Fail(
                Exception("Deeplink transformer not available")
            )
        }

        currentUser?.let { user ->
            val urlParameters =  ReferralDeeplink(
                code = user.id as String,
                referredByDisplayName = user.username,
                gamesMatchupId = matchupId
            )
            // Takes only the first emission. A non-null result returns straight out of the
            // function.
            referralRepository.generateNavigateLink(urlParameters).first()?.let { return it }
        }

        return Fail(
            error = Exception("User not logged in")
        )
    }

    /**
     * Does nothing until an invite link has been shown for a created matchup.
     */
    internal fun navigateToMatchupDetails() {
        // Set once the invite link for the created matchup is shown.
        val createdMatchupId = createdMatchupId ?: return

        viewModelScope.launch {
            _sideEffectFlow.emit(
                CreateRecreationalGameSideEffect.NavigateToMatchupDetails(
                    gameId = createdMatchupId
                )
            )
        }
    }

    /**
     * Marks the link as copied in the state before emitting the copy event, both inside the same
     * coroutine.
     */
    internal fun copyInviteLink() {
        val subState = screenState.value.screenSubState
        if (subState !is ScreenSubState.InvitePlayers) {
            return
        }

        viewModelScope.launch {
            screenState.value = screenState.value.copy(
                screenSubState = subState.copy(
                    copyLinkClicked = true
                )
            )
            _sideEffectFlow.emit(CreateRecreationalGameSideEffect.CopyLink(link = subState.link))
        }
    }

    /**
     * Unlike copying, sharing by text leaves the screen state unchanged.
     */
    internal fun shareInviteLinkByText() {
        val subState = screenState.value.screenSubState
        if (subState !is ScreenSubState.InvitePlayers) {
            return
        }

        viewModelScope.launch {
            _sideEffectFlow.emit(CreateRecreationalGameSideEffect.ShareByText(link = subState.link))
        }
    }

    // Resets the screen state back to its initial value and drops any pending creation gate.
    fun resetState() {
        // `gameId`, `currentUser` and `createdMatchupId` keep their values across a reset.
        resumeCreationGate = null
        screenState.value = CreateRecreationalGameScreenState()
    }

    /**
     * Passes the parts straight to the logger, with no check on the current step.
     */
    internal fun trackAnalytic(fromParts: AnalyticParts) {
        logger.trackFromParts(fromParts)
    }

    companion object {
        /**
         * `createSavedStateHandle` gives the ViewModel the navigation arguments, which is where
         * `init` reads `"game_id"`.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    CreateRecreationalGameViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        rewardService = deps.rewardService,
                        configurationRepository = deps.configurationRepository,
                        contestRepository = deps.contestRepository,
                        featureFlagRepository = deps.featureFlagRepository,
                        recreationalGameContestRepository = deps.recreationalGameContestRepository,
                        referralRepository = deps.referralRepository,
                        userRepository = deps.userRepository,
                        logger = deps.lucraLogger,
                    )
                }
            }
    }
}

/**
 * The starting value of `gameId`, so the first real id passed to `setGameId` always differs from
 * it.
 */
private const val DEFAULT_GAME_ID = "INVALID_GAME_ID"
