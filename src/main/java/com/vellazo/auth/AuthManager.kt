package com.vellazo.auth

import android.content.Context
import com.vellazo.common.Async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AuthManager {
    val userId: StateFlow<Async<String?>>
    val lucraTenantId: StateFlow<Async<String?>>
    val lucraSessionToken: StateFlow<Async<String?>>

    val handshakeAuthInFlight: StateFlow<Boolean>

    /**
     * Typed as HandshakeAuthException, so any failure held here carries a recoverySuggestion.
     */
    val handshakeAuthLastError: StateFlow<HandshakeAuthException?>

    /** See [HandshakeAuthException.ProfileTimedOut]. */
    fun reportHandshakeAuthProfileTimeout(): HandshakeAuthException

    /** Whether this host can sign in through [signInWithHandshakeAuth]. */
    val supportsHandshakeAuth: Boolean

    /**
     * Until this is called, handshake sign-in has no provider and fails with NoProviderRegistered.
     */
    fun registerHandshakeAuthTokenProvider(provider: HandshakeAuthTokenProvider?)

    suspend fun hasSuccessfullyLoggedInBefore(): Boolean?

    suspend fun updateLoggedInBeforePref(storeLoggedInBefore: Boolean)

    fun retrieveTenantId() : String?

    fun updateTenantId(tenantId: String)

    fun signIn(email: String, password: String): Flow<Async<Unit>>

    fun signInWithGoogle(context: Context): Flow<Async<Unit>>

    fun startPasswordlessPhone(phone: String): Flow<Async<Unit>>

    fun signInWithPasswordlessPhoneAndCode(phone: String, code: String): Flow<Async<Unit>>

    /** Signs in through the registered [HandshakeAuthTokenProvider]. [tosAccepted] resubmits the
     * exchange once the user has agreed to the Terms of Service. */
    suspend fun signInWithHandshakeAuth(
        trigger: String = "explicit",
        tosAccepted: Boolean = false
    ): Tokens

    /**
     * Both flags default to true, so callers opt out of token revocation and web sign-out
     * explicitly.
     */
    fun signOut(context: Context, revokeTokens: Boolean = true, signOutOnWeb: Boolean = true): Flow<Async<Unit>>

    suspend fun getValidIdToken(forceRefresh: Boolean = false): String?

    fun isSignedIn(): StateFlow<Async<Boolean>>

    /**
     * Throws AuthException.NotSignedIn when no user id is set.
     */
    fun requireUserId(): String

    /** Await to ensure tokens are populated. No-op if tokens already exist */
    suspend fun refreshTokensIfNeeded(): Tokens?

    val currentTokens: StateFlow<Async<Tokens?>>

    val hasValidTokens: StateFlow<Async<Boolean>>

    fun isExpired(tokens: Tokens?): Boolean

    val audience: String?

    val auth0Id: String?
}
