/*
 * Defines a closed set of handshake authentication failures, each with a message and a recovery
 * suggestion, so a when over the interface can cover every case without an else branch.
 */
package com.vellazo.sdk.core.auth

sealed interface HandshakeAuthError {

    /**
     * Every case declares this and recoverySuggestion as data class constructor properties, so
     * both take part in equals and hashCode.
     */
    val message: String

    val recoverySuggestion: String

    /**
     * Only this case and ProviderFailed keep a cause, and it is nullable, so the failure can be
     * built without a Throwable.
     */
    data class ExchangeFailed(
        override val message: String,
        override val recoverySuggestion: String,
        val cause: Throwable?,
    ) : HandshakeAuthError

    data class NoProviderRegistered(
        override val message: String,
        override val recoverySuggestion: String,
    ) : HandshakeAuthError

    data class ProfileTimedOut(
        override val message: String,
        override val recoverySuggestion: String,
    ) : HandshakeAuthError

    data class ProviderFailed(
        override val message: String,
        override val recoverySuggestion: String,
        val cause: Throwable?,
    ) : HandshakeAuthError

    data class ProviderTimedOut(
        override val message: String,
        override val recoverySuggestion: String,
    ) : HandshakeAuthError

    data class TenantIdUnavailable(
        override val message: String,
        override val recoverySuggestion: String,
    ) : HandshakeAuthError

    data class TosNotAccepted(
        override val message: String,
        override val recoverySuggestion: String,
    ) : HandshakeAuthError

    data class Unknown(
        override val message: String,
        override val recoverySuggestion: String,
    ) : HandshakeAuthError
}
