/*
 * Watches the auth manager's signed-in status and passes each completed value to
 * SignedInCompletionCollector, which posts AuthenticationCompleted on true.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.common.filterForCompletion
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun PhoneNumberSignInViewModel.collectSignedInStatus(
    syntax: Syntax<TopLevelState, SideEffect>
) {
    with(authManager) {
        // collect suspends for as long as the status flow keeps emitting.
        isSignedIn()
            .filterForCompletion()
            .collect(SignedInCompletionCollector(syntax))
    }
}
