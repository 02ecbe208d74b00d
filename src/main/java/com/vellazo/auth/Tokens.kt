/*
 * Holds the token set and its expiry; toString prints only the expiry and which tokens are
 * non-empty, so token strings never appear in its text.
 */
package com.vellazo.auth

import java.util.Date

data class Tokens(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Date,
) {
    override fun toString(): String {
        val hasAccessToken = accessToken.isNotEmpty()
        val hasRefreshToken = refreshToken.isNotEmpty()
        val hasIdToken = idToken.isNotEmpty()
        return "Tokens(expiresIn: $expiresIn, hasAccessToken: $hasAccessToken, hasRefreshToken: $hasRefreshToken, hasIdToken: $hasIdToken)"
    }
}
