package com.vellazo.data.auth

/** Which sign-in screen to present when a flow needs a signed-in user. */
enum class SignInPresentation {
    /** Manual sign-in with a phone number and code. */
    PhoneAuth,

    /** The handshake terms-of-service agreement, after which the handshake sign-in is retried. */
    HandshakeTos,
}
