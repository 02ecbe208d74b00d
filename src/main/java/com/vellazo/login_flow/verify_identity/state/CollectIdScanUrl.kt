/*
 * Fetches the ID scan URL for the given callback URL from the user repository and passes every
 * emitted result to an IdScanUrlCollector, which makes all the state changes.
 */
package com.vellazo.login_flow.verify_identity.state

import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun CoroutineScope.collectIdScanUrl(
    model: VerifyIdentityViewModel,
    callbackUrl: String,
    syntax: Syntax<TopLevelVerificationState, SideEffect>,
    identityFormState: VerificationScreenContentState.IdentityForm
) {
    // collect suspends this function until the repository flow completes.
    model.userRepository.fetchIDComplyUrl(callbackUrl).collect(
        IdScanUrlCollector(
            scope = this,
            syntax = syntax,
            model = model,
            callbackUrl = callbackUrl,
            identityFormState = identityFormState
        )
    )
}
