/*
 * Manages the signed-in session against Auth0 and publishes the results as Async state flows for
 * tokens, user id, session token, tenant id and token validity. SMS code, email and password, and
 * Google web logins, as well as any refresh that fetches credentials, hand their result to
 * processNewCredentials. processNewCredentials stores the credentials and decodes the ID token's
 * custom claims into the user id, session token and Auth0 subject. Token refreshes are
 * single-flighted under a mutex on an IO supervisor scope and suspend until updateTenantId
 * supplies a tenant; most logins also fail without one. Handshake sign-in and recovery go to a
 * lazily built HandshakeSessionSource, and device security calls pass straight to the injected
 * DeviceSecurity.
 */
package com.vellazo.auth

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.PasswordlessType
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.vellazo.UserPreferences
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.common.isTestPhoneNumber
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.logger.LucraLogger
import com.ixroren.sardine_sdk.SardineHandler
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements both AuthManager and DeviceSecurity and is itself a Main-dispatcher coroutine scope.
 * The init logger, isSignedInState and onStartRefreshTokens run in that scope, while refresh work
 * runs on refreshScope. When credentialsFacade is null, credentials live in an Auth0
 * CredentialsManager backed by SharedPreferences for the given context. minTTL goes as is to
 * hasValidCredentials and as an Int to awaitCredentials.
 */
@Suppress("LongParameterList")
class LucraAuthManager(
    private val sardineHandler: SardineHandler,
    private val lucraLogger: LucraLogger,
    private val userPreferences: UserPreferences,
    context: Context,
    clientId: String,
    domain: String,
    scheme: String,
    override val audience: String?,
    private var minTTL: Long = 0L,
    private val jwtExpiryLeewaySeconds: Long = 10,
    private val deviceSecurity: DeviceSecurity,
    private val credentialsFacade: CredentialsFacade? = null,
    private val handshakeTokenExchange: HandshakeTokenExchange? = null,
    private val handshakeTosBypassAuthorization: () -> HandshakeTosBypassAuthorization =
        { HandshakeTosBypassAuthorization.Denied },
    private val handshakeProviderTimeoutMs: Long = 5_000L,
    private val handshakeTenantIdTimeoutMs: Long = 15_000L,
    private val enableStartupRefresh: Boolean = true
) : AuthManager, DeviceSecurity, CoroutineScope by CoroutineScope(Dispatchers.Main) {
    // Requested by all three login paths and by the handshake exchange. offline_access is the
    // standard scope that asks for a refresh token, which updateHasValidTokens counts as proof of
    // valid tokens.
    private val scope = "openid profile email offline_access"
    // Serves as both the Google login redirect URI and the web logout return-to URL, so both
    // browser flows come back through the same scheme.
    private val callbackAndRedirectUrl = "$scheme://callback"
    // Connection name for email and password logins only; test-number logins pass a different
    // realm.
    private val realmOrConnection = "Username-Password-Authentication"
    private val auth0 = Auth0.getInstance(clientId, domain)
    private val apiClient = AuthenticationAPIClient(auth0)
    // Stored credentials persist across process restarts, which is what lets the startup refresh
    // find and renew them.
    private val credentialsManager: CredentialsFacade =
        credentialsFacade ?: Auth0CredentialsFacade(
            CredentialsManager(apiClient, SharedPreferencesStorage(context))
        )
    // Supervisor scope on IO for the shared token refresh and handshake recovery.
    private val refreshScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Private cached value for when you need just one then process it.
     **/
    private val _currentTokens = MutableStateFlow<Async<Tokens?>>(Uninitialized)
    // Each state is exposed read-only. Only code in this class writes the backing flows, through
    // the emit helpers, save, updateHasValidTokens, revokeSession, decodeJWT and updateTenantId.
    override val currentTokens: StateFlow<Async<Tokens?>> = _currentTokens.asStateFlow()

    private val _userId = MutableStateFlow<Async<String?>>(Uninitialized)
    override val userId: StateFlow<Async<String?>> = _userId.asStateFlow()

    // Filled from the ID token claims by decodeJWT, which writes it only when it changes and then
    // also forwards it to sardineHandler.
    private val _lucraSessionToken = MutableStateFlow<Async<String?>>(Uninitialized)
    override val lucraSessionToken: StateFlow<Async<String?>> = _lucraSessionToken.asStateFlow()

    // Stays Uninitialized until updateTenantId is called. The JWT's tenant claim is only compared
    // against this value, never written into it.
    private val _lucraTenantId = MutableStateFlow<Async<String?>>(Uninitialized)
    override val lucraTenantId: StateFlow<Async<String?>> = _lucraTenantId.asStateFlow()

    // Set to true when stored credentials meet minTTL or a refresh token is present; revokeSession
    // forces it to false.
    private val _hasValidTokens = MutableStateFlow<Async<Boolean>>(Uninitialized)
    override val hasValidTokens: StateFlow<Async<Boolean>> = _hasValidTokens.asStateFlow()

    // Returns the id only when asSuccess yields a state whose value is non-null. Any other case,
    // including Success(null) after logout, throws NotSignedIn.
    override fun requireUserId(): String =
        Async.asSuccess(userId.value)?.invoke() ?: throw AuthException.NotSignedIn()

    // Yields null unless the tenant state converts to a Success. A blank id is returned as is here
    // and rejected only by requireTenantId.
    override fun retrieveTenantId(): String? = Async.asSuccess(lucraTenantId.value)?.invoke()

    // Accepts any string. A blank value keeps awaitTenantId waiting and makes requireTenantId
    // throw.
    override fun updateTenantId(tenantId: String) {
        _lucraTenantId.value = Success(tenantId)
    }

    // Called while request parameters are built, so a login or exchange with a missing or blank
    // tenant throws TenantUnavailable before anything is sent.
    private fun requireTenantId(): String =
        retrieveTenantId()?.takeIf { it.isNotBlank() } ?: throw AuthException.TenantUnavailable()

    // Suspends until a tenant id has been provided
    internal suspend fun awaitTenantId() {
        // first returns at once if the current state already holds a non-blank id, and otherwise
        // suspends until one is emitted. There is no timeout, so a refresh started before
        // updateTenantId stays parked.
        lucraTenantId.first { !it().isNullOrBlank() }
    }

    // Auth0 subject id from the latest decoded JWT
    private var auth0IdValue: String? = null
    override val auth0Id: String?
        get() = auth0IdValue

    /** Sets the current Auth0/sub id. */
    fun setAuth0Id(value: String?) {
        auth0IdValue = value
        // Logs only whether an id is present, not the id itself.
        lucraLogger.debug("[setAuth0Id] Auth0Id changed hasAuth0Id=${value != null}")
    }

    // Built lazily on first use, such as signOut, a handshake call or a failed refresh. The
    // default exchange it falls back to is a property declared further down, so an eager
    // initializer would read it before it was set. Its background work shares refreshScope.
    private val handshakeSessionSource: HandshakeSessionSource by lazy {
        HandshakeSessionSource(
            session = LucraAuthManagerHandshakeSession(this),
            tokenExchange = handshakeTokenExchange ?: auth0HandshakeTokenExchange,
            tosBypassAuthorization = handshakeTosBypassAuthorization,
            lucraLogger = lucraLogger,
            workScope = refreshScope,
            providerTimeoutMs = handshakeProviderTimeoutMs,
            tenantIdTimeoutMs = handshakeTenantIdTimeoutMs
        )
    }

    /**
     * Derived from [userId] and shared eagerly.
     */
    private val isSignedInState: StateFlow<Async<Boolean>> by lazy {
        // Only a Success userId maps to an answer: Success("id") gives Success(true),
        // Success(null) gives Success(false), and every other state gives Loading. Eager sharing
        // in the Main scope keeps value current without collectors, and the login flows read it
        // synchronously.
        userId.map { userIdState ->
            when (userIdState) {
                is Success -> Success(userIdState() != null)
                else -> Loading<Boolean>()
            }
        }.stateIn(this, SharingStarted.Eagerly, Loading())
    }

    override fun isSignedIn(): StateFlow<Async<Boolean>> = isSignedInState

    /** Serializes creation of the shared in-flight token refresh. */
    internal val tokenSingleFlightMutex = Mutex()
    /** [Deferred] started synchronously so callers arriving after the lock attach to this work. */
    internal var inFlightTokenRefresh: Deferred<Tokens?>? = null

    init {
        // Logs a snapshot whenever any of the four flows changes, reporting only whether tokens
        // are present rather than printing them. This collector is launched before the startup
        // refresh that follows.
        combine(isSignedIn(), currentTokens, userId, hasValidTokens) { isSignedIn, currentTokens, userId, hasValidTokens ->
            val hasTokens = currentTokens() != null
            "[init] [AuthState]\nisSignedIn: $isSignedIn\nuserId: $userId\nhasValidTokens: $hasValidTokens\nhasTokens: $hasTokens"
        }.onEach {
            lucraLogger.debug(it)
        }.launchIn(this)
        // need to refresh the tokens here to validate the user is authorized
        if (enableStartupRefresh) onStartRefreshTokens()
    }

    // refreshTokensIfNeededInternal treats anything but true, including null, as never having
    // logged in and skips the refresh.
    override suspend fun hasSuccessfullyLoggedInBefore(): Boolean? {
        return userPreferences.getSuccessfullyLoggedInBefore()
    }

    /** Requires tenant ID exists before started. */
    override fun startPasswordlessPhone(phone: String): Flow<Async<Unit>> {
        // Checks run in order. A test number succeeds with no request and no tenant check. A
        // valid, signed-in session succeeds at once. A null tenant fails. Only then is an SMS code
        // requested. No Loading is emitted here, and the shared state is not reset first.
        return flow {
            lucraLogger.info("[startPasswordlessPhone] Attempting to log in with credentials")

            if (phone.isTestPhoneNumber()) {
                lucraLogger.debug("[startPasswordlessPhone] Test phone number")
                emit(Success(Unit))
                return@flow
            }

            // Both flags must be Success(true) for the shortcut; a Loading or Fail state falls
            // through and requests a new code.
            val validTokens = _hasValidTokens.value
            if (Async.isSuccessful(validTokens) && validTokens() == true) {
                val signedIn = isSignedIn().value
                if (Async.isSuccessful(signedIn) && signedIn() == true) {
                    lucraLogger.debug("[startPasswordlessPhone] Already valid tokens and signed in already")
                    emit(Success(Unit))
                    return@flow
                }
            }

            // Only null is rejected. A blank tenant passes, because this request carries no tenant
            // parameter.
            if (retrieveTenantId() == null) {
                lucraLogger.warning("[startPasswordlessPhone] Null tenant id")
                emit(Fail(AuthException.TenantUnavailable()))
                return@flow
            }

            try {
                apiClient.passwordlessWithSMS(
                    phoneNumber = phone,
                    passwordlessType = PasswordlessType.CODE
                ).await()
                lucraLogger.info("[startPasswordlessPhone] passwordless successfully submitted with phone")
                emit(Success(Unit))
            } catch (exception: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so that it is not turned into a Fail emission and a
                // failed auth state.
                throw exception
            } catch (exception: Exception) {
                // Marks tokens, user id and validity as Fail while keeping their last values, then
                // reports and emits the error.
                emitAuthFailedState(exception)
                lucraLogger.logNonFatalException(
                    exception,
                    "[startPasswordlessPhone] Unexpected Passwordless Exception. ${(exception as? AuthenticationException)?.getDescription()}"
                )
                emit(Fail(exception))
            }
        }
    }

    override fun signInWithPasswordlessPhoneAndCode(phone: String, code: String): Flow<Async<Unit>> {
        // Has the same early exits as startPasswordlessPhone, except that a test number still
        // needs a tenant here. Nothing emits Loading before the request.
        return flow {
            lucraLogger.info("[signInWithPasswordlessPhoneAndCode] Attempting to log in with credentials")

            val validTokens = _hasValidTokens.value
            if (Async.isSuccessful(validTokens) && validTokens() == true) {
                val signedIn = isSignedIn().value
                if (Async.isSuccessful(signedIn) && signedIn() == true) {
                    lucraLogger.debug("[signInWithPasswordlessPhoneAndCode] Already valid tokens and signed in already")
                    emit(Success(Unit))
                    return@flow
                }
            }
            if (retrieveTenantId() == null) {
                lucraLogger.warning("[signInWithPasswordlessPhoneAndCode] Null tenant id")
                emit(Fail(AuthException.TenantUnavailable()))
                return@flow
            }

            try {
                // Test numbers log in with a password grant instead of SMS. The code is the
                // password, and the user name is built by keeping the digits, dropping the first,
                // and appending a fixed suffix. For example, "+1 (555) 010-0000" becomes
                // 5550100000 plus the suffix.
                if (phone.isTestPhoneNumber()) {
                    lucraLogger.debug("[signInWithPasswordlessPhoneAndCode] test phone number email login start")
                    val request = apiClient.login(
                        phone.filter { it.isDigit() }.removeRange(0, 1) + "@app.example",
                        password = code,
                        realmOrConnection = "SDK-Test-Users"
                    ).setScope(scope).validateClaims().apply {
                        // An empty audience is treated as absent, so no audience is set on the
                        // request.
                        audience?.takeIf(String::isNotEmpty)?.let { setAudience(it) }
                    }.addParameters(getAuth0RequiredParameters())

                    val newCredentials = request.await()
                    // The logged-in-before flag is set before the credentials are processed. A
                    // later refresh therefore still runs even if decoding the token then throws.
                    updateLoggedInBeforePref(true)
                    lucraLogger.info("[signInWithPasswordlessPhoneAndCode] test phone number email login success")
                    processNewCredentials(newCredentials)
                    emit(Success(Unit))
                } else {
                    // getAuth0RequiredParameters runs while the request is built, so a tenant that
                    // has become blank throws here and is caught by one of the handlers below.
                    val request = apiClient.loginWithPhoneNumber(
                        phoneNumber = phone,
                        verificationCode = code
                    ).setScope(scope)
                        .validateClaims()
                        .apply {
                            audience?.takeIf(String::isNotEmpty)?.let { setAudience(it) }
                        }.addParameters(getAuth0RequiredParameters())

                    val newCredentials = request.await()

                    updateLoggedInBeforePref(true)

                    lucraLogger.debug("[signInWithPasswordlessPhoneAndCode] Processing new credentials")
                    processNewCredentials(newCredentials)
                    emit(Success(Unit))
                    lucraLogger.info("[signInWithPasswordlessPhoneAndCode] Successfully logged in with web")
                }
            } catch (exception: AuthenticationException) {
                // Invalid credentials and an invalid code map to app-level exceptions without a
                // non-fatal report. Other Auth0 errors are logged with their description and
                // emitted unchanged.
                emitAuthFailedState(exception)
                when {
                    exception.isInvalidCredentials -> emit(Fail(AuthException.InvalidCredentials()))
                    exception.isMultifactorCodeInvalid -> emit(Fail(AuthException.InvalidCode()))
                    else -> {
                        lucraLogger.logNonFatalException(
                            exception,
                            "[signInWithPasswordlessPhoneAndCode] Authentication Login Exception. ${exception.getDescription()}"
                        )
                        emit(Fail(exception))
                    }
                }
            } catch (exception: kotlinx.coroutines.CancellationException) {
                throw exception
            } catch (exception: Exception) {
                emitAuthFailedState(exception)
                lucraLogger.logNonFatalException(
                    exception,
                    "[signInWithPasswordlessPhoneAndCode] Unexpected Login Exception"
                )
                emit(Fail(exception))
            }
        }
    }

    /** Requires tenant ID exists before started. */
    override fun signIn(email: String, password: String): Flow<Async<Unit>> {
        return flow {
            lucraLogger.info("[signIn] Attempting to log in with credentials")

            val validTokens = _hasValidTokens.value
            if (Async.isSuccessful(validTokens) && validTokens() == true) {
                val signedIn = isSignedIn().value
                if (Async.isSuccessful(signedIn) && signedIn() == true) {
                    lucraLogger.debug("[signIn] Already valid tokens and signed in already")
                    emit(Success(Unit))
                    return@flow
                }
            }
            if (retrieveTenantId() == null) {
                lucraLogger.warning("[signIn] Null tenant id")
                emit(Fail(AuthException.TenantUnavailable()))
                return@flow
            }
            // Unlike the passwordless methods, this resets the shared state to Loading before the
            // request. Observers see Loading until processNewCredentials or emitAuthFailedState
            // settles it.
            emitAuthLoadingState()
            emit(Loading())

            try {
                val request = apiClient.login(
                    email,
                    password = password,
                    realmOrConnection = realmOrConnection,
                ).setScope(scope)
                    .validateClaims()
                    .apply {
                        audience?.takeIf(String::isNotEmpty)?.let { setAudience(it) }
                    }.addParameters(getAuth0RequiredParameters())

                val newCredentials = request.await()
                updateLoggedInBeforePref(true)

                lucraLogger.debug("[signIn] Processing new credentials")
                processNewCredentials(newCredentials)
                emit(Success(Unit))
                lucraLogger.info("[signIn] Successfully logged in with email password")
            } catch (exception: AuthenticationException) {
                emitAuthFailedState(exception)
                // Only invalid credentials get a dedicated exception here; the invalid-code
                // mapping used by the SMS path is not applied.
                when {
                    exception.isInvalidCredentials -> emit(Fail(AuthException.InvalidCredentials()))
                    else -> {
                        lucraLogger.logNonFatalException(
                            exception,
                            "[signIn] Authentication Login Exception"
                        )
                        emit(Fail(exception))
                    }
                }
            } catch (exception: kotlinx.coroutines.CancellationException) {
                throw exception
            } catch (exception: Exception) {
                emitAuthFailedState(exception)
                lucraLogger.logNonFatalException(exception, "[signIn] Unexpected Login Exception")
                emit(Fail(exception))
            }
        }
    }

    override fun signInWithGoogle(context: Context): Flow<Async<Unit>> {
        return flow {
            lucraLogger.info("[signInWithGoogle] Attempting to log in with web")
            // No tenant or already-signed-in check comes first, and the browser request carries no
            // tenant parameters. The shared state goes straight to Loading.
            emitAuthLoadingState()
            emit(Loading())

            try {
                val newCredentials = WebAuthProvider.login(auth0)
                    .withRedirectUri(callbackAndRedirectUrl)
                    .withScope(scope)
                    .apply {
                        audience?.takeIf(String::isNotEmpty)?.let { withAudience(it) }
                    }
                    .apply {
                        // Offers the email saved after a previous Google login as login_hint.
                        // Sign-out stores an empty string, which is skipped here.
                        userPreferences.getLastEmailUsed()?.takeIf(String::isNotEmpty)?.let { email ->
                            withParameters(mapOf("login_hint" to email))
                        }
                    }
                    .withConnection("google-oauth2")
                    .await(context)
                updateLoggedInBeforePref(true)

                lucraLogger.debug("[signInWithGoogle] Processing new credentials")
                processNewCredentials(newCredentials)
                // An absent email is stored as an empty string, which disables the hint on the
                // next login.
                val androidEmail = newCredentials.user.email.orEmpty()
                userPreferences.updateLastEmailUsed(androidEmail)
                emit(Success(Unit))
                lucraLogger.info("[signInWithGoogle] Successfully logged in with web")
            } catch (exception: AuthenticationException) {
                emitAuthFailedState(exception)
                when {
                    // A user cancellation or a missing browser maps to a dedicated exception and
                    // is not reported as non-fatal.
                    exception.isCanceled -> emit(Fail(AuthException.LoginCanceledException()))
                    exception.isBrowserAppNotAvailable -> emit(Fail(AuthException.NoBrowserException()))
                    else -> {
                        lucraLogger.logNonFatalException(
                            exception,
                            "[signInWithGoogle] Authentication Login Exception"
                        )
                        emit(Fail(exception))
                    }
                }
            } catch (exception: kotlinx.coroutines.CancellationException) {
                throw exception
            } catch (exception: Exception) {
                emitAuthFailedState(exception)
                lucraLogger.logNonFatalException(exception, "[signInWithGoogle] Unexpected Login Exception")
                emit(Fail(exception))
            }
        }
    }

    // Only ever sets the flag to true and does nothing when given false. Clearing it goes directly
    // through userPreferences in signOut and in the refresh path.
    override suspend fun updateLoggedInBeforePref(storeLoggedInBefore: Boolean) {
        if (storeLoggedInBefore) {
            userPreferences.updateSuccessfullyLoggedInBefore(true)
        }
    }

    // Helper to log out of browser
    override fun signOut(
        context: Context,
        revokeTokens: Boolean,
        signOutOnWeb: Boolean
    ): Flow<Async<Unit>> {
        // Clears handshake state first, then sets the shared state to Loading, then runs the
        // optional web logout. Local logout and the preference reset happen whether or not the web
        // step succeeds.
        return flow {
            lucraLogger.info("[signOut] Attempting to signout via web")
            handshakeSessionSource.onSignedOut()
            emitAuthLoadingState()
            emit(Loading())

            var success = true
            if (signOutOnWeb) {
                // A failed web logout is logged, marks the state failed and emits Fail, and the
                // flow still continues.
                try {
                    WebAuthProvider.logout(auth0)
                        .withReturnToUrl(callbackAndRedirectUrl)
                        .await(context)
                } catch (exception: kotlinx.coroutines.CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    lucraLogger.logNonFatalException(exception, "[signOut] ran into an error")
                    emitAuthFailedState(exception)
                    emit(Fail(exception))
                    success = false
                }
            }

            // With revokeTokens, stored credentials are cleared and hasValidTokens becomes false.
            // Without it, only the user id and tokens are cleared and stored credentials stay. A
            // later refresh still returns null, because the logged-in-before flag is reset below.
            if (revokeTokens) revokeSession() else emitLoggedOutState()
            // A failed web logout already emitted Fail, so Success is skipped. The collector's
            // last value is then that Fail, even though the user id and tokens were set to
            // Success(null).
            if (success) emit(Success(Unit))
            // Resets both the logged-in-before flag and the email hint used by the Google login.
            userPreferences.updateSuccessfullyLoggedInBefore(false)
            userPreferences.updateLastEmailUsed("")
        }
    }

    /** Requires tenant ID exists before started. */
    @Throws(Exception::class)
    override suspend fun getValidIdToken(forceRefresh: Boolean): String? = refreshTokensIfNeeded(forceRefresh)?.idToken

    @Throws(Exception::class)
    override suspend fun refreshTokensIfNeeded(): Tokens? = refreshTokensIfNeeded(forceRefresh = false)

    // Concurrent callers share one refresh. Under the mutex, an active in-flight Deferred is
    // reused; otherwise a new async starts on refreshScope and is recorded. Because the job runs
    // in the supervisor scope, a cancelled caller stops only its own await. The forceRefresh of
    // whichever caller started the job applies to everyone, so a forced call arriving during an
    // unforced refresh gets the unforced result.
    private suspend fun refreshTokensIfNeeded(forceRefresh: Boolean): Tokens? {
        val deferred = tokenSingleFlightMutex.withLock {
            inFlightTokenRefresh?.takeIf(Deferred<Tokens?>::isActive)
                ?: refreshScope.async {
                    refreshTokensIfNeededInternal(forceRefresh)
                }.also { created ->
                    inFlightTokenRefresh = created
                    // Inside the launch block below, this would be the launched coroutine's scope,
                    // so the manager is captured explicitly as owner.
                    val owner = this@LucraAuthManager
                    created.invokeOnCompletion {
                        // Clear the shared refresh once done, unless a newer one replaced it
                        refreshScope.launch {
                            owner.tokenSingleFlightMutex.withLock {
                                // The identity check leaves a newer refresh in place if one was
                                // recorded before this cleanup ran. Cleanup is launched as a
                                // coroutine because the completion handler cannot suspend to take
                                // the mutex.
                                if (owner.inFlightTokenRefresh === created) {
                                    owner.inFlightTokenRefresh = null
                                }
                            }
                        }
                    }
                }
        }
        // An exception from the shared job is rethrown to every waiting caller. Failures inside
        // the inner runCatching become null instead, but awaitTenantId and the preference read sit
        // outside it.
        return deferred.await()
    }

    private suspend fun refreshTokensIfNeededInternal(forceRefresh: Boolean): Tokens? {
        // Ensure tenantID is set before making a request
        awaitTenantId()

        lucraLogger.debug("[refreshTokensIfNeeded] Attempting to refresh token")

        // Returns null without touching any state. onStartRefreshTokens then turns that null into
        // the logged-out state.
        if(hasSuccessfullyLoggedInBefore() != true) {
            lucraLogger.debug("[refreshTokensIfNeeded] User hasn't logged in before, skipping token refresh")
            return null
        }

        return runCatching {
            // The held token is read whatever the state type, whether Success, Loading or Fail; a
            // null result counts as needing a refresh.
            val currentTokens = currentTokens.value()
            if (forceRefresh || currentTokens == null || isExpired(currentTokens)) {
                // Uses a zero minimum TTL, so any stored credentials the manager considers usable
                // pass. When none pass, only the preference is reset; the null return then leads
                // onStartRefreshTokens to emit the logged-out state.
                if (!credentialsManager.hasValidCredentials(0)) {
                    // No stored credentials: clear the login state and settle to "logged out".
                    lucraLogger.warning("[refreshTokensIfNeeded] No stored credentials to refresh, clearing stale login state")
                    userPreferences.updateSuccessfullyLoggedInBefore(false)
                    return@runCatching null
                }

                lucraLogger.debug("[refreshTokensIfNeeded] Tokens are expired, attempting to refresh")
                // awaitCredentials may renew through the stored refresh token when the credentials
                // are expired or within minTTL. It throws CredentialsManagerException on failure,
                // which the handler below answers with revokeSession.
                val newCredentials = credentialsManager.awaitCredentials(
                    minTTL = minTTL.toInt(),
                    parameters = getAuth0RequiredParameters()
                )
                lucraLogger.debug("[refreshTokensIfNeeded] Credential Mgr fetch with expiration: ${newCredentials.expiresAt}")

                // Rebuild the credentials with the expiry computed by asTokens().
                val initialTokens = newCredentials.asTokens()
                val skipWebRefreshCredentials = Credentials(
                    /* idToken */ newCredentials.idToken,
                    /* accessToken */ newCredentials.accessToken,
                    /* type */ newCredentials.type,
                    /* refreshToken */ newCredentials.refreshToken,
                    /* expiresAt */ initialTokens.expiresIn,
                    /* scope */ newCredentials.scope
                )
                lucraLogger.debug("[refreshTokensIfNeeded] Refreshed credentials, hasRefreshToken=${skipWebRefreshCredentials.refreshToken != null}")

                // Called before processNewCredentials, which calls updateHasValidTokens again
                // after saving, so hasValidTokens is written twice on this path.
                updateHasValidTokens(skipWebRefreshCredentials.refreshToken)
                processNewCredentials(skipWebRefreshCredentials) // Stores and handles tokens

                // Converted again from the rebuilt credentials rather than reusing initialTokens.
                // The returned value therefore matches what save placed in currentTokens when the
                // id token changed.
                return@runCatching skipWebRefreshCredentials.asTokens()
            } else {
                lucraLogger.debug("[refreshTokensIfNeeded] Tokens aren't expired! Updating status")
                // Nothing is saved on this branch. The handle call that follows still decodes the
                // current ID token and republishes the user id, session token and subject where
                // they differ.
                updateHasValidTokens(currentTokens.refreshToken)
            }

            // Process existing credentials
            handle(currentTokens.idToken)

            currentTokens
        }.getOrElse { exception ->
            if (exception is kotlinx.coroutines.CancellationException) throw exception
            // The recovery claim is taken before revokeSession clears state. If the claim succeeds
            // and recovery yields Tokens, those are returned instead of null and the failure is
            // not logged.
            val claimedRecovery = handshakeSessionSource.claimRecovery()

            // Any other failure, such as a token whose claims decodeJWT rejects, leaves stored
            // credentials in place.
            if (exception is CredentialsManagerException) {
                // Log out and set cached tokens to null if CredentialsManager.awaitCredentials fails
                revokeSession()
            }

            if (claimedRecovery) {
                handshakeSessionSource.recover()?.let { return@getOrElse it }
            }
            // Reached when recovery was not claimed or returned null. The caller gets null, just
            // as when no credentials are stored.
            lucraLogger.logNonFatalException(
                exception,
                "[refreshTokensIfNeeded] Failed to refresh tokens"
            )
            null
        }
    }

    /**
     * Built-in [HandshakeTokenExchange] backed by Auth0 Custom Token Exchange: the handshake JWT is
     * the subject token.
     */
    private val auth0HandshakeTokenExchange: HandshakeTokenExchange = object : HandshakeTokenExchange {
        // Exchanges the handshake token through Auth0's custom token exchange using a fixed
        // subject token type. tos_accepted is sent only when true, and a missing tenant throws
        // before the request.
        override suspend fun exchange(subjectToken: String, tosAccepted: Boolean): Credentials =
            apiClient.customTokenExchange(
                "https://app.example/handshake-auth",
                subjectToken
            ).setScope(scope)
                .validateClaims()
                .addParameters(getAuth0RequiredParameters())
                .apply { if (tosAccepted) addParameter("tos_accepted", true) }
                .await()
    }

    // Evaluated on every call, so each request reads the current tenant, and a fixed client
    // version string goes with it.
    private fun getAuth0RequiredParameters() = mapOf(
        "tenant_id" to requireTenantId(),
        "client_version" to "8.0.0"
    )

    // These handshake members delegate to handshakeSessionSource, and reading any of them builds
    // it if it does not exist yet.
    override val supportsHandshakeAuth: Boolean
        get() = handshakeSessionSource.isAvailable

    override val handshakeAuthInFlight: StateFlow<Boolean>
        get() = handshakeSessionSource.inFlight

    override val handshakeAuthLastError: StateFlow<HandshakeAuthException?>
        get() = handshakeSessionSource.lastError

    // A null provider is passed to the source unchanged.
    override fun registerHandshakeAuthTokenProvider(provider: HandshakeAuthTokenProvider?) {
        handshakeSessionSource.register(provider)
    }

    override suspend fun signInWithHandshakeAuth(trigger: String, tosAccepted: Boolean): Tokens {
        return handshakeSessionSource.signIn(trigger, tosAccepted)
    }

    override fun reportHandshakeAuthProfileTimeout(): HandshakeAuthException =
        handshakeSessionSource.reportProfileTimeout()

    /** first check for stored credentials on start up */
    private fun onStartRefreshTokens() {
        // Runs on the Main scope. A null result, whether from no prior login, no stored
        // credentials or a swallowed failure, becomes the logged-out state so observers leave
        // Uninitialized. Exceptions that escape, such as one rethrown from the shared job, mark
        // the state failed instead.
        launch {
            try {
                refreshTokensIfNeeded() ?: emitLoggedOutState()
            } catch (exception: kotlinx.coroutines.CancellationException) {
                throw exception
            } catch (exception: Exception) {
                emitAuthFailedState(exception)
                lucraLogger.logNonFatalException(exception, "[onStartRefreshTokens] Failed to refresh tokens")
            }
        }
    }

    // Resets the three core flows together, while the session token and tenant keep their values.
    private fun emitAuthLoadingState() {
        _currentTokens.value = Loading()
        _userId.value = Loading()
        _hasValidTokens.value = Loading()
    }

    // Each Fail keeps the flow's previous value, so readers using value() still see the last
    // tokens, user id and validity.
    private fun emitAuthFailedState(exception: Exception) {
        _currentTokens.value = Fail(exception, value = currentTokens.value())
        _userId.value = Fail(exception, value = userId.value())
        _hasValidTokens.value = Fail(exception, value = hasValidTokens.value())
    }

    // Clears stored credentials and forces hasValidTokens to false before clearing the user id and
    // tokens. The logged-in-before flag is not touched here.
    private fun revokeSession() {
        lucraLogger.info("[revokeSession] Revoking tokens")
        credentialsManager.clearCredentials()
        _hasValidTokens.value = Success(false)
        emitLoggedOutState()
    }

    // Clears the logger's user as well. hasValidTokens and the session token keep their values;
    // only revokeSession also resets validity.
    private fun emitLoggedOutState() {
        lucraLogger.info("[emitLoggedOutState] userId, currentTokens All Cleared!")
        lucraLogger.clearUser()
        _userId.value = Success(null)
        _currentTokens.value = Success(null)
    }

    // Saving comes before decoding, so the credentials are persisted and currentTokens updated
    // even if decodeJWT then throws on missing claims.
    internal fun processNewCredentials(credentials: Credentials) {
        save(credentials)
        handle(credentials.idToken)
    }

    private fun save(credentials: Credentials) {
        // currentTokens is replaced only when the id token differs, which avoids re-emitting equal
        // tokens. The credentials manager is written on every call.
        if (currentTokens.value()?.idToken != credentials.idToken) {
            lucraLogger.debug("[save] Successfully updated new credential tokens")
            _currentTokens.value = Success(credentials.asTokens())
        }

        credentialsManager.saveCredentials(credentials)
        updateHasValidTokens(credentials.refreshToken)
    }

    private fun updateHasValidTokens(refreshToken: String?) {
        // Credentials valid for at least minTTL, or any refresh token, count as valid tokens. For
        // example, expired credentials with a refresh token still give true.
        val hasValidCredentials = credentialsManager.hasValidCredentials(minTTL)
        val validTokens = hasValidCredentials || refreshToken != null
        lucraLogger.debug("[updateHasValidTokens] validTokens? $validTokens, hasRefreshToken: ${refreshToken != null}")
        _hasValidTokens.value = Success(validTokens)
    }

    // Extracts the user id and related claims from the ID token
    private fun handle(idToken: String) = decodeJWT(idToken)

    // Reads a namespaced claims object from the token. The user id is required, while the session
    // token and tenant claim are optional. A missing claims object, user id or subject throws
    // JWTException, which callers catch and report.
    private fun decodeJWT(token: String) {
        lucraLogger.debug("[decodeJWT] Attempting to decode JWT")
        val jwt = JWT(token)

        jwt.claims["https://hasura.io/jwt/claims"]?.let { claim ->
            claim.asObject(Map::class.java)?.get("x-hasura-user-id")?.toString()?.let { hasuraId ->
                claim.asObject(Map::class.java)?.get("x-hasura-session-token")?.toString()?.let { lucraSessionToken ->
                    if (lucraSessionToken != Async.asSuccess(_lucraSessionToken.value)?.invoke()) {
                        // update lucra session token and provide to sardine
                        _lucraSessionToken.value = Success(lucraSessionToken)
                        // Only a changed session token is published and forwarded, so repeated
                        // decodes of the same token do not call sardineHandler again.
                        sardineHandler.updateSessionToken(lucraSessionToken)
                    }
                }

                // verifying tenant id matches the jwt's tenant id
                claim.asObject(Map::class.java)?.get("x-hasura-tenant-id")?.toString().also { jwtTenantId ->
                    val sdkTenantId = Async.asSuccess(lucraTenantId.value)?.invoke()
                    // A missing tenant claim, or one that differs from the value set through
                    // updateTenantId, is reported as a non-fatal error but does not stop decoding.
                    if (jwtTenantId == null || jwtTenantId != sdkTenantId) {
                        val errorMessage =
                            "[decodeJWT] The JWT's embedded tenant id is ${jwtTenantId ?: "[null]"} but the SDK was initialized with $sdkTenantId"
                        lucraLogger.logNonFatalException(
                            AuthException.JWTException(errorMessage),
                            "********** CRITICAL USER ERROR ********** $errorMessage"
                        )
                    }
                }

                // The new id is compared with the value the current userId state holds, and only a
                // different id is written.
                if (hasuraId != userId.value()) {
                    lucraLogger.debug("[decodeJWT] Successfully fetched hasura ID")
                    _userId.value = Success(hasuraId)
                } else {
                    lucraLogger.debug("[decodeJWT] Hasura ID unchanged")
                }

                // The subject is required. If it is missing, this throws after the user id and
                // session token have already been published.
                jwt.subject?.let { auth0Id ->
                    setAuth0Id(auth0Id)
                } ?: throw AuthException.JWTException("No value set for auth0 id/sub")
                // Returns from decodeJWT itself, skipping the throws below that handle a missing
                // user id or claims object.
                return
            }
            throw AuthException.JWTException("No value set for x-hasura-user-id")
        } ?: throw AuthException.JWTException("JWT Doesn't contain hasura claims")
    }

    /**
     * JWTs include `exp`/`iat` separate from the `expiresIn` value tracked in the Tokens instance.
     **/
    override fun isExpired(tokens: Tokens?): Boolean {
        // Either check can mark the tokens expired: the JWT's own check with
        // jwtExpiryLeewaySeconds of leeway, or the tracked expiresIn. A token that cannot be
        // parsed counts as expired. For example, an exp ten minutes ahead with an expiresIn one
        // minute in the past yields true.
        if (tokens == null) return true
        val jwtExpired = try {
            val jwt = JWT(tokens.idToken)
            // compare system time vs. exp/iat
            val systemNow = Date()
            val jwtExp = jwt.expiresAt
            val jwtIat = jwt.issuedAt
            // These exp and iat checks are only logged. The JWT result below comes from
            // isExpired(jwtExpiryLeewaySeconds).
            val passedExp = jwtExp?.before(systemNow) ?: false
            val futureIat = jwtIat?.after(systemNow) ?: false
            lucraLogger.debug("[isExpired] JWT time check. systemNow=$systemNow\njwtExp=$jwtExp\njwtIat=$jwtIat")
            if (passedExp) lucraLogger.debug("[isExpired] JWT invalid because exp is before systemNow.\nsystemNow=$systemNow\njwtExp=$jwtExp")
            if (futureIat) lucraLogger.debug("[isExpired] JWT invalid because iat is after systemNow.\nsystemNow=$systemNow\njwtIat=$jwtIat")

            // also check JWT's own isExpired
            val jwtSaysExpired = jwt.isExpired(jwtExpiryLeewaySeconds)
            lucraLogger.debug("[isExpired] JWT's isExpired: $jwtSaysExpired")
            jwtSaysExpired
        } catch (exception: Exception) {
            lucraLogger.logNonFatalException(exception, "[isExpired] Couldn't determine if JWT token was expired")
            true
        }

        // Compares the tracked Date with the current time, and an exactly equal time counts as
        // expired.
        val calculatedExpired = tokens.expiresIn <= Date()
        lucraLogger.debug("[isExpired] Tokens.expiresIn result: $calculatedExpired")

        // If either says we are expired => treat as "expired"
        val finalResult = jwtExpired || calculatedExpired
        return finalResult
    }

    // The DeviceSecurity methods forward to the injected implementation unchanged.
    override fun isDeviceSecured(context: Context): Boolean {
        return deviceSecurity.isDeviceSecured(context)
    }

    override fun promptForDeviceSecurity(
        title: String,
        subtitle: String,
        fragment: Fragment,
        result: (DeviceSecurity.SecurityPromptResult) -> Unit
    ) {
        deviceSecurity.promptForDeviceSecurity(title, subtitle, fragment, result)
    }

    override fun promptForDeviceSecurity(
        title: String,
        subtitle: String,
        activity: FragmentActivity,
        result: (DeviceSecurity.SecurityPromptResult) -> Unit
    ) {
        deviceSecurity.promptForDeviceSecurity(title, subtitle, activity, result)
    }
}
