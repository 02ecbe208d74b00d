/*
 * Resends the verification code through the view model on its IO dispatcher, then posts a side
 * effect and reduces the screen state depending on whether the resend succeeded or failed. A
 * sub-state syntax built over the captured state sends its reductions through
 * reduceIfVerification.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneAuthResult
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.SubStateContainerContext
import org.orbitmvi.orbit.syntax.SubStateSyntax
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ResendCodeRunOn(
  syntax: Syntax<TopLevelState, SideEffect>,
  model: PhoneNumberSignInViewModel,
  state: TopLevelState?
) {
  // A null state leaves nothing to resend, so the function returns without posting or reducing
  // anything.
  if (state == null) {
    return
  }

  val containerContext = syntax.containerContext
  val subStateSyntax: SubStateSyntax<TopLevelState, SideEffect, TopLevelState> =
    SubStateSyntax(
      SubStateContainerContext(
        containerContext.settings,
        containerContext.postSideEffect,
        { state },
        { reducer -> containerContext.reduceIfVerification(reducer) },
        containerContext.subscribedCounter
      )
    )

  // This cast throws unless the captured state shows EnterVerificationCode, and the same snapshot
  // is passed to both reducers.
  val submitCodeState: ScreenContentState.EnterVerificationCode =
    subStateSyntax.state.screenContentState as ScreenContentState.EnterVerificationCode
  val result: PhoneAuthResult = withContext(context = model.ioDispatcher) {
    model.fetchResendResult()
  }
  when (result) {
    is PhoneAuthResult.Success -> {
      subStateSyntax.postSideEffect(SideEffect.ShowSuccessSnackbar("Verification code resent."))
      subStateSyntax.reduce(ResendCodeLoadingReducer(currentState = submitCodeState))
    }

    is PhoneAuthResult.Failure -> {
      // On failure it triggers an error haptic, logs the error as a breadcrumb, and then records
      // the failure in state.
      subStateSyntax.postSideEffect(SideEffect.PerformErrorHaptic)
      model.logger.breadcrumb(
        "Unable to send verification code: ${result.error}"
      )
      subStateSyntax.reduce(ResendCodeFailureReducer(result = result, currentState = submitCodeState))
    }
  }
}
