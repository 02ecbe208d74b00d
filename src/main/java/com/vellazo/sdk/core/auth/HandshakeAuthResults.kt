package com.vellazo.sdk.core.auth

import com.vellazo.auth.HandshakeAuthException

/**
 * Maps a [HandshakeAuthException] from the auth subcomponent to the SDK's [HandshakeAuthError].
 * A missing message becomes an empty string.
 */
internal fun HandshakeAuthException.toSdkError(): HandshakeAuthError = when (this) {
    is HandshakeAuthException.NoProviderRegistered -> HandshakeAuthError.NoProviderRegistered(
        message = message ?: "",
        recoverySuggestion = recoverySuggestion,
    )

    is HandshakeAuthException.ProviderTimedOut -> HandshakeAuthError.ProviderTimedOut(
        message = message ?: "",
        recoverySuggestion = recoverySuggestion,
    )

    is HandshakeAuthException.ProviderFailed -> HandshakeAuthError.ProviderFailed(
        message = message ?: "",
        recoverySuggestion = recoverySuggestion,
        cause = cause,
    )

    is HandshakeAuthException.ExchangeFailed -> HandshakeAuthError.ExchangeFailed(
        message = message ?: "",
        recoverySuggestion = recoverySuggestion,
        cause = cause,
    )

    is HandshakeAuthException.TosNotAccepted -> HandshakeAuthError.TosNotAccepted(
        message = message ?: "",
        recoverySuggestion = recoverySuggestion,
    )

    is HandshakeAuthException.TenantIdUnavailable -> HandshakeAuthError.TenantIdUnavailable(
        message = message ?: "",
        recoverySuggestion = recoverySuggestion,
    )

    is HandshakeAuthException.ProfileTimedOut -> HandshakeAuthError.ProfileTimedOut(
        message = message ?: "",
        recoverySuggestion = recoverySuggestion,
    )
}
