/*
 * Converts Auth0 credentials to Tokens, preferring the expiry claim inside the id token itself.
 */
package com.vellazo.auth

import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials

internal fun Credentials.asTokens(): Tokens =
    Tokens(
        idToken = idToken,
        accessToken = accessToken,
        refreshToken = refreshToken ?: "",
        expiresIn =
            try {
                JWT(idToken)
            } catch (e: Exception) {
                // If the id token fails to parse or has no expiry claim, the credentials' own
                // expiresAt is used.
                null
            }?.expiresAt ?: this.expiresAt,
    )
