package com.vellazo.auth

import com.auth0.android.authentication.AuthenticationException
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

/** How long the [HandshakeAuthTokenProvider] has to return a token. */
internal const val HANDSHAKE_TOKEN_PROVIDER_TIMEOUT_MS = 5_000L

/** Reported by the tenant in an Auth0 error when the user has not accepted the Terms of Service. */
internal const val TOS_NOT_ACCEPTED = "TOS_NOT_ACCEPTED"

/** The `subject_token_type` of the handshake token exchange. */
internal const val HANDSHAKE_SUBJECT_TOKEN_TYPE = "https://vellazo.com/handshake-auth"

/** How long handshake auth waits for a tenant id. */
internal const val HANDSHAKE_TENANT_ID_TIMEOUT_MS = 15_000L

/** Default bound for [awaitAuthStateResolution]. */
internal const val AUTH_STATE_RESOLUTION_TIMEOUT_MS = 5_000L

/** True once [AuthManager.isSignedIn] holds a completed result. A non-suspending read. */
fun AuthManager.isAuthStateResolved(): Boolean = isSignedIn().value.complete

/**
 * Suspends until [isAuthStateResolved], for at most [timeoutMs].
 * Returns `false` when the timeout passes first.
 */
suspend fun AuthManager.awaitAuthStateResolution(
    timeoutMs: Long = AUTH_STATE_RESOLUTION_TIMEOUT_MS
): Boolean {
    // StateFlow replays its current value, so an already complete state returns at once; otherwise
    // this waits for the first complete one.
    val resolved = withTimeoutOrNull(timeoutMs) { isSignedIn().first { it.complete } }
    // first never returns null here, so null means the timeout fired; a timeoutMs of 0 or less
    // returns false immediately.
    return resolved != null
}

/**
 * Renders an exception from the tenant's `/oauth/token` for the [HandshakeAuthException] messages.
 *
 * [AuthenticationException] carries the specific reason in `code` / `description`; for anything
 * else we keep `message`, empty when it is null.
 */
internal fun auth0Detail(throwable: Throwable): String =
    (throwable as? AuthenticationException)
        ?.let { "${it.code} — ${it.description} (HTTP ${it.statusCode})" }
        ?: throwable.message.orEmpty()

/**
 * Whether [this] is Auth0's rejection for a user who has not accepted the Terms of Service,
 * reported as `TOS_NOT_ACCEPTED` in either the error code or the description.
 */
internal fun Throwable.isTosNotAccepted(): Boolean =
    this is AuthenticationException &&
        (code == TOS_NOT_ACCEPTED ||
            description.contains(TOS_NOT_ACCEPTED))
