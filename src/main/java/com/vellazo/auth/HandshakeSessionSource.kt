package com.vellazo.auth

import com.auth0.android.result.Credentials
import com.vellazo.logger.LucraLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Drives handshake sign-in (a partner token exchanged for Auth0 credentials) and the silent
 * session recovery built on it.
 *
 * Owns three responsibilities:
 *  1. **Single-flighted sign-in** — [signIn], [run] and [perform] collapse concurrent triggers into
 *     one attempt under [singleFlightMutex], and [invalidate] discards a superseded attempt's late
 *     commit.
 *  2. **Recovery orchestration** — [claimRecovery] and [recover] re-authenticate after a failed
 *     token refresh, unless [onSignedOut] suppressed recovery; only an explicit [signIn] lifts that.
 *  3. **Availability/state** — [isAvailable] and the `inFlight`/`lastError` state expose whether a
 *     handshake attempt can run and what is happening.
 *
 * Callers that declare the same ToS acceptance share the in-flight attempt; a caller with a
 * different declaration supersedes it. When the last awaiting caller cancels, the attempt is
 * invalidated.
 */
internal class HandshakeSessionSource(
    private val session: HandshakeSession,
    private val tokenExchange: HandshakeTokenExchange,
    private val tosBypassAuthorization: () -> HandshakeTosBypassAuthorization,
    private val lucraLogger: LucraLogger,
    private val workScope: CoroutineScope,
    /** How long to wait for the partner's handshake token before treating the provider as stalled. */
    private val providerTimeoutMs: Long = 5_000,
    /** How long to wait for the tenant id before failing. */
    private val tenantIdTimeoutMs: Long = 15_000,
) {

    private fun breadcrumb(event: String) = lucraLogger.breadcrumb("[handshakeAuth] $event")

    // The registered handshake token provider.
    // Volatile: written and read from different threads.
    @Volatile
    private var tokenProvider: HandshakeAuthTokenProvider? = null

    // At most one handshake attempt runs at a time, so two commits never overwrite each other.
    // All access to these fields goes through [singleFlightMutex]; [attemptVersion] identifies the
    // current attempt so an invalidated or superseded one cannot commit.
    private val singleFlightMutex = Mutex()
    internal var inFlightSignIn: Deferred<Tokens>? = null
    private var inFlightTosAccepted: Boolean = false
    private var attemptVersion: Long = 0L
    // Number of callers currently awaiting each attempt, so only the last one to cancel
    // invalidates it.
    private val awaiterCounts = mutableMapOf<Deferred<Tokens>, Int>()

    // `true` after a sign-out until the next explicit sign-in; blocks silent recovery.
    // Volatile for the same reason as [tokenProvider].
    @Volatile
    private var suppressed: Boolean = false

    /** `true` when a token provider is registered. */
    val isAvailable: Boolean get() = tokenProvider != null

    private val _inFlight = MutableStateFlow(false)

    /** `true` while a partner token-exchange re-authentication attempt is running. */
    val inFlight: StateFlow<Boolean> get() = _inFlight.asStateFlow()

    private val _lastError = MutableStateFlow<HandshakeAuthException?>(null)

    /** The most recent handshake-auth failure, or `null` after a successful sign-in. */
    val lastError: StateFlow<HandshakeAuthException?> get() = _lastError.asStateFlow()

    /** Registers or clears the handshake token provider. */
    fun register(provider: HandshakeAuthTokenProvider?) {
        val wasAvailable = tokenProvider != null
        tokenProvider = provider
        // Logs only availability transitions; replacing one provider with another logs nothing.
        if (wasAvailable != (provider != null)) {
            breadcrumb(if (provider == null) "Token provider cleared" else "Token provider registered")
        }
        // Only the flag is cleared; a running attempt is not cancelled here.
        if (provider == null) {
            _inFlight.value = false
        }
    }

    /** Explicit sign-in — exchanges a partner token for credentials. */
    suspend fun signIn(
        trigger: String,
        tosAccepted: Boolean,
    ): Tokens {
        breadcrumb("Explicit sign-in requested by: $trigger${if (suppressed) " (lifting sign-out suppression)" else ""}")
        // An explicit sign-in lifts the suppression left by an earlier sign-out.
        suppressed = false
        // run returns null only when abortIfSuppressed is set, which this path never sets.
        return checkNotNull(run(trigger, tosAccepted)) {
            "run only returns null when abortIfSuppressed is set"
        }
    }

    /** Publishes a profile-load timeout as a handshake failure. */
    fun reportProfileTimeout(): HandshakeAuthException = publishFailure(HandshakeAuthException.ProfileTimedOut())

    /**
     * Suppresses handshake recovery until the next explicit sign-in ([signIn]) and invalidates any
     * in-flight attempt.
     */
    suspend fun onSignedOut() {
        // Set before invalidate so a recovery entering run concurrently sees it and abandons.
        suppressed = true
        if (isAvailable) breadcrumb("Sign-out — suppressing handshake recovery until an explicit sign-in")
        invalidate("sign out")
    }

    /**
     * Claims a recovery after a failed refresh and publishes the in-flight state in the same step.
     * Claims only when a provider is registered and recovery has not been suppressed by
     * [onSignedOut].
     */
    fun claimRecovery(): Boolean =
        (isAvailable && !suppressed).also { claimed ->
            if (claimed) {
                // Raised at claim time so observers see recovery before run takes the mutex.
                _inFlight.value = true
            } else if (isAvailable) {
                breadcrumb("Refresh failed, recovery suppressed by an earlier sign-out")
            }
        }

    /**
     * Recovery entry point for a [claimRecovery]-claimed refresh failure: silently re-exchanges
     * like [signIn] without declaring ToS acceptance. A [CancellationException] propagates; any
     * other failure returns `null`.
     */
    suspend fun recover(): Tokens? {
        breadcrumb("Refresh failed — attempting handshake re-auth")
        try {
            // A sign-out can begin between the claim and the attempt; that intent wins.
            val tokens =
                run("token refresh failure", abortIfSuppressed = true)?.also {
                    breadcrumb("Recovery succeeded — session restored silently")
                }
            return tokens
        } catch (exception: CancellationException) {
            breadcrumb("Recovery cancelled before it could restore the session")
            throw exception
        } catch (_: Exception) {
            breadcrumb("Recovery failed — caller continues signed out")
        } finally {
            // Clear the in-flight signal if the provider went away meanwhile, or if no attempt is
            // left running to clear it.
            withContext(NonCancellable) {
                singleFlightMutex.withLock {
                    if (!isAvailable || inFlightSignIn?.isActive != true) {
                        _inFlight.value = false
                    }
                }
            }
        }
        return null
    }

    /**
     * Whether this attempt declares ToS acceptance: explicitly, or through a provider ToS bypass
     * that [tosBypassAuthorization] allows.
     */
    private suspend fun declaresTosAcceptance(tosAccepted: Boolean): Boolean {
        if (tosAccepted) return true
        val provider = tokenProvider
        // A null provider never bypasses. The authorization is consulted only when the provider
        // opts in.
        return provider?.bypassTosAgreement == true &&
            tosBypassAuthorization().isAllowed()
    }

    // Joins the in-flight attempt when it declared the same ToS acceptance, otherwise starts a new
    // one on [workScope] and supersedes the old one. An attempt is cancelled only when its last
    // awaiting caller cancels.
    private suspend fun run(
        trigger: String,
        tosAccepted: Boolean = false,
        abortIfSuppressed: Boolean = false,
    ): Tokens? {
        // Evaluated before taking the mutex because it may suspend on the bypass authorization.
        val declaredTosAcceptance = declaresTosAcceptance(tosAccepted)
        var supersedingOldAttempt: Deferred<Tokens>? = null
        val deferred =
            singleFlightMutex.withLock {
                inFlightSignIn.let { current ->
                    if (current != null && current.isActive && inFlightTosAccepted == declaredTosAcceptance) {
                        breadcrumb("Joining attempt #$attemptVersion already in flight, requested by: $trigger")
                        current.retainForAwaiter()
                    } else {
                        if (current?.isActive == true) {
                            breadcrumb("Superseding attempt #$attemptVersion (declared $inFlightTosAccepted) for: $trigger")
                            supersedingOldAttempt = current
                        }
                        if (abortIfSuppressed && suppressed) {
                            breadcrumb("Recovery abandoned — signed out while it was starting")
                            _inFlight.value = false
                            // Non-local return from the inline withLock still unlocks. It clears
                            // the flag claimRecovery set, since no attempt will run to clear it.
                            return null
                        }
                        // Pre-increment: the new attempt owns the new value. Example: at 3, this
                        // attempt is #4, and a later invalidate moves to 5 so #4's commit is
                        // discarded.
                        val version = ++attemptVersion
                        workScope
                            .async { perform(trigger, version, declaredTosAcceptance) }
                            .also { deferred ->
                                inFlightSignIn = deferred
                                inFlightTosAccepted = declaredTosAcceptance
                                deferred.invokeOnCompletion {
                                    // May fire while the mutex is held, so the clear is launched
                                    // instead of done inline; only this attempt's reference is cleared.
                                    workScope.launch {
                                        singleFlightMutex.withLock {
                                            if (inFlightSignIn === deferred) inFlightSignIn = null
                                        }
                                    }
                                }
                                // Counts the caller that started the attempt; joiners are counted
                                // the same way at the join.
                                deferred.retainForAwaiter()
                            }
                    }
                }
            }
        // Cancelled outside the lock; its awaiters see the cancellation.
        supersedingOldAttempt?.cancel(
            CancellationException("Handshake auth superseded by a terms of service resubmit"),
        )
        try {
            return deferred.await().also {
                releaseAwaiter(deferred, invalidateIfLast = false)
            }
        } catch (exception: CancellationException) {
            breadcrumb("Caller stopped awaiting sign-in requested by: $trigger")
            // Only this caller's own cancellation may invalidate the attempt, and only if no other
            // caller still awaits it.
            releaseAwaiter(deferred, invalidateIfLast = true)
            throw exception
        } catch (exception: Exception) {
            // A failed attempt has already completed, so there is nothing left to cancel.
            releaseAwaiter(deferred, invalidateIfLast = false)
            throw exception
        }
    }

    private fun Deferred<Tokens>.retainForAwaiter(): Deferred<Tokens> {
        // Keyed by the Deferred instance. Entries are removed in releaseAwaiter when the count
        // reaches zero.
        awaiterCounts[this] = (awaiterCounts[this] ?: 0) + 1
        return this
    }

    private suspend fun releaseAwaiter(
        signIn: Deferred<Tokens>,
        invalidateIfLast: Boolean,
    ) {
        // NonCancellable so a cancelled caller still takes the mutex and updates the count.
        // Without it, withLock would throw at once, the count would leak and the attempt would
        // never be invalidated.
        withContext(NonCancellable) {
            val invalidation =
                singleFlightMutex.withLock {
                    // A missing entry counts as one awaiter, so it is treated as the last.
                    // Example: two awaiters, the first release leaves 1 stored and the second
                    // reaches 0, removing the entry.
                    val remaining = (awaiterCounts[signIn] ?: 1) - 1
                    if (remaining > 0) {
                        awaiterCounts[signIn] = remaining
                        null
                    } else {
                        awaiterCounts.remove(signIn)
                        // Only the current attempt is invalidated. A superseded attempt also makes
                        // await throw CancellationException, but by then inFlightSignIn points
                        // elsewhere, so nothing more is cancelled.
                        if (invalidateIfLast && inFlightSignIn === signIn) {
                            // Post-increment: the logged number is the invalidated attempt's, and
                            // the bump makes its later markStarted or commit fail in
                            // ensureCurrentAttempt.
                            val version = attemptVersion++
                            inFlightSignIn = null
                            _inFlight.value = false
                            version to signIn
                        } else {
                            null
                        }
                    }
                }
            invalidation?.let { (version, deferred) ->
                breadcrumb("Invalidating attempt #$version — its last awaiting caller cancelled")
                deferred.cancel(CancellationException("Handshake auth invalidated: last awaiting caller cancelled"))
            }
        }
    }

    // One attempt: tenant id, partner token, Auth0 exchange, then commit.
    private suspend fun perform(
        trigger: String,
        version: Long,
        tosAccepted: Boolean,
    ): Tokens {
        breadcrumb("Attempt #$version starting, triggered by: $trigger")
        try {
            val provider =
                tokenProvider ?: throw publishFailure(HandshakeAuthException.NoProviderRegistered())
            markStarted(version)
            // Timed so a missing tenant id cannot hang the sign-in.
            val tenantIdStartTime = System.currentTimeMillis()
            try {
                // TimeoutCancellationException is caught here and published as TenantIdUnavailable
                // instead of escaping as a cancellation.
                withTimeout(tenantIdTimeoutMs) { session.awaitTenantId() }
            } catch (_: TimeoutCancellationException) {
                throw publishFailure(HandshakeAuthException.TenantIdUnavailable())
            }
            breadcrumb("Attempt #$version: tenant id resolved in ${System.currentTimeMillis() - tenantIdStartTime}ms")
            val partnerTokenStartTime = System.currentTimeMillis()
            val partnerToken =
                try {
                    // TimeoutCancellationException is a CancellationException, so it must be
                    // caught before the general rethrow below. Otherwise a stalled provider would
                    // look like a cancellation.
                    withTimeout(providerTimeoutMs) { provider.token() }
                } catch (_: TimeoutCancellationException) {
                    throw publishFailure(HandshakeAuthException.ProviderTimedOut())
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    throw publishFailure(HandshakeAuthException.ProviderFailed(exception))
                }
            breadcrumb(
                "Attempt #$version: partner token received in ${System.currentTimeMillis() -
                    partnerTokenStartTime}ms (${partnerToken.length} chars)",
            )
            val startTime = System.currentTimeMillis()
            val credentials =
                try {
                    tokenExchange.exchange(partnerToken, tosAccepted = tosAccepted)
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    // A ToS rejection is published as its own failure so the caller can ask for
                    // acceptance.
                    if (exception.isTosNotAccepted()) {
                        throw publishFailure(HandshakeAuthException.TosNotAccepted())
                    }
                    throw publishFailure(HandshakeAuthException.ExchangeFailed(exception))
                }
            val elapsedMs = System.currentTimeMillis() - startTime
            breadcrumb("Attempt #$version: Auth0 accepted the exchange in ${elapsedMs}ms")
            // Commit rechecks the version under the mutex, so an attempt superseded during the
            // exchange throws instead of overwriting newer credentials.
            commit(version, credentials)
            return credentials.asTokens()
        } finally {
            // Runs on NonCancellable so a failed or cancelled attempt still clears the in-flight
            // signal; [finish] leaves a newer attempt's signal alone.
            withContext(NonCancellable) { finish(version) }
        }
    }

    /** Cancels the in-flight attempt (session teardown). */
    private suspend fun invalidate(reason: String) {
        val invalidated =
            singleFlightMutex.withLock {
                val current = inFlightSignIn
                // Bumped even when nothing is in flight, so any attempt still finishing with the
                // old number cannot commit.
                val version = attemptVersion++
                inFlightSignIn = null
                _inFlight.value = false
                current?.let { version to it }
            } ?: return
        breadcrumb("Invalidating attempt #${invalidated.first}: $reason")
        invalidated.second.cancel(CancellationException("Handshake auth invalidated: $reason"))
    }

    private suspend fun markStarted(version: Long) =
        singleFlightMutex.withLock {
            // A stale attempt stops here before it can clear lastError or raise the flag for a
            // newer one.
            ensureCurrentAttempt(version)
            // A prior failure's error must not linger and surface for the duration of a retry.
            _lastError.value = null
            _inFlight.value = true
        }

    private suspend fun commit(
        version: Long,
        credentials: Credentials,
    ) = singleFlightMutex.withLock {
        ensureCurrentAttempt(version)
        session.commitCredentials(credentials)
        _lastError.value = null
        breadcrumb("Attempt #$version: credentials committed — signed in")
    }

    private suspend fun finish(version: Long) =
        singleFlightMutex.withLock {
            // Only the current attempt lowers the flag, so a late finish from an older attempt
            // leaves a running one visible.
            if (attemptVersion == version) {
                _inFlight.value = false
            }
        }

    private fun ensureCurrentAttempt(version: Long) {
        if (attemptVersion != version) {
            breadcrumb("Discarding attempt #$version — superseded by #$attemptVersion")
            throw CancellationException("Handshake auth attempt was invalidated")
        }
    }

    /**
     * Returns the error so call sites can write throw publishFailure(...).
     */
    private fun publishFailure(error: HandshakeAuthException): HandshakeAuthException {
        _lastError.value = error
        // A ToS refusal needs acceptance; every other failure falls back to phone auth.
        val disposition =
            if (error is HandshakeAuthException.TosNotAccepted) {
                "terms of service acceptance required"
            } else {
                "falling back to phone auth"
            }
        breadcrumb("Failed (${error::class.simpleName}): ${error.message} — $disposition")
        lucraLogger.logNonFatalException(
            error,
            "[handshakeAuth] Sign-in failed, $disposition: ${error.message} — ${error.recoverySuggestion}",
        )
        return error
    }
}
