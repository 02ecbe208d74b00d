package com.vellazo.data.auth

import com.vellazo.LucraUser
import com.vellazo.auth.AuthManager
import com.vellazo.auth.HandshakeAuthException
import com.vellazo.auth.awaitAuthStateResolution
import com.vellazo.auth.isAuthStateResolved
import com.vellazo.common.Async
import com.vellazo.common.firstCompletion
import com.vellazo.data.repository.UserRepository
import com.vellazo.logger.LucraLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Drives the Handshake sign-in gate.
 *
 * When no provider is registered, [isAvailable] is false and [signIn] returns
 * [HandshakeSignIn.Unavailable] without touching the exchange.
 *
 * When a provider IS registered, [signIn]:
 *
 * 1. Lets a stored session resolve first, bounded by the auth-state timeout.
 * 2. If a session is stored, uses it with no exchange.
 * 3. If not, runs [AuthManager.signInWithHandshakeAuth], bounded by [SIGN_IN_DEADLINE_MS] by
 *    default. A failure of any kind falls back to manual phone auth, while cancellation
 *    propagates to the caller.
 *
 * This class does not navigate. It reports an outcome and the calling view model owns navigation
 * and any loading indicator.
 */
public class HandshakeAuthGate(
    private val authManager: AuthManager,
    private val userRepository: UserRepository,
    private val lucraLogger: LucraLogger,
    private val signInDeadlineMs: Long = SIGN_IN_DEADLINE_MS,
    private val authStateTimeoutMs: Long = 5_000L
) {
    private val isSigningIn = MutableStateFlow(false)

    /**
     * True when a handshake-capable provider is registered for this platform.
     */
    public fun isAvailable(): Boolean = authManager.supportsHandshakeAuth

    /**
     * Runs the sign-in gate for [trigger].
     *
     * [trigger] is passed to the exchange and named in the breadcrumbs. Returns
     * [HandshakeSignIn.Unavailable] when no provider is registered and
     * [HandshakeSignIn.AlreadyRunning] when another [signIn] is in progress.
     *
     * Does not navigate, show an indicator, or touch platform UI. The caller acts on the returned
     * [HandshakeSignIn].
     */
    public suspend fun signIn(trigger: String): HandshakeSignIn {
        // Returning here leaves isSigningIn untouched, so an unavailable gate never blocks a later
        // call.
        if (!isAvailable()) {
            breadcrumb("Gate skipped for $trigger — no provider registered")
            return HandshakeSignIn.Unavailable
        }
        // compareAndSet flips the flag atomically, so of two overlapping calls only one gets past
        // here. The flag is cleared in the finally below only after this succeeded.
        if (!isSigningIn.compareAndSet(expect = false, update = true)) {
            breadcrumb("Gate already signing in — ignoring the request for $trigger")
            return HandshakeSignIn.AlreadyRunning
        }

        try {
            awaitStoredSessionResolution(trigger)

            // The deadline is absolute: time spent in the sign-in itself comes out of what is
            // left for resolving the profile.
            val startedAt = System.currentTimeMillis()
            return when (attemptSignIn(trigger)) {
                Outcome.TosRequired -> HandshakeSignIn.TosRequired

                Outcome.Failed -> HandshakeSignIn.Failed

                // The session is in hand, so a profile that is not there yet still counts as
                // signed in.
                Outcome.SignedIn -> {
                    // startedAt is taken after the stored-session wait, so only the sign-in counts
                    // against the deadline. With 10000ms and a 7000ms sign-in, the profile gets
                    // 3000ms.
                    val user = resolveCurrentUser(startedAt + signInDeadlineMs)
                    if (user != null) {
                        HandshakeSignIn.SignedIn(user)
                    } else {
                        breadcrumb("Gate signed in for $trigger with no profile yet")
                        HandshakeSignIn.SignedInWithoutProfile
                    }
                }
            }
        } finally {
            // Runs on every exit, including a rethrown cancellation, so the gate can be entered
            // again.
            isSigningIn.value = false
        }
    }

    /**
     * Returns the current user, preferring the one already published and otherwise fetching it.
     *
     * The fetch is bounded by [deadlineAt]. Returns null when neither yields a user in time.
     */
    private suspend fun resolveCurrentUser(deadlineAt: Long): LucraUser? {
        // A published user is returned even when the deadline has already passed.
        val cached = Async.asSuccess(userRepository.currentUserFlow.value)?.invoke()
        if (cached != null) return cached

        val remainingMs = deadlineAt - System.currentTimeMillis()
        // With no time left, the fetch is never started.
        if (remainingMs <= 0L) return null

        return withTimeoutOrNull(remainingMs) {
            Async.asSuccess(userRepository.fetchLatestCurrentUserInfo().firstCompletion())?.invoke()
        }
    }

    public enum class Outcome {
        SignedIn,
        TosRequired,
        Failed;

        /** True when a session is in hand. */
        val isSignedIn: Boolean get() = this == SignedIn
    }

    /**
     * Signs in for [trigger] and reduces the result to an [Outcome].
     *
     * Uses a restored session when one exists. Otherwise runs the exchange, bounded by
     * [signInDeadlineMs].
     *
     * Does not navigate, show an indicator, or touch platform UI.
     */
    public suspend fun attemptSignIn(
        trigger: String,
        tosAccepted: Boolean = false
    ): Outcome {
        // Calling this directly does not take the isSigningIn flag.
        if (!isAvailable()) {
            breadcrumb("Gate skipped for $trigger — no provider registered")
            return Outcome.Failed
        }

        awaitStoredSessionResolution(trigger)
        val signedIn = authManager.isSignedIn().value
        // Only a successful true counts as signed in. A loading or failed state is treated as
        // signed out.
        val alreadySignedIn = Async.isSuccessful(signedIn) && signedIn.invoke() == true
        if (alreadySignedIn) {
            breadcrumb("Gate found a restored session for $trigger — no exchange needed")
            // The session is in hand, so only the profile is left to settle.
            withTimeoutOrNull(signInDeadlineMs) { awaitUserProfile() }
            return Outcome.SignedIn
        }

        breadcrumb("Gate attempting sign-in for: $trigger")
        val startedAt = System.currentTimeMillis()
        return try {
            // withTimeout throws TimeoutCancellationException, which is itself a
            // CancellationException, so the timeout catch must stay ahead of the cancellation
            // catch or every deadline would be rethrown instead of checked for a landed session.
            withTimeout(signInDeadlineMs) {
                authManager.signInWithHandshakeAuth(trigger, tosAccepted)
                breadcrumb("Gate has a session for $trigger, awaiting profile")
                awaitUserProfile()
            }
            breadcrumb("Gate signed in for $trigger in ${elapsedMs(startedAt)}ms")
            Outcome.SignedIn
        } catch (timeout: TimeoutCancellationException) {
            // The deadline can fire after the session has already landed, in which case the
            // session is kept.
            val state = authManager.isSignedIn().value
            // Same test as the restored-session check: only a successful true keeps the session.
            val kept = Async.isSuccessful(state) && state.invoke() == true
            breadcrumb(
                "Gate hit its ${signInDeadlineMs}ms deadline for $trigger — " +
                    if (kept) "keeping the session that landed" else "falling back to phone auth"
            )
            if (kept) Outcome.SignedIn else Outcome.Failed
        } catch (cancelled: CancellationException) {
            // Cancellation means the caller abandoned the sign-in, so it propagates rather than
            // being reported as Failed.
            breadcrumb("Gate cancelled for $trigger — the caller went away")
            // This catch must stay above the Exception catch. Otherwise cancellation would be
            // swallowed and reported as Failed.
            throw cancelled
        } catch (error: HandshakeAuthException.TosNotAccepted) {
            breadcrumb(
                "Gate needs terms of service acceptance for $trigger after " +
                    "${elapsedMs(startedAt)}ms — presenting HandshakeTOS"
            )
            Outcome.TosRequired
        } catch (error: Exception) {
            // Any other failure gets the manual flow.
            breadcrumb(
                "Gate failed for $trigger after ${elapsedMs(startedAt)}ms " +
                    "(${error::class.simpleName}) — falling back to phone auth"
            )
            Outcome.Failed
        }
    }

    /**
     * Whether the last handshake error was a missing terms-of-service acceptance.
     */
    public val requiresTosAgreement: Boolean
        get() = authManager.handshakeAuthLastError.value is HandshakeAuthException.TosNotAccepted

    /**
     * Waits until the signed-in user's profile is available.
     *
     * Fetches the profile directly and publishes it when it matches the signed-in user id.
     * Otherwise waits on [UserRepository.currentUserFlow] for a matching user. Returns at once
     * when no user id is known. The wait itself is unbounded, so callers wrap it in a timeout.
     */
    private suspend fun awaitUserProfile() {
        // Without a user id no profile can be matched, so there is nothing to wait for.
        val userId =
            Async.asSuccess(authManager.userId.value)?.invoke()
                ?: return

        val fetched = Async.asSuccess(userRepository.fetchLatestCurrentUserInfo().firstCompletion())?.invoke()
        // The id check keeps a profile belonging to another user from being published.
        if (fetched != null && fetched.id == userId) {
            userRepository.publishCurrentUser(fetched)
            return
        }

        breadcrumb("Profile fetch returned no matching user, waiting on the user subscription")
        // Suspends until a user with the signed-in id is published. Callers bound this with their
        // own timeout.
        userRepository.currentUserFlow.first { state -> Async.asSuccess(state)?.invoke()?.id == userId }
        breadcrumb("Profile arrived via the user subscription")
    }

    /**
     * Waits, up to [authStateTimeoutMs], for the stored auth state to resolve before the gate
     * decides on a sign-in. On timeout the gate continues as signed out.
     */
    private suspend fun awaitStoredSessionResolution(trigger: String) {
        // An already resolved state skips the wait, so the second call from attemptSignIn after
        // signIn returns at once when the state has resolved.
        if (authManager.isAuthStateResolved()) return

        breadcrumb("Gate waiting on a stored session to resolve before $trigger")
        val resolved = authManager.awaitAuthStateResolution(authStateTimeoutMs)
        if (resolved) {
            breadcrumb("Gate resolved the stored session for $trigger")
        } else {
            breadcrumb(
                "Gate gave up waiting on the stored session after ${authStateTimeoutMs}ms " +
                    "for $trigger — continuing as signed out"
            )
        }
    }

    private fun breadcrumb(event: String) {
        lucraLogger.breadcrumb("[handshakeAuth] $event")
    }

    private fun elapsedMs(startedAt: Long): Long = System.currentTimeMillis() - startedAt

    public companion object {
        /**
         * The default deadline for a sign-in, in milliseconds.
         */
        public const val SIGN_IN_DEADLINE_MS: Long = 10_000L
    }
}
