/*
 * Exposes the identity form content of the top-level state, or null for any other content state.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState.IdentityForm

internal val TopLevelVerificationState.identityFormState: IdentityForm?
    get() {
        return if (screenContentState is IdentityForm) {
            screenContentState
        } else {
            null
        }
    }
