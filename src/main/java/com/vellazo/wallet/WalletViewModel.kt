/*
 * Builds the wallet screen state from the current user, a real-money feature gate, a deferred-KYC
 * configuration flag and demographic settings, and turns sign-out results into one-shot side
 * effects. When the Orbit container is created it starts two intents: one reads the flags once and
 * the other collects the user flow. Both store their inputs in private fields and rebuild state
 * through buildUpdatedState, so whichever finishes last still sees the other's latest values.
 */
package com.vellazo.wallet

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.DemographicUserProperties
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.auth.AuthManager
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.roundTwoDecimalStringFormatted
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.di.SdkDependencies

import kotlinx.coroutines.flow.collectLatest

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class WalletViewModel(
    private val userRepository: UserRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val configurationRepository: ConfigurationRepository,
    private val authManager: AuthManager,
) : ViewModel(), ContainerHost<WalletUiState, WalletSideEffect> {

    override val container: Container<WalletUiState, WalletSideEffect> = container<WalletUiState, WalletSideEffect>(WalletUiState()) {
        observeFeatureFlags()
        observeCurrentUser()
    }

    private var currentUser: LucraUser? = null
    private var deferKycUntilWithdrawal = false
    private var realMoneyActionsEnabled = false
    /**
     * Starts from defaults and keeps its previous value when the repository returns null.
     */
    private var demographicConfig = DemographicUserProperties()

    private fun observeFeatureFlags() = intent {
        realMoneyActionsEnabled = featureFlagRepository.checkGate(Gate.REAL_MONEY_ACTIONS_ENABLED)
        deferKycUntilWithdrawal = configurationRepository.getLatestConfiguration().value?.deferKycUntilWithdrawal ?: false
        demographicConfig = featureFlagRepository.getDemographicUserProperties() ?: demographicConfig
        // Passes the current loading flag through, so reading the flags does not end a user load
        // that is still in progress.
        reduce { buildUpdatedState(state, isLoading = state.isLoading) }
    }

    private fun observeCurrentUser() = intent {
        // collectLatest cancels handling of an older emission once a newer one arrives; any value
        // that is neither Success nor Fail is treated as still loading.
        userRepository.currentUserFlow.collectLatest { asyncUser ->
            when (asyncUser) {
                is Success -> {
                    currentUser = asyncUser()
                    reduce { buildUpdatedState(state, isLoading = false) }
                }
                is Fail -> {
                    // With no user, the rebuilt state shows a "0.00" balance, hides money
                    // components and marks no verification as required.
                    currentUser = null
                    reduce { buildUpdatedState(state, isLoading = false) }
                }
                else -> {
                    reduce { buildUpdatedState(state, isLoading = true) }
                }
            }
        }
    }

    private fun buildUpdatedState(currentState: WalletUiState, isLoading: Boolean): WalletUiState {
        val user = currentUser
        // Balance and withdrawable amount get the same string, which falls back to "0.00" when
        // there is no user or no funds.
        val balanceUSDInCents = user?.privateInfo?.combinedFunds?.roundTwoDecimalStringFormatted()
            ?: "0.00"
        val kycRequired = user?.isVerificationRequired(VerificationProcedure.FullKYCVerification) ?: false

        return currentState.copy(
            isLoading = isLoading,
            balanceFormatted = balanceUSDInCents,
            withdrawableFormatted = balanceUSDInCents,
            appVersionFormatted = "v8.0.0",
            depositDemographicRequired = deferKycUntilWithdrawal && (user?.requiresDemographicCollection(demographicConfig) ?: false),
            depositVerificationRequired = if (deferKycUntilWithdrawal) false else kycRequired,
            withdrawVerificationRequired = kycRequired,
            showMoneyRelatedComponents = user != null && realMoneyActionsEnabled,
        )
    }

    internal fun signOut(context: Context) = intent {
        // Intermediate results post nothing; each Fail or Success posts its matching side effect.
        authManager.signOut(context).collect { asyncResult ->
            when (asyncResult) {
                is Fail -> postSideEffect(WalletSideEffect.SignOutFailure)
                is Success -> postSideEffect(WalletSideEffect.SignOutSuccess)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Creates a ViewModelProvider factory that takes the four repositories and managers from
         * SdkDependencies.
         */
        fun Factory(
            deps: SdkDependencies,
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    WalletViewModel(
                        userRepository = deps.userRepository,
                        featureFlagRepository = deps.featureFlagRepository,
                        configurationRepository = deps.configurationRepository,
                        authManager = deps.authManager,
                    )
                }
            }
        }
    }
}
