/*
 * Drives the phone-number sign-in screen as an Orbit MVI container that holds a TopLevelState and
 * emits SideEffect values. When the container is created, it starts three subscriptions
 * (welcome-screen config, tenant config and signed-in status) and one attempt to prefill the phone
 * number. User actions arrive through onIntent or the internal submit, resend, verification and
 * back methods, and each runs as an Orbit intent. The helpers these call receive this view model
 * so they can reach its repositories, services, logger and IO dispatcher.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.auth.AuthManager
import com.vellazo.auth.phone.PhoneAuthService
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.Intent
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformWhile

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class PhoneNumberSignInViewModel(
    internal val userRepository: UserRepository,
    internal val configurationRepository: ConfigurationRepository,
    internal val authManager: AuthManager,
    internal val logger: LucraLogger,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val phoneAuthService: PhoneAuthService,
) : ViewModel(), ContainerHost<TopLevelState, SideEffect> {

    /**
     * The container starts from a default TopLevelState, and its onCreate block launches the four
     * startup intents.
     */
    override val container = container<TopLevelState, SideEffect>(TopLevelState(), onCreate = {
        subscribeToConfig()
        subscribeToTenantConfig()
        subscribeToSignedInStatus()
        tryToPrepopulatePhoneNumber()
    })

    /**
     * The intent builder gives handleIntent the container's syntax scope, so it can reduce state
     * and post side effects.
     */
    internal fun onIntent(intent: Intent) = intent {
        // Dispatch each user intent to its handler
        handleIntent(intent)
    }

    private fun subscribeToConfig() = intent {
        // Collection runs only while the UI is subscribed to the container, and it starts again on
        // each new subscription.
        repeatOnSubscription {
            collectWelcomeScreenConfig(this@intent)
        }
    }

    private fun subscribeToTenantConfig() = intent {
        repeatOnSubscription {
            collectTenantConfig(this@intent)
        }
    }

    private fun subscribeToSignedInStatus() = intent {
        repeatOnSubscription {
            collectSignedInStatus(this@intent)
        }
    }

    private fun tryToPrepopulatePhoneNumber() = intent {
        // The stateFlow pipeline ends as soon as emitEnterPhoneNumber returns false. mapLatest
        // cancels an unfinished prefill when a new state arrives, and firstOrNull stops collecting
        // after the first result, so the prefill finishes at most once per call.
        containerContext.stateFlow
            .transformWhile { topLevelState ->
                emitEnterPhoneNumber(topLevelState)
            }
            .distinctUntilChangedBy { topLevelState ->
                IsNotNull(topLevelState)
            }
            .mapLatest { topLevelState ->
                prepopulatePhoneNumber(this@PhoneNumberSignInViewModel, topLevelState)
            }
            .firstOrNull()
    }

    internal fun submitPhoneNumber(phoneNumber: String) = intent {
        // The collector is built for this number and then invoked with the current intent scope.
        SubmitPhoneNumberCollector(phoneNumber, this@PhoneNumberSignInViewModel)(this)
    }

    internal fun continueToVerificationCodeScreen(phoneNumber: String) = intent {
        // Moving to code entry also clears errorMessage, so an error from the phone step does not
        // carry over.
        reduce {
            state.copy(
                screenContentState = ScreenContentState.EnterVerificationCode(verificationStarted = true, enteredPhoneNumber = phoneNumber),
                errorMessage = null,
            )
        }
    }

    internal fun resendCode() = intent {
        // This uses the same one-shot pattern as the prefill: the first request that passes the
        // filter triggers ResendCodeRunOn, and collection then stops.
        containerContext.stateFlow
            .transformWhile { topLevelState ->
                emitVerificationCodeState(topLevelState)
            }
            .distinctUntilChangedBy { verifyPhoneNumberRequest ->
                NonNullValueFilter(verifyPhoneNumberRequest)
            }
            .mapLatest { verifyPhoneNumberRequest ->
                ResendCodeRunOn(this, this@PhoneNumberSignInViewModel, verifyPhoneNumberRequest)
            }
            .firstOrNull()
    }

    internal fun submitVerificationCode(code: String) = intent {
        runVerificationCodeSubmission(code, this@PhoneNumberSignInViewModel)
    }

    internal fun onBackClicked() = intent {
        handleBackClicked()
    }

    companion object {
        /**
         * Builds the view model from SdkDependencies, passing each dependency in constructor
         * order.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    PhoneNumberSignInViewModel(
                        deps.userRepository,
                        deps.configurationRepository,
                        deps.authManager,
                        deps.lucraLogger,
                        deps.ioDispatcher,
                        deps.phoneAuthService,
                    )
                }
            }
        }
    }
}
