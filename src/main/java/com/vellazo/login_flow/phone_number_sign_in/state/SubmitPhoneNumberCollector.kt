/*
 * Drives phone submission from the container's state flow: states are passed on while
 * emitEnterPhoneNumber returns true, repeats with the same NonNullPredicate key are dropped, and
 * each remaining state is handed to RunOnSubmitPhone.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformWhile
import org.orbitmvi.orbit.syntax.Syntax

internal class SubmitPhoneNumberCollector(
    private val phoneNumber: String,
    private val model: PhoneNumberSignInViewModel,
) {

  suspend operator fun invoke(syntax: Syntax<TopLevelState, SideEffect>) {
    // mapLatest cancels an unfinished run when a new distinct state arrives, and firstOrNull ends
    // collection after the first completed run.
    syntax.containerContext.stateFlow
        .transformWhile { emitEnterPhoneNumber(it) }
        .distinctUntilChangedBy(NonNullPredicate)
        .mapLatest(RunOnSubmitPhone(syntax, phoneNumber, model))
        .firstOrNull()
  }
}
