/*
 * Runs the add-funds screen: it loads saved bank accounts and cards, server configuration, the
 * current user and deposit promotions, picks a default deposit method, and carries out deposits
 * and deletions. Screen state is split across _uiState (loading, loaded and delete-confirmation
 * states), Compose snapshot properties such as dialogState, depositInfoState and
 * defaultDepositMethod, and an Orbit container used only to post one-off snackbar side effects.
 * The init block fixes an order: read the Nuvei gate and demographic properties, fetch and filter
 * deposit methods, choose a default, then start collecting configuration and the user. Card and
 * bank deposits pass an amount range check and a device-security prompt before the repository
 * call. Braintree methods fetch a client token, and Nuvei methods load a provider URL into a
 * bottom sheet and follow the transaction through one cancellable subscription job.
 */
package com.vellazo.add_funds_flow.view_models

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.DemographicUserProperties
import com.vellazo.LucraUser
import com.vellazo.add_funds_flow.analytic.AddFundsAnalytics
import com.vellazo.add_funds_flow.screens.components.SelectedDepositMethod
import com.vellazo.auth.AuthException
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.findActivity
import com.vellazo.common.roundTwoDecimalStringFormatted
import com.vellazo.data.model.BankAccountType
import com.vellazo.data.model.BraintreeSupportedPaymentMethod
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.CreditCardType
import com.vellazo.data.model.DepositInfo
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.NuveiUrlPaymentMethod
import com.vellazo.data.model.ProviderName
import com.vellazo.data.model.TransactionStatus
import com.vellazo.data.model.UserACHInfo
import com.vellazo.data.model.UserCreditCardInfo
import com.vellazo.data.repository.BraintreePaymentRepository
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.FundsRepository
import com.vellazo.data.repository.LocalPaymentPreferenceRepository
import com.vellazo.data.repository.TransactionsRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.di.SdkDependencies
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.nuvei.NuveiBottomSheetState
import com.vellazo.type.NuveiPaymentMethod
import com.ixroren.sardine_sdk.SardineHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Dependencies come from the companion Factory, which reads them from SdkDependencies and builds
 * the SavedStateHandle from the view model creation extras.
 */
class AddFundsViewModel(
    savedStateHandle: SavedStateHandle,
    sardineHandler: SardineHandler,
    private val configurationRepository: ConfigurationRepository,
    private val deviceSecurity: DeviceSecurity,
    internal val fundsRepository: FundsRepository,
    internal val logger: LucraLogger,
    private val userRepository: UserRepository,
    private val brainTreePaymentRepository: BraintreePaymentRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val transactionsRepository: TransactionsRepository,
    private val localPaymentPreferenceRepository: LocalPaymentPreferenceRepository,
    private val packageName: String,
) : ViewModel(), ContainerHost<AddFundsUiState, AddFundsSideEffect> {

    /**
     * Read once at construction from the saved state as a string. "50" becomes 50, while "12.5",
     * "abc" or a missing key become null, and then the configured default amount is used instead.
     */
    private val requiredAmount: Int? = savedStateHandle.get<String>("requiredAmount")?.toIntOrNull()

    /**
     * Starts in Loading until the first deposit or delete flow replaces it. Delete confirmations
     * are also modelled as states of this flow, not of dialogState.
     */
    internal val _uiState = MutableStateFlow<AddFundsUiState>(AddFundsUiState.Loading("Loading..."))
    /**
     * Read-only view for the UI. Writes go through _uiState inside this class or from the
     * collectors that receive this view model.
     */
    val uiState = _uiState as StateFlow<AddFundsUiState>

    /**
     * Set to Loading when a Nuvei URL is requested and back to Hidden by hideNuveiBottomSheet.
     */
    internal val _nuveiBottomSheetState = MutableStateFlow<NuveiBottomSheetState>(NuveiBottomSheetState.Hidden)

    val nuveiBottomSheetState = _nuveiBottomSheetState as StateFlow<NuveiBottomSheetState>

    /**
     * Its initial Loading state is separate from _uiState. This class uses the container only
     * through emitSideEffect.
     */
    override val container = container<AddFundsUiState, AddFundsSideEffect>(AddFundsUiState.Loading())

    /**
     * Holds error dialogs independently of _uiState. Only updateDialogState writes it, and
     * showErrorDialog goes through it.
     */
    var dialogState by mutableStateOf<AddFundsDialog>(AddFundsDialog.None)
        private set

    /**
     * Defaults to an empty Configuration until the first emission reaches setupWithConfiguration,
     * so fee and range lookups before then read its default fields.
     */
    private var configuration by mutableStateOf(Configuration())

    var userBankAccounts by mutableStateOf(emptyList<UserACHInfo>())

    /**
     * Starts at 20. The first configuration emission replaces the amount with requiredAmount or
     * the configured default.
     */
    var depositInfoState by mutableStateOf(DepositInfo(amount = 20))

    /**
     * Set by depositFunds when the device has no security set up, and cleared by
     * hideSecurityRequired.
     */
    var deviceSecurityRequired by mutableStateOf(false)

    var currentUser by mutableStateOf<LucraUser?>(null)
        set

    var userCreditCards by mutableStateOf(emptyList<UserCreditCardInfo>())

    /**
     * Null means no deposit method is chosen. Fees then fall back to 0.0, and depositFunds shows a
     * fill-out-all-information error.
     */
    var defaultDepositMethod by mutableStateOf<DepositMethod?>(null)

    var showPaymentMethodBottomSheet by mutableStateOf(false)

    /**
     * Holds at most one running Nuvei transaction subscription. Starting a new one or hiding the
     * sheet cancels it.
     */
    private var nuveiTransactionJob: Job? = null

    /**
     * Shared Nuvei deposit transaction status broadcast.
     */
    val nuveiTransactionStatus:
        MutableSharedFlow<TransactionStatus> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Placeholder amounts until setupWithConfiguration replaces them with the configured
     * suggestions.
     */
    var suggestedDepositAmounts by mutableStateOf(listOf(5, 10, 25))
        private set

    /**
     * Mirrors `config.paypalVenmoEnabled`; synced from [configuration] on every config emission.
     */
    var paypalVenmoEnabled by mutableStateOf(false)

    /**
     * Set when depositFunds gets a Braintree token for a Braintree-supported default method, and
     * stays null until then.
     */
    var braintreeClientToken by mutableStateOf<String?>(null)

    /**
     * Defaults to true until the release gate is read in init. filterPresavedDepositInfo uses it
     * to keep or drop Nuvei-backed saved methods.
     */
    var isNuveiAvailable by mutableStateOf(true)

    /**
     * Mirrors `config.deferKycUntilWithdrawal`. The same value is copied into the demographic
     * config used by [requiresDemographicCollection].
     */
    var deferKycUntilWithdrawal by mutableStateOf(false)
        private set

    /**
     * Deposit bonus offers derived from the available promotions. Empty until fetched, on failure,
     * or when nothing is available.
     */
    private var depositBonusOffers by mutableStateOf<List<DepositBonusOffer>>(emptyList())

    /**
     * A plain field, not snapshot state, so changing it does not recompose anything. It is read
     * only when requiresDemographicCollection is called.
     */
    private var demographicConfig = DemographicUserProperties()

    /**
     * False until the initial config has been applied. Gates [depositBonusOffer] so it returns
     * null before the configuration is seeded.
     */
    private var hasConfiguration by mutableStateOf(false)

    /**
     * The best deposit bonus offer, or null while not yet configured.
     * See [DepositBonusOffer.bestOffer] for the ranking policy.
     */
    internal val depositBonusOffer by derivedStateOf {
        // The block reads hasConfiguration, depositBonusOffers and configuration, all snapshot
        // states, so the offer is recomputed whenever any of them changes.
        if (!hasConfiguration) return@derivedStateOf null
        DepositBonusOffer.bestOffer(
            offers = depositBonusOffers,
            minDeposit = configuration.minDepositAmount,
            maxDeposit = configuration.maxDepositAmount,
        )
    }

    init {
        // Steps in this coroutine run strictly in order. fetchConfiguration and fetchCurrentUser
        // each launch their own coroutine and return at once, so configuration collection starts
        // only after deposit methods are loaded and a default is picked.
        viewModelScope.launch {
            // Read the Nuvei flag before fetchDepositMethods(): its filtering reads isNuveiAvailable.
            isNuveiAvailable = featureFlagRepository.checkGate(Gate.RELEASE_NUVEI_DEPOSITS)
            // Keeps the existing default properties when the repository returns null.
            demographicConfig = featureFlagRepository.getDemographicUserProperties() ?: demographicConfig
            fetchDepositMethods()
            setDefaultDepositMethodIfMissing()
            fetchConfiguration()
            fetchCurrentUser()
        }
        // Runs alongside the coroutine above without waiting for it. The offer stays null through
        // depositBonusOffer until configuration arrives.
        fetchDepositBonusOffer()
        sardineHandler.updateFlow("addFunds")
    }

    /**
     * Each query suspends until its flow completes. The credit query therefore starts only after
     * the bank flow finishes, and the filter runs only after both have finished.
     */
    private suspend fun fetchDepositMethods() {
        fetchUserBankAccounts()
        fetchUserCreditInfo()
        filterPresavedDepositInfo()
    }

    private suspend fun fetchUserBankAccounts() {
        // Only Success emissions with a non-empty list get through the filter. A Loading, Fail or
        // empty result leaves the previous accounts in place, so this query never clears the list.
        fundsRepository
            .queryUserBankAccountInfo()
            // Skip empty results to avoid ux interpretation of an empty list
            .filter { it is Success && !it().isNullOrEmpty() }
            .collect {
            it()?.let { userBankAccountInfo ->
                userBankAccounts = emptyList()
                userBankAccounts = userBankAccountInfo
            }
        }
    }

    private suspend fun fetchUserCreditInfo() {
        // Same filtering as the bank query: an empty or failed result keeps the cards already
        // held.
        fundsRepository
            .queryUserCreditInfo()
            // Skip empty results to avoid ux interpretation of an empty list
            .filter { it is Success && !it().isNullOrEmpty() }
            .collect {
                it()?.let { userCreditCardInfo ->
                    userCreditCards = emptyList()
                    userCreditCards = userCreditCardInfo
                }
            }
    }

    private fun filterPresavedDepositInfo() {
        // Example: with the Nuvei gate off, a saved Nuvei card is removed, while a saved card from
        // any provider not named here is kept.
        fun isAllowed(provider: ProviderName): Boolean = when (provider) {
            ProviderName.NUVEI -> isNuveiAvailable
            // Presaved Aerosync methods are hidden.
            ProviderName.AEROSYNC -> false
            else -> true
        }
        // Reassigning both lists triggers recomposition for any UI reading them. Running it again
        // is harmless, because an item that passed once passes again unless isNuveiAvailable
        // changed.
        userCreditCards = userCreditCards.filter { isAllowed(it.providerName) }
        userBankAccounts = userBankAccounts.filter { isAllowed(it.providerName) }
    }

    private fun fetchCurrentUser() {
        viewModelScope.launch {
            // The collector gets this view model and handles each emission of the current-user
            // flow. The collection runs until viewModelScope is cancelled.
            userRepository
                .currentUserFlow
                .collect(FetchCurrentUserCollector<Unit>(this@AddFundsViewModel))
        }
    }

    private fun fetchDepositBonusOffer() {
        // Loading emissions are ignored, so the last known offers stay in place while a refresh is
        // pending.
        fundsRepository
            .getAvailablePromotions()
            .onEach { result ->
                if (result is Success) {
                    val promotions = result()
                    // Promotions that do not convert into a deposit bonus offer are dropped. Three
                    // promotions with one convertible one give a list of one offer.
                    depositBonusOffers = promotions.mapNotNull { it.toDepositBonusOfferOrNull() }
                    logger.debug("AddFundsViewModel: ${depositBonusOffers.size} deposit bonus offers among ${promotions.size} available promotions")
                } else if (result is Fail) {
                    // Clears the offers on any failure, so depositBonusOffer becomes null even if
                    // an earlier fetch succeeded.
                    depositBonusOffers = emptyList()
                    when (val error = result.error) {
                        // Expected network/auth conditions are only logged as warnings.
                        is NetworkMonitor.NoNetworkException, is AuthException.NotSignedIn ->
                            logger.warning("AddFundsViewModel: available promotions skipped: ${error::class.simpleName}")
                        // Surface an unexpected failure as a non-fatal exception.
                        else -> logger.logNonFatalException(error, "Unable to fetch available promotions")
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Applies a [Configuration] emitted by [fetchConfiguration].
     */
    internal fun setupWithConfiguration(configuration: Configuration) {
        // Called for every non-null emission, so all the fields copied here follow the latest
        // configuration.
        this.configuration = configuration
        // Only the KYC-deferral flag is overwritten, and the other demographic properties read in
        // init are kept.
        this.demographicConfig = demographicConfig.copy(
            deferKycUntilWithdrawal = configuration.deferKycUntilWithdrawal
        )
        deferKycUntilWithdrawal = configuration.deferKycUntilWithdrawal
        // Synced on every config emission, before the one-shot initial-emission guard below.
        paypalVenmoEnabled = configuration.paypalVenmoEnabled
        // The suggested amounts follow every emission, unlike the deposit amount below.
        suggestedDepositAmounts = configuration.suggestedDepositAmount

        // Only set initial deposit amount on the first config emission
        if (!hasConfiguration) {
            // Example: requiredAmount 50 with a configured default of 20 sets 50. A later emission
            // with default 30 leaves whatever amount the user has since entered.
            updateAmount(
                newAmount = requiredAmount ?: configuration.defaultDepositAmount
            )
        }
        // Set after the amount update, so the first-emission branch above runs exactly once. This
        // also lets depositBonusOffer start returning a value.
        hasConfiguration = true

        // Re-filter presaved methods now that we know the Nuvei flag and config.
        filterPresavedDepositInfo()
    }

    /**
     * Collects the latest configuration from the repository.
     */
    private fun fetchConfiguration() = viewModelScope.launch {
        // Null configurations are skipped, and collection lasts as long as viewModelScope.
        configurationRepository
            .getLatestConfiguration()
            .filterNotNull()
            .collect {
                setupWithConfiguration(it)
            }
    }

    fun getFeeRate(overridePaymentMethod: SelectedDepositMethod?): Double {
        // An explicit selection from the UI takes precedence. Otherwise the current default method
        // is used, and null falls through to 0.0.
        val depositMethod = overridePaymentMethod?.depositMethod ?: defaultDepositMethod
        return when {
            // Plain methods are singletons compared with ==. Nuvei methods are classes carrying a
            // upoId, so they are matched by type with is. Example: override null and default
            // PayPal return paypalDepositFeeRate.
            depositMethod == DepositMethod.CreditDebit -> configuration.creditCardDepositFeeRate
            depositMethod is DepositMethod.NuveiCreditDebit -> configuration.nuveiCCDepositFeeRate
            depositMethod == DepositMethod.AeropayACH -> configuration.bankDepositFeeRate
            depositMethod is DepositMethod.NuveiBankAccount -> configuration.nuveiAchDepositFeeRate
            depositMethod == DepositMethod.PayPal -> configuration.paypalDepositFeeRate
            depositMethod == DepositMethod.Venmo -> configuration.venmoDepositFeeRate
            else -> 0.0
        }
    }

    fun getFixedFee(overridePaymentMethod: SelectedDepositMethod?): Double {
        // Resolves the method the same way as getFeeRate, so the rate and the fixed fee always
        // refer to the same method.
        val depositMethod = overridePaymentMethod?.depositMethod ?: defaultDepositMethod
        return when {
            depositMethod == DepositMethod.CreditDebit -> configuration.creditCardDepositFeeFixed
            depositMethod is DepositMethod.NuveiCreditDebit -> configuration.nuveiCCDepositFeeFixed
            depositMethod == DepositMethod.AeropayACH -> configuration.bankDepositFeeFixed
            depositMethod is DepositMethod.NuveiBankAccount -> configuration.nuveiAchDepositFeeFixed
            depositMethod == DepositMethod.PayPal -> configuration.paypalDepositFeeFixed
            depositMethod == DepositMethod.Venmo -> configuration.venmoDepositFeeFixed
            else -> 0.0
        }
    }

    /**
     * Updates the deposit amount in the [DepositInfo] state.
     * @param newAmount The new deposit amount.
     */
    fun updateAmount(newAmount: Int) {
        // No range check happens here. The min/max configuration bounds are enforced only in
        // depositFunds, for card and bank deposits.
        depositInfoState = depositInfoState.copy(amount = newAmount)
    }

    /**
     * Sets the amount field to the deposit bonus claim amount.
     *
     * No-op when there is no offer or the offer is already applied at the current amount.
     */
    fun claimDepositBonus() {
        // Null before configuration arrives or when no promotion yields an offer.
        val offer = depositBonusOffer ?: return
        if (offer.isApplied(depositInfoState.amount)) return
        // The analytic is tracked only when the amount will actually change, after both early
        // returns.
        trackAnalytic(AddFundsAnalytics.depositBonusBannerPressed)
        updateAmount(newAmount = offer.claimAmount)
    }

    /**
     * Closes the currently open dialog.
     */
    fun dismissDialog() {
        // Only resets _uiState, which closes the delete confirmations and loading states held
        // there. dialogState is left as it is.
        _uiState.value = AddFundsUiState.Loaded
    }

    /**
     * Clears the device security required flag.
     */
    fun hideSecurityRequired() {
        deviceSecurityRequired = false
    }

    /**
     * Selects a new default deposit method.
     * @param id The ID of the payment method to select.
     * @param method The payment method being selected.
     */
    fun newDefaultSelected(id: Any, method: DepositMethod) {
        // Runs the named-argument overload inside viewModelScope, so the caller returns at once
        // while the selection completes.
        viewModelScope.launch(
            block = {
                this@AddFundsViewModel.newDefaultSelected(depositMethod = method, id = id)
            }
        )
    }

    fun launchDeleteDialog(id: Any, method: DepositMethod) {
        // Bank and card types are told apart by interface, so Nuvei and non-Nuvei variants share a
        // branch. An id missing from the local list leaves the state unchanged.
        when (method) {
            is BankAccountType -> {
                val account = userBankAccounts.find { it.id == id }
                account?.let {
                    _uiState.value =
                        AddFundsUiState.DeleteBankAccount(userACHInfo = it, depositMethod = method)
                }
            }

            is CreditCardType -> {
                val creditCard = userCreditCards.find { it.id == id }
                creditCard?.let {
                    _uiState.value =
                        AddFundsUiState.DeleteCard(userCreditCardInfo = it, depositMethod = method)
                }
            }
            else -> Unit
        }
    }

    /**
     * Deletes a linked deposit method such as a bank account, credit card, or alternative deposit method.
     * @param id The ID of the payment method to delete.
     * @param method The payment method being deleted.
     */
    fun deleteLinkedDepositMethod(id: Any, method: DepositMethod) {
        viewModelScope.launch {
            // Replaced by Loaded once a successful deletion finishes in handleDeleteAttemptResult.
            _uiState.value = AddFundsUiState.Loading("Deleting Payment Method...")
            var overridePaymentMethod = false
            if (method is BankAccountType) {
                // If deleting default account ID, reset
                val defaultAccount = userBankAccounts.firstOrNull { it.isDefaultAccount == true }
                if (id == defaultAccount?.id) {
                    overridePaymentMethod = true
                    defaultDepositMethod = null
                }

                // If nuvei bank account
                if (method is DepositMethod.NuveiBankAccount) {
                    // Nuvei methods are deleted by their upoId and payment-method kind rather than
                    // by the list id. Without a upoId the coroutine ends here.
                    val upoId = method.upoId ?: return@launch
                    fundsRepository
                        .deleteNuveiPaymentMethod(upoId = upoId, nuveiPaymentMethod = NuveiPaymentMethod.apmgw_eCheckSelect)
                        .collect {
                            handleDeleteAttemptResult(it, method, id, overridePaymentMethod)
                        }
                    return@launch
                }

                // Non-Nuvei bank accounts are deleted by id. The return keeps the card branch
                // below from also running.
                fundsRepository
                    .deleteBankAccount(id = id)
                    .collect {
                        handleDeleteAttemptResult(it, method, id, overridePaymentMethod)
                    }
                return@launch
            }

            if (method is CreditCardType) {
                // Same default-card check as for bank accounts, made before the card is removed.
                val defaultCard = userCreditCards.find { it.defaultCard == true }
                if (id == defaultCard?.id) {
                    overridePaymentMethod = true
                    defaultDepositMethod = null
                }

                if (method is DepositMethod.NuveiCreditDebit) {
                    val upoId = method.upoId ?: return@launch
                    fundsRepository
                        .deleteNuveiPaymentMethod(upoId = upoId, nuveiPaymentMethod = NuveiPaymentMethod.cc_card)
                        .collect {
                            handleDeleteAttemptResult(it, method, id, overridePaymentMethod)
                        }
                    return@launch
                }

                fundsRepository
                    .deleteCard(id = id)
                    .collect {
                        handleDeleteAttemptResult(it, method, id, overridePaymentMethod)
                    }
            }
        }
    }

    /**
     * Handles the result of a delete attempt.
     * @param result The result of the delete attempt.
     * @param method The type of payment method being deleted.
     * @param id The ID of the payment method being deleted.
     * @param selectNewDefault If true, a secondary payment method is selected as the new default.
     */
    internal fun handleDeleteAttemptResult(
        result: Async<Boolean>,
        method: DepositMethod,
        id: Any,
        selectNewDefault: Boolean,
    ) {
        // Loading results fall through all branches and do nothing, so only the final Success or
        // Fail counts.
        if (result is Success) {
            if (result()) {
                if (method is CreditCardType) {
                    // The local lists are pruned at once so the UI drops the item before the
                    // refetch below finishes. Emptying a list also clears the default and closes
                    // the payment-method sheet.
                    userCreditCards = userCreditCards.filter { it.id != id }
                    if (userCreditCards.isEmpty()) {
                        defaultDepositMethod = null
                        updatePaymentMethodSheetVisibility(isVisible = false)
                    }
                }
                if (method is BankAccountType) {
                    userBankAccounts = userBankAccounts.filter { it.id != id }
                    if (userBankAccounts.isEmpty()) {
                        defaultDepositMethod = null
                        updatePaymentMethodSheetVisibility(isVisible = false)
                    }
                }

                // Refetches first so the replacement default comes from server data. Loaded and
                // the success snackbar follow only after that.
                viewModelScope.launch {
                    fetchDepositMethods()
                    if (selectNewDefault) {
                        replaceWithSecondaryOptionIfAvailable(deletedAccountId = id)
                    }
                    _uiState.value = AddFundsUiState.Loaded
                    emitSideEffect(AddFundsSideEffect.ShowSuccessSnackBar("Payment method deletion success"))
                }
            } else {
                // The server answered but reported no deletion, so the user sees a failure
                // snackbar.
                emitSideEffect(AddFundsSideEffect.ShowFailedSnackBar("Payment method deletion error"))
            }
        } else if (result is Fail) {
            logger.logNonFatalException(result.error, "Failed to delete payment method")
            emitSideEffect(AddFundsSideEffect.ShowFailedSnackBar("Payment method deletion error"))
        }
    }

    // Switch to secondary payment method if available and the payment method is now the default since the current one was deleted
    private fun replaceWithSecondaryOptionIfAvailable(deletedAccountId: Any) {
        // Takes the first card whose id is not the deleted one, then the first such bank account.
        // When both exist, two selections are launched, card first.
        val creditCard = userCreditCards.firstOrNull {
            it.id != deletedAccountId
        }

        creditCard?.let {
            newDefaultSelected(it.id, DepositMethod.CreditDebit)
        }

        val bankAccount = userBankAccounts.firstOrNull {
            it.id != deletedAccountId
        }

        bankAccount?.let {
            newDefaultSelected(it.id, DepositMethod.AeropayACH)
        }
    }

    /**
     * Any fractional part of the configured maximum is dropped, not rounded.
     */
    fun maxDepositAmount(): Int = configuration.maxDepositAmount.toInt()

    fun defaultCard(): UserCreditCardInfo {
        // Falls back to the first card when none is marked default. The list must not be empty, or
        // the index lookup throws IndexOutOfBoundsException.
        return userCreditCards.find { it.defaultCard == true } ?: userCreditCards[0]
    }

    fun defaultBankAccount(): UserACHInfo {
        // Same fallback and non-empty precondition as defaultCard. depositUsingDefaultMethod
        // relies on it for Aeropay deposits.
        return userBankAccounts.find { it.isDefaultAccount == true } ?: userBankAccounts[0]
    }

    /**
     * Triggers the display of an error dialog with a given message.
     *
     * @param errorMessage The message to be displayed in the error dialog.
     */
    internal fun showErrorDialog(errorMessage: String = "There has been an error. Please try again later.") {
        // Resets _uiState first so a loading overlay or delete confirmation does not stay under
        // the error dialog.
        dismissDialog()
        updateDialogState(AddFundsDialog.ErrorDialog(errorMessage = errorMessage))
    }

    /**
     * Records the error message as a logger breadcrumb.
     */
    internal fun logError(errorMessage: String) {
        logger.breadcrumb(errorMessage)
    }

    /**
     * Completes a deposit using a PayPal account as a payment method.
     *
     * @param nonce The nonce returned from a Braintree transaction.
     * @param providerUserId The provider-specific user id Braintree returned.
     * @param deviceData A unique identifier used for fraud protection.
     */
    fun completePaypalDeposit(nonce: String, providerUserId: String, deviceData: String) {
        viewModelScope.launch {
            // The result collector receives this view model and decides the final state.
            _uiState.value = AddFundsUiState.Loading(loadingText = "Completing Deposit")

            fundsRepository
                .depositFundViaPayPal(
                    amount = depositInfoState.amount.toDouble(),
                    nonce = nonce,
                    providerUserId = providerUserId,
                    deviceData = deviceData,
                )
                .collect(CompletePaypalDepositCollector<Unit>(this@AddFundsViewModel))
        }
    }

    /**
     * Completes a deposit using a Venmo account as a payment method.
     *
     * @param nonce The nonce returned from a Braintree transaction.
     * @param providerUserId The provider-specific user id Braintree returned.
     * @param deviceData A unique identifier used for fraud protection.
     */
    fun completeVenmoDeposit(nonce: String, providerUserId: String, deviceData: String) {
        viewModelScope.launch {
            _uiState.value = AddFundsUiState.Loading(loadingText = "Completing Deposit")

            fundsRepository
                .depositFundViaVenmo(
                    amount = depositInfoState.amount.toDouble(),
                    nonce = nonce,
                    providerUserId = providerUserId,
                    deviceData = deviceData,
                )
                .collect(CompleteVenmoDepositCollector<Unit>(this@AddFundsViewModel))
        }
    }

    internal fun hideNuveiBottomSheet() {
        // The subscription is cancelled before the defaults are reset, so no late transaction
        // status arrives for a method that is being cleared.
        _nuveiBottomSheetState.value = NuveiBottomSheetState.Hidden
        cancelNuveiTransactionJobIfAvailable()

        // Reset any non completed Nuvei payment method
        when (val paymentMethod = this.defaultDepositMethod) {
            is DepositMethod.NuveiCreditDebit -> {
                // A Nuvei method with no upoId was chosen but never saved, so it is dropped as the
                // default.
                if (paymentMethod.upoId == null) {
                    defaultDepositMethod = null
                }
            }

            is DepositMethod.NuveiBankAccount -> {
                if (paymentMethod.upoId == null) {
                    defaultDepositMethod = null
                }
            }

            else -> {
                // Nothing
            }
        }

        // Refresh deposit methods
        viewModelScope.launch {
            // Refetching and then picking a default restores a saved method when the abandoned
            // Nuvei one was cleared above.
            fetchDepositMethods()
            setDefaultDepositMethodIfMissing()
        }
    }

    internal fun depositFundsViaNuvei(paymentMethod: NuveiUrlPaymentMethod) {
        // None means no Nuvei method was resolved. The sheet is never opened and only the error
        // dialog appears.
        if (paymentMethod == NuveiUrlPaymentMethod.None) {
            updateDialogState(
                AddFundsDialog.ErrorDialog(
                    errorMessage = "Something went wrong. Please select payment method again."
                )
            )
            return
        }

        val successUrl = "https://deposits.example"
        // The package name is appended so the deep link back into add funds is specific to the
        // host app.
        val returnLink = "lucra://returntoaddfunds/$packageName"
        val isTest = false

        // The sheet shows a loading state before the request starts on the IO dispatcher. The
        // collector handles the URL result and the state after that.
        _nuveiBottomSheetState.value = NuveiBottomSheetState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // Pass in existing UPO ids if available
            val upoId = when (val defaultMethod = defaultDepositMethod) {
                is DepositMethod.NuveiBankAccount -> defaultMethod.upoId
                is DepositMethod.NuveiCreditDebit -> defaultMethod.upoId
                else -> null
            }

            fundsRepository
                .getNuveiProviderUrl(
                    parentUrl = successUrl,
                    returnLink = returnLink,
                    amount = depositInfoState.amount.toDouble(),
                    isWithdrawal = isTest,
                    nuveiUrlPaymentMethod = paymentMethod,
                    upoId = upoId,
                )
                .collect(DepositFundsViaNuveiCollector<Unit>(this@AddFundsViewModel))
        }
    }

    /**
     * Deposits funds to a user's lucra account.
     */
    fun depositFunds(context: Context, fragment: Fragment?) {
        // tryEmit on a MutableStateFlow always succeeds, so this acts like assigning the value.
        _uiState.tryEmit(AddFundsUiState.Loading("Submitting Deposit"))

        val defaultMethod = defaultDepositMethod
        // Only plain card and Aeropay deposits go through range and device-security checks.
        // Braintree methods take the token branch, and null shows a form error.
        if (
            defaultMethod == DepositMethod.CreditDebit ||
            defaultMethod == DepositMethod.AeropayACH
        ) {
            // Check against the config threshold
            if (depositInfoState.amount > configuration.maxDepositAmount ||
                depositInfoState.amount < configuration.minDepositAmount) {
                showErrorDialog("Please enter an amount between $${configuration.minDepositAmount.roundTwoDecimalStringFormatted()} and $${configuration.maxDepositAmount.roundTwoDecimalStringFormatted()}")
                return
            }

            // The flag lets the UI ask the user to set up device security. No prompt is shown and
            // no deposit starts.
            if (!deviceSecurity.isDeviceSecured(context)) {
                deviceSecurityRequired = true
                return
            }

            // Route the biometric prompt through the best available host:
            //   1. A FragmentActivity if the context unwraps to one.
            //   2. The provided `Fragment` host.
            val activity = context.findActivity() as? FragmentActivity
            if (activity != null) {
                deviceSecurity.promptForDeviceSecurity(
                    activity = activity,
                ) { result ->
                    evaluateBiometricResultForAddFunds(result, defaultMethod)
                }
                return
            }

            if (fragment != null) {
                deviceSecurity.promptForDeviceSecurity(
                    fragment = fragment
                ) { result ->
                    evaluateBiometricResultForAddFunds(result, defaultMethod)
                }
                return
            }

            // No biometric host is available, so fail closed.
            logger.warning("Unable to prompt device security: host is not a FragmentActivity and no Fragment was provided. Lucra UI must be embedded in a FragmentActivity.")
            // No prompt could be shown, so the deposit is refused rather than made without
            // verification.
            showErrorDialog("Unable to verify device security. Please try again.")
        } else if (defaultMethod is BraintreeSupportedPaymentMethod) {
            // Get the braintree token then try and deposit

            brainTreePaymentRepository
                .getBraintreeToken(
                    velveTecContext = VelveTecContext.Deposit
                )
                .onEach { braintreeToken ->
                    when (braintreeToken) {
                        is Fail -> {
                            logger.logNonFatalException(braintreeToken.error, "Unable to get Braintree token")
                            _uiState.value = AddFundsUiState.Loaded
                            showErrorDialog(errorMessage = braintreeToken.errorEntity.message)
                        }
                        is Loading -> {
                            _uiState.tryEmit(
                                AddFundsUiState.Loading(
                                    loadingText = "Launching ${with(BraintreeSupportedPaymentMethod) { defaultMethod.getHumanFriendlyName() }}"
                                )
                            )
                        }
                        is Success -> {
                            // A Success carrying a null token shows the generic error and stops
                            // handling this emission.
                            val token = braintreeToken() ?: run {
                                showErrorDialog()
                                return@onEach
                            }
                            // Storing the token in snapshot state is where this branch ends. The
                            // deposit itself is not started here.
                            braintreeClientToken = token
                        }
                        else -> Unit
                    }
                }.launchIn(viewModelScope)
        } else if (defaultMethod == null) {
            showErrorDialog(errorMessage = "Please fill out all the deposit information.")
        }
    }

    private fun evaluateBiometricResultForAddFunds(
        result: DeviceSecurity.SecurityPromptResult,
        depositMethod: DepositMethod
    ) {
        when (result) {
            is DeviceSecurity.SecurityPromptResult.Success -> {
                viewModelScope.launch {
                    // Only a successful verification reaches the repository deposit. The two
                    // failure results show different error messages.
                    this@AddFundsViewModel._uiState.value = AddFundsUiState.Loading()
                    depositUsingDefaultMethod(depositMethod)
                }
            }

            is DeviceSecurity.SecurityPromptResult.Fail -> {
                showErrorDialog(
                    "There has been an error launching biometrics. Please try again later."
                )
            }

            is DeviceSecurity.SecurityPromptResult.Error -> {
                // Biometric prompt failed due to Error. Surface an error dialog.
                showErrorDialog("Unable to verify device security. Please try again.")
            }
        }
    }

    private suspend fun depositUsingDefaultMethod(defaultMethod: DepositMethod) {
        // Methods other than Aeropay, plain card and Unknown do nothing here.
        if (defaultMethod == DepositMethod.AeropayACH) {
            fundsRepository
                .depositFundsViaBankAccount(
                    depositInfo = depositInfoState,
                    configuration = configuration,
                    userACHInfo = defaultBankAccount()
                )
                .collect {
                    handleDepositAttemptResult(result = it)
                }
        } else if (defaultMethod == DepositMethod.CreditDebit) {
            fundsRepository
                .depositFundViaCreditCard(
                    depositInfoState,
                    configuration = configuration,
                    userCreditCardInfo = defaultCard()
                )
                .collect {
                    handleDepositAttemptResult(result = it)
                }
        } else if (defaultMethod == DepositMethod.Unknown) {
            // Something is wrong
            logger.breadcrumb("AddFundsViewModel: deposit attempt with unknown method")
        }
    }

    /**
     * Loading results are ignored, so only the final Success or Fail changes the UI.
     */
    private fun handleDepositAttemptResult(result: Async<Boolean>) {
        if (result is Success) {
            val deposited = result()
            if (deposited) {
                _uiState.value = AddFundsUiState.Loaded
                emitSideEffect(AddFundsSideEffect.ShowSuccessSnackBar("Funds deposit successful"))
            } else {
                // The call finished but reported no deposit, so the generic message is shown.
                showErrorDialog()
            }
        } else if (result is Fail) {
            logger.logNonFatalException(result.error, "Unable to deposit funds")

            // The exception message is preferred, with the generic text when it is null.
            val errorMessage: String = result.error.message
                ?: "There has been an error. Please try again later."

            showErrorDialog(errorMessage = errorMessage)
        }
    }

    fun updatePaymentMethodSheetVisibility(isVisible: Boolean) {
        showPaymentMethodBottomSheet = isVisible
    }

    /**
     * Updates the dialog state.
     */
    fun updateDialogState(dialog: AddFundsDialog) {
        this.dialogState = dialog
    }

    /**
     * Runs as an Orbit intent on the container, so side effects reach the container's collectors
     * and not uiState.
     */
    internal fun emitSideEffect(effect: AddFundsSideEffect) = intent {
        postSideEffect(effect)
    }

    private fun cancelNuveiTransactionJobIfAvailable() {
        nuveiTransactionJob?.cancel()
        nuveiTransactionJob = null

        // Resets listeners to UNKNOWN so a status from the cancelled job is not mistaken for the
        // current one.
        nuveiTransactionStatus.tryEmit(TransactionStatus.UNKNOWN)
    }

    fun completedNuveiTransaction() {
        // Resetting the shared status right after the snackbar keeps the same completion from
        // being seen again by later collectors.
        emitSideEffect(AddFundsSideEffect.ShowSuccessSnackBar("Funds deposit successful"))
        nuveiTransactionStatus.tryEmit(TransactionStatus.UNKNOWN)

        // close bottom sheet
        this.showPaymentMethodBottomSheet = false
        // Clearing the default lets setDefaultDepositMethodIfMissing choose again from the
        // refreshed server data, including the newly saved method.
        this.defaultDepositMethod = null

        // Refresh deposit methods
        viewModelScope.launch {
            fetchDepositMethods()
            setDefaultDepositMethodIfMissing()
        }
    }

    internal fun nuveiTransactionSubscription(id: String) {
        // If old job still running, cancel all awaiting transactions
        cancelNuveiTransactionJobIfAvailable()

        // Create new job
        nuveiTransactionJob = viewModelScope.launch {
            transactionsRepository
                .transactionSubscription(id = id, coroutineScope = this)
                .collect(NuveiTransactionSubscriptionCollector<Unit>(viewModel = this@AddFundsViewModel))
        }
    }

    fun requiresDemographicCollection(): Boolean {
        // With no user loaded yet, no demographic collection is required.
        return currentUser?.requiresDemographicCollection(config = demographicConfig) ?: false
    }

    internal fun trackAnalytic(fromParts: AnalyticParts) {
        logger.trackFromParts(fromParts)
    }

    private fun setDefaultDepositMethodIfMissing() {
        // Never overrides an existing choice. Only a null default is replaced.
        if (defaultDepositMethod != null) return

        // Use gated default bank/credit card Nuvei methods
        val defaultNuveiCreditCard =
            userCreditCards.firstOrNull { it.defaultCard == true && it.providerName == ProviderName.NUVEI }
        val defaultNuveiBankAccount =
            userBankAccounts.firstOrNull { it.isDefaultAccount == true && it.providerName == ProviderName.NUVEI }

        // Priority: local Venmo preference, local PayPal preference, a non-Nuvei default card, a
        // non-Nuvei default bank account, then Nuvei card, then Nuvei bank. A default Nuvei card
        // with a default Aeropay account gives AeropayACH.
        defaultDepositMethod = if (localPaymentPreferenceRepository.isVenmoDefault()) {
            DepositMethod.Venmo
        } else if (localPaymentPreferenceRepository.isPayPalDefault()) {
            DepositMethod.PayPal
        } else if (userCreditCards.any { it.defaultCard == true && it.providerName != ProviderName.NUVEI }) {
            DepositMethod.CreditDebit
        } else if (userBankAccounts.any { it.isDefaultAccount == true && it.providerName != ProviderName.NUVEI }) {
            DepositMethod.AeropayACH
        } else if (defaultNuveiCreditCard != null) {
            // The Nuvei card's providerToken serves as its upoId, while a Nuvei bank account uses
            // its accountId.
            DepositMethod.NuveiCreditDebit(upoId = defaultNuveiCreditCard.providerToken)
        } else if (defaultNuveiBankAccount != null) {
            DepositMethod.NuveiBankAccount(upoId = defaultNuveiBankAccount.accountId)
        } else {
            null // No default for now
        }
    }

    companion object {
        fun Factory(
            deps: SdkDependencies,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // createSavedStateHandle supplies the saved state from which requiredAmount is
                // read.
                AddFundsViewModel(
                    savedStateHandle = this.createSavedStateHandle(),
                    sardineHandler = deps.sardineHandler,
                    configurationRepository = deps.configurationRepository,
                    deviceSecurity = deps.deviceSecurity,
                    fundsRepository = deps.fundsRepository,
                    logger = deps.lucraLogger,
                    userRepository = deps.userRepository,
                    brainTreePaymentRepository = deps.braintreePaymentRepository,
                    featureFlagRepository = deps.featureFlagRepository,
                    transactionsRepository = deps.transactionsRepository,
                    localPaymentPreferenceRepository = deps.localPaymentPreferenceRepository,
                    packageName = deps.packageName,
                )
            }
        }
    }
}
