package com.vellazo.sdk.core

import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.auth.awaitAuthStateResolution
import com.vellazo.auth.isAuthStateResolved
import com.vellazo.common.Async

/**
 * Resolves the user id for a partner sign-in.
 *
 * Waits for any stored session to resolve first. If a session already exists its user id is
 * reported as is; otherwise a handshake exchange is run and the resulting user id is returned.
 */
internal class AuthenticatedUserIdProvider(private val client: LucraClient) {
    suspend operator fun invoke(): String {
        val authManager = client.requireGraph().authManager
        val wasResolved = authManager.isAuthStateResolved()

        // The flag is read before waiting so the breadcrumb is logged only when a real wait
        // happens.
        if (!wasResolved) {
            client.handshakeBreadcrumb("Partner sign-in waiting on a stored session to resolve")
            authManager.awaitAuthStateResolution()
        }

        // Only a Success holding a non-null id skips the exchange; any other state falls through.
        val existingUserId = authManager.userId.value.asSuccess()?.invoke()
        if (existingUserId != null) {
            client.handshakeBreadcrumb("Partner sign-in already had a session — reporting it without an exchange")
            return existingUserId
        }

        authManager.signInWithHandshakeAuth("public api signInWithHandshakeAuth")
        return authManager.requireUserId()
    }
}
