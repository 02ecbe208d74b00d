/*
 * Drives a terms-of-service screen in the handshake sign-in flow as an Orbit MVI container. The UI
 * sends HandshakeTosIntent values to onIntent, which either reduces HandshakeTosState directly or
 * starts submitAgreement. Submitting retries sign-in on the IO dispatcher with the terms accepted,
 * and a failure is reported through an error message in state plus a haptic side effect.
 * Separately, a subscription started when the container is created posts SignedIn whenever the
 * auth manager reports a signed-in status.
 */
package com.vellazo.login_flow.handshake_tos.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.auth.AuthManager
import com.vellazo.common.filterForCompletion
import com.vellazo.data.auth.HandshakeAuthGate
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.login_flow.handshake_tos.state.mvi.HandshakeTosIntent
import com.vellazo.login_flow.handshake_tos.state.mvi.HandshakeTosSideEffect
import com.vellazo.login_flow.handshake_tos.state.mvi.HandshakeTosState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class HandshakeTosViewModel(
    private val handshakeAuthGate: HandshakeAuthGate,
    private val authManager: AuthManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: LucraLogger
) : ViewModel(), ContainerHost<HandshakeTosState, HandshakeTosSideEffect> {

    /**
     * onCreate runs when the container is first used, so the signed-in subscription is started
     * once per view model, not once per screen recomposition.
     */
    override val container = container<HandshakeTosState, HandshakeTosSideEffect>(
        initialState = HandshakeTosState(),
        onCreate = {
            subscribeToSignedInStatus()
        }
    )

    internal fun onIntent(intent: HandshakeTosIntent): Job = intent {
        when (intent) {
            is HandshakeTosIntent.AgreementToggled ->
                reduce {
                    // Toggling the agreement also clears any earlier submit error, so a stale
                    // message doesn't stay beside a new choice.
                    state.copy(
                        agreed = intent.agreed,
                        errorMessage = null
                    )
                }

            HandshakeTosIntent.ContinueClicked -> submitAgreement()
            HandshakeTosIntent.BackClicked -> {
                // When canDecline is false the back press is dropped and no side effect is posted.
                if (state.canDecline) {
                    postSideEffect(HandshakeTosSideEffect.Exit)
                }
            }

            HandshakeTosIntent.Reset -> reduce { HandshakeTosState() }
        }
    }

    private fun subscribeToSignedInStatus() = intent {
        // Collection runs only while the container has subscribers and restarts when it is
        // observed again.
        repeatOnSubscription {
            authManager.isSignedIn().filterForCompletion().collect {
                // Comparing with true treats a null result the same as not signed in.
                if (it.invoke() == true) {
                    postSideEffect(HandshakeTosSideEffect.SignedIn)
                }
            }
        }
    }

    private fun submitAgreement() = intent {
        // Returns with no state change when the current state disallows continuing.
        if (!state.canContinue) return@intent
        reduce { state.copy(submitting = true, errorMessage = null) }

        val signInResult = withContext(ioDispatcher) {
            handshakeAuthGate.attemptSignIn(
                trigger = "handshake auth terms of service agreement",
                tosAccepted = true
            )
        }
        // On success submitting stays true and nothing is posted here, because SignedIn comes only
        // from the subscription above.
        if (signInResult.isSignedIn) return@intent

        logger.breadcrumb(
            "[handshakeAuth] Terms of service resubmit did not sign in: $signInResult"
        )
        postSideEffect(HandshakeTosSideEffect.PerformErrorHaptic)
        // Clearing submitting allows another attempt while keeping the agreed flag as the user
        // left it.
        reduce {
            state.copy(
                submitting = false,
                errorMessage = "We couldn't finish setting up your account. Please try again."
            )
        }
    }

    companion object {
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    HandshakeTosViewModel(
                        handshakeAuthGate = deps.createHandshakeAuthGate(),
                        authManager = deps.authManager,
                        ioDispatcher = deps.ioDispatcher,
                        logger = deps.lucraLogger
                    )
                }
            }
        }
    }
}
