/*
 * Drives the withdraw-funds screen: it loads configuration, the current user, linked wallets and
 * the withdrawable balance, and keeps the form in Compose state fields. It then checks and submits
 * a withdrawal by PayPal, Venmo, ACH, physical check, convert-to-credit or Nuvei. Screen state
 * lives in _uiState, _dialogState and _nuveiBottomSheetState, while one-off snackbars go out as
 * orbit side effects through emitSideEffect. A submit runs in a fixed order: amount limits, the
 * SSN/tax-info gate, device security, form completeness, then a device-security prompt whose
 * success calls the repository for the method chosen last. The Nuvei path instead requests a
 * provider URL, then follows the next new transaction by id and feeds its statuses into
 * nuveiTransactionStatus; the collector classes in this package read and write the view model's
 * internal members to do this.
 */
package com.vellazo.withdraw_funds_flow.view_models

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.common.map
import com.vellazo.common.roundTwoDecimalStringFormatted
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.common.findActivity
import com.vellazo.common.convert_credit.ConvertToCreditService
import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod
import com.vellazo.data.model.ACHInfoType
import com.vellazo.data.model.AccountType
import com.vellazo.data.model.BrainTreeSupportedWithdrawMethod
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.NuveiUrlPaymentMethod
import com.vellazo.data.model.TransactionStatus
import com.vellazo.data.model.UserBalance
import com.vellazo.data.model.UserWalletType
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.FundsRepository
import com.vellazo.data.repository.TransactionsRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.util.State
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.nuvei.NuveiBottomSheetState
import com.vellazo.withdraw_funds_flow.domain.isSSNGateRequired
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsDialogState
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsUiState
import com.ixroren.sardine_sdk.SardineHandler
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

private const val ACCOUNT_INFO_LOADING_ERROR = "We're still loading your account information. Please try again in a moment."
private const val GENERIC_WITHDRAW_ERROR = "There was an error with the withdrawal. You can try again or contact our support for assistance."
private const val TAX_INFO_CHECK_TIMEOUT_MS = 15000L

internal class WithdrawFundsViewModel(
    sardineHandler: SardineHandler,
    internal val configurationRepository: ConfigurationRepository,
    private val fundsRepository: FundsRepository,
    internal val userRepository: UserRepository,
    internal val logger: LucraLogger,
    private val deviceSecurity: DeviceSecurity,
    private val ioDispatcher: CoroutineDispatcher,
    val convertToCreditService: ConvertToCreditService,
    val featureFlagRepository: FeatureFlagRepository,
    private val packageName: String,
    private val transactionsRepository: TransactionsRepository,
) : ViewModel(), ContainerHost<WithdrawFundsUiState, WithdrawFundsSideEffect> {
    /**
     * Orbit container that carries the side effects posted by emitSideEffect; the screen's
     * Loading/Loaded state is published through _uiState rather than through the container's own
     * state.
     */
    override val container: Container<WithdrawFundsUiState, WithdrawFundsSideEffect> =
        container<WithdrawFundsUiState, WithdrawFundsSideEffect>(WithdrawFundsUiState.Loading())

    /**
     * Internal so the collector classes can switch the screen between Loading and Loaded; uiState
     * exposes the same flow typed as a read-only StateFlow.
     */
    internal val _uiState = MutableStateFlow<WithdrawFundsUiState>(WithdrawFundsUiState.Loading())
    internal val uiState = _uiState as StateFlow<WithdrawFundsUiState>

    /**
     * Holds the one error dialog currently shown; each new error replaces the previous one, and
     * clearErrors resets it to None.
     */
    internal val _dialogState = MutableStateFlow<WithdrawFundsDialogState>(WithdrawFundsDialogState.None)
    internal val dialogState = _dialogState as StateFlow<WithdrawFundsDialogState>

    // Raw state fields - Compose will observe these directly
    var withdrawInfoState by mutableStateOf(WithdrawInfo(amount = DEFAULT_AMOUNT))
    /**
     * Raw text of the amount field, starting at the same 20 as DEFAULT_AMOUNT; it may hold text
     * that doesn't parse, while the numeric amount falls back to 0.0 (see updateAmountText).
     */
    var withdrawAmountText by mutableStateOf("20")
    /**
     * Message from the last failed validateACHInfo call.
     */
    var bankAccountError by mutableStateOf("")

    // Field for managing bottom sheet display and interaction - uses StateFlow/State
    var shouldShowSSNDialog = MutableStateFlow(false)
    /**
     * Raised when the device has no security set up, which stops withdrawFunds before any prompt;
     * hideSecurityRequired clears it.
     */
    var deviceSecurityRequired by mutableStateOf(false)
    var configuration by mutableStateOf(Configuration())
    /**
     * Result of the latest credit-amount lookup in updateAmount; null when there is no provider or
     * the lookup ran past 15 seconds, and performConvertToCreditWithdraw refuses to submit while
     * it is null.
     */
    var convertToCreditWithdrawMethod by mutableStateOf<ConvertToCreditWithdrawMethod?>(null)
    var currentUser by mutableStateOf<LucraUser?>(null)

    /**
     * Balance from the funds repository; null while it loads or after a failed fetch, in which
     * case balance falls back to the user's private-info balance.
     */
    private var forgeBalance by mutableStateOf<UserBalance?>(null)
    /**
     * True from the start of loadWithdrawableBalance until its fetch finishes; amountError blocks
     * every withdrawal while it is set.
     */
    var isLoadingWithdrawableBalance by mutableStateOf(true)
        private set

    // Convert to Credit specific fields - simple raw state
    var convertToCreditError by mutableStateOf<String?>(null)
    var showPhysicalCheckBottomSheet by mutableStateOf(false)
    private var showACHBottomSheet by mutableStateOf(false)
    var showConvertToCreditBottomSheet by mutableStateOf(false)
    /**
     * A non-null fee text shows the terms confirmation sheet for Nuvei, PayPal or Venmo; null
     * hides it.
     */
    var termsConfirmationBottomSheetFee by mutableStateOf<String?>(null)
    /**
     * The running credit-amount lookup, cancelled whenever the amount changes again so that an
     * older, slower lookup can't overwrite a newer result.
     */
    private var updateAmountJob: Job? = null
    /**
     * True while updateAmount's lookup runs; performConvertToCreditWithdraw suspends until it
     * turns false.
     */
    private val _isCalculatingCreditAmount = MutableStateFlow(false)

    // PayPal and Venmo support - simple raw state
    internal var paypalVenmoEnabled by mutableStateOf(false)
    /**
     * True only when the convert-to-credit service reports availability and the CONVERT_TO_CREDIT
     * gate is open; it is computed once, when loading starts.
     */
    var isC2CAvailable by mutableStateOf(false)
    /**
     * Wallet types linked to the user; null until the first successful fetch, and an empty list
     * when the fetch throws.
     */
    var userWallets by mutableStateOf<List<UserWalletType>?>(null)
    var isLoadingWallets by mutableStateOf(false)

    // Nuvei ACH payment support
    val nuveiTransactionStatus = MutableSharedFlow<TransactionStatus>(
        replay = 0,
        extraBufferCapacity = 1, // Can buffer the latest status
        onBufferOverflow = BufferOverflow.DROP_OLDEST // If new statuses come fast, drop old ones
    )
    /**
     * Subscription to the status of one Nuvei transaction; replaced by
     * nuveiTransactionSubscription and cancelled when the Nuvei sheet is hidden.
     */
    private var nuveiTransactionJob: Job? = null
    /**
     * Waits for the next transaction after the Nuvei flow starts; it is cancelled together with
     * nuveiTransactionJob.
     */
    private var observeTransactionsJob: Job? = null
    val isCalculatingCreditAmount: StateFlow<Boolean>
        get() = _isCalculatingCreditAmount.asStateFlow()
    /**
     * Internal so the Nuvei URL collector can move the sheet between states; generateNuveiUrl sets
     * Loading and hideNuveiBottomSheet sets Hidden.
     */
    internal val _nuveiBottomSheetState = MutableStateFlow<NuveiBottomSheetState>(NuveiBottomSheetState.Hidden)
    val nuveiBottomSheetState = _nuveiBottomSheetState as StateFlow<NuveiBottomSheetState>

    // Computed properties for PayPal/Venmo visibility - simple computed values
    val shouldShowPaypal: Boolean
        get() = paypalVenmoEnabled && !isLoadingWallets && userWallets?.contains(UserWalletType.PAYPAL) == true

    /**
     * As with PayPal, Venmo is offered only once wallets have finished loading and include a Venmo
     * wallet, so a failed wallet fetch hides both options.
     */
    val shouldShowVenmo: Boolean
        get() = paypalVenmoEnabled && !isLoadingWallets && userWallets?.contains(UserWalletType.VENMO) == true

    /**
     * Prefers the fetched balance; otherwise both UserBalance fields are filled with the user's
     * private-info balance, or with 0.0 when there is no user, so callers always get a value.
     */
    val balance: UserBalance
        get() = forgeBalance ?: (currentUser?.privateInfo?.balance ?: 0.0).let { balance ->
            UserBalance(balance, balance)
        }

    /**
     * Set once checkForTaxInfo reaches a true or false answer; after that, further calls return at
     * once.
     */
    private var taxInfoResolvedOnEntry = false
    private var taxInfoCheckJob: Job? = null

    /**
     * Upper limit for the amount: the smaller of withdrawable balance and configured maximum,
     * raised to at least the configured minimum. A balance of 50 with max 1000 and min 10 gives
     * min(50, 1000) = 50, then max(50, 10) = 50. A balance of 5 gives min(5, 1000) = 5, raised to
     * 10, so amountError's later balance check still rejects an amount of 10.
     */
    val maxWithdrawAmount: Double
        get() {
            return maxOf(
                a = minOf(
                    a = balance.withdrawableBalance,
                    b = configuration.maxWithdrawalAmount
                ),
                b = configuration.minWithdrawalAmount
            )
        }

    /**
     * Loading runs in coroutines, so uiState switches to Loaded without waiting for configuration
     * or balance; amountError keeps submits blocked while the balance is still loading.
     */
    init {
        loadConfiguration()
        _uiState.value = WithdrawFundsUiState.Loaded
        sardineHandler.updateFlow("withdrawlFunds")
    }

    private fun loadConfiguration() {
        viewModelScope.launch {
            // Suspends until both checks return, so the amount lookup and every collector below
            // start only after this.
            isC2CAvailable = convertToCreditService.isAvailable() && featureFlagRepository.checkGate(Gate.CONVERT_TO_CREDIT)
            // Starts a credit-amount lookup for the default amount.
            updateAmount(withdrawInfoState.amount)
            // These collectors are launched in this coroutine's scope, so they run until the view
            // model is cleared; a null configuration is ignored and the previous one kept.
            configurationRepository.getLatestConfiguration().onEach { config ->
                config?.let { configuration = it }
            }.launchIn(this)
            // Each user emission refreshes currentUser, prefills the check address if it is still
            // empty, and starts a new wallet fetch when the user has an id.
            userRepository.currentUserFlow.onEach { user ->
                currentUser = user()
                setCheckAddressFromUser()
                user()?.idString?.let { fetchUserWallets(it) }
            }.launchIn(this)

            launch { loadWithdrawableBalance() }
        }
    }

    /**
     * Also called after each successful withdrawal; clearing forgeBalance first makes balance fall
     * back to the user's balance during the fetch.
     */
    internal suspend fun loadWithdrawableBalance() {
        forgeBalance = null
        isLoadingWithdrawableBalance = true

        // Only the first completed result is used; a failure is logged and leaves forgeBalance
        // null.
        when (val userBalance = fundsRepository.getUserBalance().firstCompletion()) {
            is Success -> forgeBalance = userBalance()
            is Fail -> logger.logNonFatalException(userBalance.error, "Withdrawable balance fetch failed")
            else -> {}
        }
        isLoadingWithdrawableBalance = false

        // Clamps an amount that no longer fits. With amount 20 and withdrawable balance 12 (min 5,
        // max 1000), maxWithdrawAmount is 12, so both the text and the amount are set to 12.
        if (withdrawInfoState.amount > maxWithdrawAmount) {
            withdrawAmountText = maxWithdrawAmount.wholeNumberOrRoundTwoDecimalString()
            updateAmount(maxWithdrawAmount)
        }
    }

    fun updateAmountText(newText: String) {
        withdrawAmountText = newText
        // Text that doesn't parse and values outside the Double range count as 0.0: "abc" gives
        // null, and "1e400" parses to Infinity, which fails the bound check. The raw text is kept
        // either way.
        val isWithinBound = newText.toDoubleOrNull()?.takeIf { abs(it) <= Double.MAX_VALUE }
        updateAmount(isWithinBound ?: 0.0)
    }

    fun updateAmount(newAmount: Double) {
        // The amount changes at once, while the credit-amount lookup below runs in the background.
        withdrawInfoState = withdrawInfoState.copy(amount = newAmount)

        // Cancelling the previous lookup keeps an older result from overwriting the newer one.
        updateAmountJob?.cancel()
        updateAmountJob = viewModelScope.launch {
            _isCalculatingCreditAmount.value = true
            try {
                // Reads withdrawInfoState.amount when the coroutine runs; a missing provider or a
                // 15-second timeout stores null.
                convertToCreditWithdrawMethod = withTimeoutOrNull(15_000L) {
                    convertToCreditService.convertToCreditProvider?.getCreditAmount(withdrawInfoState.amount)
                }
                convertToCreditError = null
            } catch (e: CancellationException) {
                // Superseded by a newer updateAmount() call
            } catch (e: Exception) {
                convertToCreditError = "There has been an error loading the convert to credit info."
            } finally {
                // Runs on success, failure and cancellation alike.
                _isCalculatingCreditAmount.value = false
            }
        }
    }

    // ========================================
    // RAW STATE MANAGEMENT
    // ========================================

    fun updateShowPhysicalCheckBottomSheet(showPhysicalPresence: Boolean) {
        showPhysicalCheckBottomSheet = showPhysicalPresence
    }

    fun updateShowACHBottomSheet(showAch: Boolean) {
        showACHBottomSheet = showAch
    }

    fun updateShowConvertToCreditBottomSheet(showConvertToCredit: Boolean) {
        showConvertToCreditBottomSheet = showConvertToCredit
    }

    fun hideTermsConfirmationBottomSheet() {
        termsConfirmationBottomSheetFee = null
    }

    fun setWithdrawMethod(withdrawMethod: WithdrawMethod) {
        withdrawInfoState = withdrawInfoState.copy(withdrawMethod = withdrawMethod)
        // The method is also stored as lastSelectWithdrawType on the new copy, which is the value
        // withdrawFunds and evaluateBiometricResultForWithdrawal dispatch on.
        withdrawInfoState.lastSelectWithdrawType = withdrawMethod

        // Check, ACH and convert-to-credit open their own sheets; Nuvei, PayPal and Venmo instead
        // open the terms sheet with that method's fixed fee from the configuration.
        when (withdrawMethod) {
            is WithdrawMethod.PhysicalCheck -> showPhysicalCheckBottomSheet = true
            is WithdrawMethod.ACHDeposit -> showACHBottomSheet = true
            is WithdrawMethod.ConvertToCredit -> showConvertToCreditBottomSheet = true
            is WithdrawMethod.Nuvei -> {
                // Show terms confirmation bottom sheet with the flat fee
                termsConfirmationBottomSheetFee = configuration.achWithdrawalFeeFixed.wholeNumberOrRoundTwoDecimalString()
            }
            WithdrawMethod.PayPal -> {
                termsConfirmationBottomSheetFee = configuration.paypalWithdrawFeeFixed.wholeNumberOrRoundTwoDecimalString()
            }
            WithdrawMethod.Venmo -> {
                termsConfirmationBottomSheetFee = configuration.venmoWithdrawFeeFixed.wholeNumberOrRoundTwoDecimalString()
            }
            WithdrawMethod.Unknown -> {}
        }
    }

    /**
     * Precondition: for AccountType the value must be an AccountType, because the cast throws
     * otherwise; every other field is stored through toString(). Any edit also resets the screen
     * to Loaded.
     */
    fun updateACHInfo(achInfoType: ACHInfoType, value: Any) {
        _uiState.value = WithdrawFundsUiState.Loaded

        withdrawInfoState = when (achInfoType) {
            is ACHInfoType.RoutingNumber -> withdrawInfoState.copy(
                achInfo = withdrawInfoState.achInfo.copy(routingNumber = value.toString())
            )
            is ACHInfoType.AccountNumber -> withdrawInfoState.copy(
                achInfo = withdrawInfoState.achInfo.copy(accountNumber = value.toString())
            )
            is ACHInfoType.ConfirmAccountNumber -> withdrawInfoState.copy(
                achInfo = withdrawInfoState.achInfo.copy(confirmAccountNumber = value.toString())
            )
            is ACHInfoType.AccountType -> withdrawInfoState.copy(
                achInfo = withdrawInfoState.achInfo.copy(accountType = value as AccountType)
            )
        }
    }

    /**
     * Writes the message from achInfo.validate into bankAccountError and returns false; a null
     * result returns true and leaves bankAccountError unchanged.
     */
    fun validateACHInfo(): Boolean {
        val error = withdrawInfoState.achInfo.validate
        if (error != null) {
            bankAccountError = error
            return false
        }

        return true
    }

    fun clearErrors() {
        _dialogState.value = WithdrawFundsDialogState.None
    }

    fun updateAuthorizationAgreement(isAgreed: Boolean) {
        withdrawInfoState = withdrawInfoState.copy(
            achInfo = withdrawInfoState.achInfo.copy(approvesAuthorizationAgreement = isAgreed)
        )
    }

    fun updateAddressConfirmation(isAgreed: Boolean) {
        withdrawInfoState = withdrawInfoState.copy(
            checkAddress = withdrawInfoState.checkAddress.copy(confirmAddress = isAgreed)
        )
    }

    /**
     * Starts a Nuvei ACH withdrawal with the same amount and SSN checks as withdrawFunds, but
     * without the device-security step, and reports a still-loading tax check as a snackbar rather
     * than a dialog.
     */
    internal fun generateNuveiUrl() {
        amountError()?.let {
            _dialogState.value = WithdrawFundsDialogState.Error(it)
            return
        }

        when (shouldShowSSNPopup()) {
            true -> {
                shouldShowSSNDialog.value = true
                return
            }
            null -> {
                // Block withdrawal while tax info is still loading
                emitSideEffect(WithdrawFundsSideEffect.ShowFailedSnackBar("We're still loading your account information. Please try again in a moment."))
                return
            }
            false -> { /* proceed with withdrawal */ }
        }

        // No errors, proceed with normal flow
        viewModelScope.launch(ioDispatcher) {
            _nuveiBottomSheetState.value = NuveiBottomSheetState.Loading
            // The return link carries the app's package name; NuveiUrlCollector handles the URL
            // results.
            val urlFlow = fundsRepository.getNuveiProviderUrl(
                parentUrl = "https://merchant.example",
                returnLink = "app://returntowithdraw/$packageName",
                amount = withdrawInfoState.amount,
                isWithdrawal = true,
                nuveiUrlPaymentMethod = NuveiUrlPaymentMethod.ACH
            )

            urlFlow.collect(NuveiUrlCollector(this@WithdrawFundsViewModel))
        }
    }

    internal fun showDialog(dialogState: WithdrawFundsDialogState) {
        _dialogState.value = dialogState
    }

    /**
     * Stops both the transaction watcher and the status subscription, then pushes UNKNOWN so that
     * observers reset.
     */
    private fun cancelNuveiTransactionJobIfAvailable() {
        // Cancel any existing observation job
        observeTransactionsJob?.cancel()
        observeTransactionsJob = null
        nuveiTransactionJob?.cancel()
        nuveiTransactionJob = null
        // Clear the status
        nuveiTransactionStatus.tryEmit(TransactionStatus.UNKNOWN)
    }

    internal fun completedNuveiTransaction() {
        // With replay 0, this UNKNOWN reaches only observers collecting at this moment; nothing is
        // stored for later ones.
        nuveiTransactionStatus.tryEmit(TransactionStatus.UNKNOWN)
    }

    internal fun failedNuveiTransaction() {
        emitSideEffect(WithdrawFundsSideEffect.ShowFailedSnackBar("There was an error with the withdrawal. You can try again or contact our support for assistance."))
    }

    /**
     * Hiding the sheet also stops any transaction tracking started for it.
     */
    internal fun hideNuveiBottomSheet() {
        _nuveiBottomSheetState.value = NuveiBottomSheetState.Hidden
        cancelNuveiTransactionJobIfAvailable()
    }

    internal fun observeTransactions() {
        // Watches for the transaction made by the Nuvei flow: after the skipped snapshot, the
        // first Success list is taken and its first entry's id is subscribed to.
        observeTransactionsJob = viewModelScope.launch(ioDispatcher) {
            // Skip the current snapshot and wait for the next transaction update
            val latestTransaction = transactionsRepository.observeTransactions()
                .drop(1)
                .first { it is Success }
                .map { it.first() }
            // A null value ends the watch without subscribing.
            latestTransaction()?.let { transaction ->
                nuveiTransactionSubscription(transaction.id)
            }
        }
    }

    private fun nuveiTransactionSubscription(id: String) {
        // This also cancels observeTransactionsJob, the caller's own job; the new subscription is
        // launched directly in viewModelScope, not as that job's child, so it keeps running.
        cancelNuveiTransactionJobIfAvailable()
        nuveiTransactionJob = viewModelScope.launch {
            transactionsRepository.transactionSubscription(id, this).collect(WithdrawFundsViewModelNuveiCollector(this@WithdrawFundsViewModel))
        }
    }

    /**
     * Submits the convert-to-credit withdrawal with the last looked-up credit amount; success and
     * failure are handled as for the other methods in evaluateBiometricResultForWithdrawal.
     */
    private fun performConvertToCreditWithdraw() {
        viewModelScope.launch(Dispatchers.IO) {
            // Wait until any pending credit amount calculation is finished
            val isCalculating = isCalculatingCreditAmount.first { !it }
            // A missing credit result closes the sheet and shows the generic failure snackbar
            // instead of submitting.
            if (convertToCreditWithdrawMethod == null || isCalculating) {
                showConvertToCreditBottomSheet = false
                _uiState.value = WithdrawFundsUiState.Loaded
                emitSideEffect(WithdrawFundsSideEffect.ShowFailedSnackBar("There was an error with the withdrawal. You can try again or contact our support for assistance."))
                return@launch
            }

            showConvertToCreditBottomSheet = false
            fundsRepository.withdrawWithConvertToCredit(convertToCreditWithdrawMethod!!).collect { result ->
                when (result) {
                    is Success -> {
                        _uiState.value = WithdrawFundsUiState.Loaded
                        loadWithdrawableBalance()
                    }
                    is Fail -> {
                        _uiState.value = WithdrawFundsUiState.Loaded
                        emitSideEffect(
                            WithdrawFundsSideEffect.ShowFailedSnackBar(
                                withdrawalErrorMessage(result.error, WithdrawMethod.ConvertToCredit)
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Prefills the physical-check address from the user's private info only while every address
     * field is empty, so later user emissions never overwrite what the user typed.
     */
    internal fun setCheckAddressFromUser() {
        if (withdrawInfoState.checkAddress.isAnyFilledOut()) return
        val privateInfo = currentUser?.privateInfo ?: return

        withdrawInfoState = withdrawInfoState.copy(
            checkAddress = withdrawInfoState.checkAddress.copy(
                firstName = privateInfo.firstName,
                lastName = privateInfo.lastName,
                address = privateInfo.address,
                city = privateInfo.city,
                state = State.findByAbbrev(privateInfo.state),
                zipCode = privateInfo.zip,
                phoneNumber = privateInfo.phoneNumber
            )
        )
    }

    /**
     * Each Success replaces the wallet list and other results are skipped; if the fetch throws,
     * the error is logged and an empty list hides the PayPal and Venmo options.
     */
    internal fun fetchUserWallets(userId: String) {
        viewModelScope.launch {
            isLoadingWallets = true
            try {
                fundsRepository.fetchUserWallets(userId).collect { result ->
                    if (result is Success) {
                        userWallets = result()
                    }
                }
            } catch (e: Exception) {
                logger.logNonFatalException(e, "Failed to fetch user wallets")
                userWallets = emptyList()
            } finally {
                // Clears the loading flag whether the fetch finished or threw.
                isLoadingWallets = false
            }
        }
    }

    // Returns null while the user's tax info or the configuration is not yet known
    internal fun shouldShowSSNPopup(
        user: LucraUser? = currentUser,
        config: Configuration? = configurationRepository.getLatestConfiguration().value,
    ): Boolean? = isSSNGateRequired(config, user?.privateInfo?.taxInfoCollected)

    /**
     * Runs the SSN gate once on screen entry: a call made while a check is running is ignored, and
     * once an answer is found every later call returns at once.
     */
    fun checkForTaxInfo() {
        if (taxInfoResolvedOnEntry) return
        if (taxInfoCheckJob?.isActive == true) return

        taxInfoCheckJob = viewModelScope.launch {
            // Waits up to 15 seconds for a user emission that yields a definite answer. Each
            // emission reads the latest configuration, so a configuration that arrives later is
            // picked up only on the next user emission. On timeout nothing is recorded, so a later
            // call tries again.
            val gateRequired = withTimeoutOrNull(15_000L) {
                userRepository.currentUserFlow
                    .mapNotNull { user -> shouldShowSSNPopup(user = user()) }
                    .first()
            }
            if (gateRequired != null) {
                taxInfoResolvedOnEntry = true
            }
            if (gateRequired == true) {
                shouldShowSSNDialog.value = true
            }
        }
    }

    fun sentToSSNForm() {
        shouldShowSSNDialog.value = false
    }

    fun hideSecurityRequired() {
        deviceSecurityRequired = false
    }

    // ========================================
    // BUSINESS LOGIC HELPERS
    // ========================================

    private fun amountError(): String? {
        val amount = withdrawInfoState.amount
        val withdrawableBalance = balance.withdrawableBalance
        val maxWithdrawAmount = maxWithdrawAmount
        val minWithdrawalAmount = configuration.minWithdrawalAmount

        // Checks run in this order and the first match wins. Example: balance 5 with min 10 and
        // max 1000 makes maxWithdrawAmount 10; amount 10 passes the range check and is then
        // rejected as larger than the balance of 5.
        return when {
            isLoadingWithdrawableBalance -> "We're still loading your account information. Please try again in a moment."
            withdrawableBalance <= 0 -> "You don't have enough balance to withdraw"
            amount > maxWithdrawAmount || amount < minWithdrawalAmount -> {
                "Please enter an amount between \$${minWithdrawalAmount.roundTwoDecimalStringFormatted()} and \$${maxWithdrawAmount.roundTwoDecimalStringFormatted()}"
            }
            amount > withdrawableBalance -> {
                "\$${amount.roundTwoDecimalStringFormatted()} is larger than your available balance of \$${withdrawableBalance.roundTwoDecimalStringFormatted()}"
            }
            else -> null
        }
    }

    fun withdrawFunds(context: Context, fragment: Fragment?) {
        amountError()?.let {
            _dialogState.value = WithdrawFundsDialogState.Error(it)
            return
        }

        // True opens the SSN dialog; null means tax info or configuration is still unknown, so the
        // withdrawal is held back rather than decided without it.
        val shouldShowSSNPopup = shouldShowSSNPopup()
        when (shouldShowSSNPopup) {
            true -> {
                shouldShowSSNDialog.value = true
                return
            }
            null -> {
                // Block withdrawal while tax info is still loading
                _dialogState.value = WithdrawFundsDialogState.Error("We're still loading your account information. Please try again in a moment.")
                return
            }
            false -> { /* proceed with withdrawal */ }
        }

        // A device without security set up stops here and raises deviceSecurityRequired instead of
        // prompting.
        if (!deviceSecurity.isDeviceSecured(context)) {
            deviceSecurityRequired = true
            return
        }

        // Dispatches on the last chosen method. ACH and check also need a complete form, while
        // PayPal, Venmo and convert-to-credit go straight to the prompt. Nuvei falls to else and
        // does nothing here; its checks are in generateNuveiUrl.
        when (withdrawInfoState.lastSelectWithdrawType) {
            is WithdrawMethod.ACHDeposit,
            is WithdrawMethod.PhysicalCheck -> {
                if (!withdrawInfoState.isFilledOut()) {
                    _dialogState.value = WithdrawFundsDialogState.Error("Please fill out all the withdraw information")
                    return
                }
                promptDeviceSecurityForWithdrawal(context, fragment)
            }
            WithdrawMethod.Unknown -> {
                _dialogState.value = WithdrawFundsDialogState.Error("Please fill out all the withdraw information")
                return
            }
            WithdrawMethod.PayPal,
            WithdrawMethod.Venmo,
            WithdrawMethod.ConvertToCredit -> {
                promptDeviceSecurityForWithdrawal(context, fragment)
            }
            else -> {}
        }
    }

    /**
     * Prefers the FragmentActivity found from the context and falls back to the given fragment;
     * with neither, it logs a warning and shows an error dialog.
     */
    private fun promptDeviceSecurityForWithdrawal(context: Context, fragment: Fragment?) {
        val host = context.findActivity() as? FragmentActivity
        if (host != null) {
            deviceSecurity.promptForDeviceSecurity(
                activity = host,
                result = { result -> evaluateBiometricResultForWithdrawal(result) }
            )
            return
        }

        if (fragment != null) {
            deviceSecurity.promptForDeviceSecurity(
                fragment = fragment,
                result = { result -> evaluateBiometricResultForWithdrawal(result) }
            )
            return
        }

        logger.warning("Unable to prompt device security: host is not a FragmentActivity and no Fragment was provided.")
        _dialogState.value = WithdrawFundsDialogState.Error("Unable to verify device security. Please try again.")
    }

    /**
     * Error and Fail only show a dialog; on Success the withdrawal is submitted on the IO
     * dispatcher while uiState shows the submitting spinner.
     */
    private fun evaluateBiometricResultForWithdrawal(result: DeviceSecurity.SecurityPromptResult) {
        when (result) {
            is DeviceSecurity.SecurityPromptResult.Error ->
                _dialogState.value = WithdrawFundsDialogState.Error("Unable to verify device security. Please try again.")
            is DeviceSecurity.SecurityPromptResult.Fail ->
                _dialogState.value = WithdrawFundsDialogState.Error("There has been an error launching biometrics. Please try again later.")
            is DeviceSecurity.SecurityPromptResult.Success -> {
                viewModelScope.launch(Dispatchers.IO) {
                    _uiState.value = WithdrawFundsUiState.Loading("Submitting withdrawal...")
                    val withdrawMethod = withdrawInfoState.lastSelectWithdrawType
                    // Convert-to-credit has its own submit path, which launches a further
                    // coroutine and returns.
                    if (withdrawMethod == WithdrawMethod.ConvertToCredit) {
                        performConvertToCreditWithdraw()
                        return@launch
                    }

                    // Each method maps to a repository flow of Async results; ACH and physical
                    // check send the whole form together with the configuration.
                    val flowResult: Flow<Async<*>> = when (withdrawMethod) {
                        WithdrawMethod.PayPal -> fundsRepository.withdrawFundsViaPaypal(amount = withdrawInfoState.amount)
                        WithdrawMethod.Venmo -> fundsRepository.withdrawFundsViaVenmo(amount = withdrawInfoState.amount)
                        is WithdrawMethod.ACHDeposit,
                        is WithdrawMethod.PhysicalCheck ->
                            fundsRepository.withdrawFunds(withdrawInfo = withdrawInfoState, configuration = configuration)
                        WithdrawMethod.Unknown -> {
                            _dialogState.value = WithdrawFundsDialogState.Error("Please fill out all the withdraw information")
                            return@launch
                        }
                        WithdrawMethod.ConvertToCredit -> {
                            flowOf(Fail<Unit>(Exception("There has been a error.")))
                        }
                        else -> flowOf()
                    }

                    // A successful result reloads the balance, which may also clamp the amount to
                    // the new limit; a failure returns to Loaded with a snackbar built by
                    // withdrawalErrorMessage.
                    flowResult.collect { withdrawResult ->
                        when (withdrawResult) {
                            is Success -> {
                                _uiState.value = WithdrawFundsUiState.Loaded
                                loadWithdrawableBalance()
                            }
                            is Fail -> {
                                _uiState.value = WithdrawFundsUiState.Loaded
                                emitSideEffect(
                                    WithdrawFundsSideEffect.ShowFailedSnackBar(
                                        withdrawalErrorMessage(withdrawResult.error, withdrawMethod)
                                    )
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the snackbar text for a failure. A null or blank message gives the generic text. A
     * message containing "You must deposit via" is rewritten with the method's human-friendly
     * name, or "bank" when the method isn't a BrainTreeSupportedWithdrawMethod. Any other message
     * is shown as it is.
     */
    internal fun withdrawalErrorMessage(error: Throwable?, method: WithdrawMethod): String {
        val brainTreeMethod = method as? BrainTreeSupportedWithdrawMethod

        return error?.message?.takeIf { it.isNotBlank() }?.let { errorMessage ->
            if ("You must deposit via" in errorMessage) {
                val method = brainTreeMethod?.let { with(BrainTreeSupportedWithdrawMethod) { it.getHumanFriendlyName() } } ?: "bank"
                "You must deposit via $method in order to withdraw using this method."
            } else {
                errorMessage
            }
        } ?: "There was an error with the withdrawal. You can try again or contact our support for assistance."
    }

    // ========================================
    // UTILITY FUNCTIONS
    // ========================================

    internal fun emitSideEffect(effect: WithdrawFundsSideEffect) = intent {
        // Runs as an orbit intent on the container, which delivers the effect to the container's
        // side-effect flow for the UI.
        postSideEffect(effect)
    }

    internal fun trackAnalytic(fromParts: AnalyticParts) {
        logger.trackFromParts(fromParts)
    }

    companion object {
        private const val DEFAULT_AMOUNT = 20.0

        /**
         * Builds the view model for ViewModelProvider from the SDK dependency holder; each
         * argument comes from the dependency of the same name, except the logger, which comes from
         * lucraLogger.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    WithdrawFundsViewModel(
                        sardineHandler = deps.sardineHandler,
                        configurationRepository = deps.configurationRepository,
                        fundsRepository = deps.fundsRepository,
                        userRepository = deps.userRepository,
                        logger = deps.lucraLogger,
                        deviceSecurity = deps.deviceSecurity,
                        ioDispatcher = deps.ioDispatcher,
                        convertToCreditService = deps.convertToCreditService,
                        featureFlagRepository = deps.featureFlagRepository,
                        packageName = deps.packageName,
                        transactionsRepository = deps.transactionsRepository
                    )
                }
            }
    }
}
