/*
 * Handles one emitted state during phone-number submission by building a sub-state view pinned to
 * that state, submitting the number on the model's IO dispatcher, and then either moving on to
 * verification or reporting the failure. Any reduce issued through that view goes to
 * RunOnSubmitPhoneReduce, which wraps it in EnterPhoneNumberReducer before it reaches the real
 * container. A null state returns at once and submits nothing.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneSubmitResult
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.SubStateContainerContext
import org.orbitmvi.orbit.syntax.SubStateSyntax
import org.orbitmvi.orbit.syntax.Syntax

internal class RunOnSubmitPhone(
    private val syntax: Syntax<TopLevelState, SideEffect>,
    private val phoneNumber: String,
    private val model: PhoneNumberSignInViewModel,
) : suspend (TopLevelState?) -> Unit {
  override suspend operator fun invoke(value: TopLevelState?) {
    val currentState = value ?: return

    // Sub-state view of the container, pinned to the emitted state
    val containerContext =
        SubStateSyntax(
                SubStateContainerContext(
                    syntax.containerContext.settings,
                    syntax.containerContext.postSideEffect,
                    { currentState },
                    RunOnSubmitPhoneReduce(syntax.containerContext),
                    syntax.containerContext.subscribedCounter,
                ))

    // The `as` cast throws ClassCastException unless the pinned screen is EnterPhoneNumber. The
    // captured screen is later handed to the failure reducer.
    val phoneScreen = containerContext.state.screenContentState as ScreenContentState.EnterPhoneNumber

    // A non-null prepopulated number in state takes precedence, so the constructor's phoneNumber
    // is used only when none is set.
    val prepopulatedPhoneNumber = containerContext.state.prepopulatedPhoneNumber ?: phoneNumber

    val result =
        withContext(model.ioDispatcher) {
          SubmitPhoneNumberResult(model, prepopulatedPhoneNumber)
        }

    when (result) {
      is PhoneSubmitResult.Success -> {
        model.continueToVerificationCodeScreen(result.sanitizedPhoneNumber)
      }
      is PhoneSubmitResult.Failure -> {
        // The haptic side effect is posted before the failure state is reduced.
        containerContext.postSideEffect(SideEffect.PerformErrorHaptic)
        val errorMessage =
            result.error.toUserMessage("An unexpected error occurred. Please try again.")
        containerContext.reduce(SubmitPhoneNumberFailureReducer(phoneScreen, result, errorMessage))
      }
    }
  }
}
