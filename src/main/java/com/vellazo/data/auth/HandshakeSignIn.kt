package com.vellazo.data.auth

import com.vellazo.LucraUser

/** The outcome of one [HandshakeAuthGate.signIn]. */
sealed interface HandshakeSignIn {
    /** Signed in and the profile is known. */
    data class SignedIn(val user: LucraUser) : HandshakeSignIn

    /** Signed in, but the profile did not arrive in time. */
    data object SignedInWithoutProfile : HandshakeSignIn

    /** The tenant requires the terms of service to be accepted first. */
    data object TosRequired : HandshakeSignIn

    /** The exchange failed; manual phone sign-in is the fallback. */
    data object Failed : HandshakeSignIn

    /** No handshake provider is registered. */
    data object Unavailable : HandshakeSignIn

    /** Another sign-in is already running. */
    data object AlreadyRunning : HandshakeSignIn

    /** The sign-in screen to present, or null when none is needed. */
    val presentation: SignInPresentation?
        get() = when (this) {
            TosRequired -> SignInPresentation.HandshakeTos
            Failed, Unavailable -> SignInPresentation.PhoneAuth
            is SignedIn, SignedInWithoutProfile, AlreadyRunning -> null
        }

    val shouldPresentSignIn: Boolean
        get() = presentation != null
}
