package com.vellazo.sdk.ui

import com.vellazo.data.auth.HandshakeSignIn
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow

/**
 * Decides which (if any) [LucraFlow] the embedded UI must land on
 * when Handshake sign-in does not produce a signed-in session.
 *
 * Returns the HandshakeTOS or Login [LucraFlow], or null when the session is signed in
 * (with or without a profile) or a sign-in is already running.
 */
fun componentSignInFallback(outcome: HandshakeSignIn): LucraFlow? =
    when (outcome) {
        is HandshakeSignIn.TosRequired -> LucraFlow.HandshakeTOS
        is HandshakeSignIn.Failed,
        HandshakeSignIn.Unavailable,
        -> LucraFlow.Login
        is HandshakeSignIn.SignedIn,
        HandshakeSignIn.SignedInWithoutProfile,
        HandshakeSignIn.AlreadyRunning,
        -> null
    }
