/*
 * Defines the sealed family of sign-in errors; every nested subtype except JWTException carries no
 * message or cause, so callers tell these failures apart by type alone.
 */
package com.vellazo.auth

sealed class AuthException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    class InvalidCredentials : AuthException()
    class InvalidSignUp : AuthException()
    class LoginCanceledException : AuthException()
    class InvalidCode : AuthException()
    class NoBrowserException : AuthException()
    class TenantUnavailable : AuthException()
    class NotSignedIn : AuthException()
    class JWTException(val text: String? = null) : AuthException(text)
}
