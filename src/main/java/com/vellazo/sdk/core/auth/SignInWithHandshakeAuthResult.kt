/*
 * Outcome of handshake sign-in: either the signed-in SDKUser or a HandshakeAuthError.
 */
package com.vellazo.sdk.core.auth

import com.vellazo.sdk.core.user.SDKUser

sealed interface SignInWithHandshakeAuthResult {
    data class Success(val sdkUser: SDKUser) : SignInWithHandshakeAuthResult
    data class Failure(val error: HandshakeAuthError) : SignInWithHandshakeAuthResult
}
