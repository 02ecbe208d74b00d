package com.vellazo.auth

/** A failed handshake-auth sign-in, with a [recoverySuggestion] for the developer. */
sealed class HandshakeAuthException(message: String?, cause: Throwable? = null) : AuthException(message, cause) {

    /** The provider threw (e.g. your API call failed). */
    class ProviderFailed(cause: Throwable) : HandshakeAuthException(
        message = "Your handshake auth token provider threw: ${cause.message}",
        cause = cause,
    ) {
        /**
         * cause is kept for its stack trace; a null cause message renders as "null" in the text
         * above.
         */
        override val recoverySuggestion: String =
            "Check your token endpoint is reachable from the device and your session with " +
                "your own backend is valid."
    }

    /** The provider didn't return within [HANDSHAKE_TOKEN_PROVIDER_TIMEOUT_MS]. */
    class ProviderTimedOut : HandshakeAuthException(
        "Your handshake auth token provider did not return within " +
            "${HANDSHAKE_TOKEN_PROVIDER_TIMEOUT_MS / 1000}s."
    ) {
        /**
         * The message above uses integer division: 5_000 ms reads "5s", and 5_500 would also read
         * "5s".
         */
        override val recoverySuggestion: String =
            "Check your token endpoint is reachable from the device. On emulator, localhost " +
                "is the emulator itself — use 10.0.2.2 for the host machine."
    }

    /** Auth0 rejected the token exchange. [cause] is the underlying Auth0 rejection; its code
     * and description are part of the message. */
    class ExchangeFailed(cause: Throwable) : HandshakeAuthException(
        message = "Auth0 rejected the token exchange: ${auth0Detail(cause)}",
        cause = cause,
    ) {
        /**
         * The message embeds auth0Detail, so the Auth0 code, description and HTTP status reach the
         * developer alongside this setup checklist.
         */
        override val recoverySuggestion: String =
            "Check: token_exchange enabled on THIS app's Auth0 client; a token exchange " +
                "profile whose subject_token_type matches; the Action deployed (deploys take " +
                "10-60s to go live). If the message is vague, the real cause is usually in the " +
                "tenant log as a companion actions_execution_failed event."
    }

    /** No provider has been registered with the SDK. */
    class NoProviderRegistered : HandshakeAuthException(
        "No handshake auth token provider registered."
    ) {
        /**
         * Registering a provider before sign-in is the only remedy, so this text names that call.
         */
        override val recoverySuggestion: String =
            "Call registerHandshakeAuthTokenProvider before presenting a Lucra flow."
    }

    /** A new user has not accepted the Terms of Service; signing them up needs [tosAccepted]=true. */
    class TosNotAccepted : HandshakeAuthException(
        "Lucra will not create an account until the user accepts the Terms of Service."
    ) {
        /**
         * Detected through isTosNotAccepted on the Auth0 error; the retry is
         * signInWithHandshakeAuth with tosAccepted=true.
         */
        override val recoverySuggestion: String =
            "Present the HandshakeTOS flow. Agreeing there resubmits the exchange with " +
                "tosAccepted set, and the sign-in completes. Only brand new users reach this — " +
                "anyone who already has a Lucra account signs in without it."
    }

    /** SDK initialization never produced a tenant id. */
    class TenantIdUnavailable : HandshakeAuthException(
        "SDK initialization never produced a tenant id — check your API key."
    ) {
        override val recoverySuggestion: String =
            "Confirm the SDK initialized successfully with a valid API key."
    }

    /** The token exchange worked, so a session exists — but the user profile did not load in time. */
    class ProfileTimedOut : HandshakeAuthException(
        "Signed in, but the user profile did not load in time."
    ) {
        /**
         * Handed out by AuthManager.reportHandshakeAuthProfileTimeout, after the exchange has
         * already succeeded.
         */
        override val recoverySuggestion: String =
            "The session exists — check connectivity and retry."
    }

    /** Customer-actionable fix. Every subclass overrides it — none falls back to [message],
     * which states what happened, not what to do about it. */
    abstract val recoverySuggestion: String
}
