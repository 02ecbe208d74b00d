// Stand-in for the Auth0 Android client (com.auth0.android:auth0): an error answered by the authorization server, by its code and description.
package com.auth0.android.authentication

class AuthenticationException(
    val code: String,
    private val errorDescription: String,
    val statusCode: Int = 0,
    cause: Throwable? = null,
) : RuntimeException("An error occurred when trying to authenticate with the server.", cause) {

    fun getDescription(): String = errorDescription

    val description: String
        @JvmName("descriptionValue") get() = errorDescription

    /** The raw error fields, as the server sent them. */
    fun getValue(key: String): Any? = when (key) {
        "error", "code" -> code
        "error_description", "description" -> errorDescription
        else -> null
    }

    val isNetworkError: Boolean get() = code == NETWORK_ERROR
    val isInvalidCredentials: Boolean
        get() = code == "invalid_user_password" ||
            (code == "invalid_grant" && errorDescription in INVALID_CREDENTIALS_DESCRIPTIONS)
    val isMultifactorCodeInvalid: Boolean
        get() = code == "mfa_invalid_code" || (code == "invalid_grant" && errorDescription == "Invalid otp_code.")
    val isCanceled: Boolean get() = code == CANCELED
    val isBrowserAppNotAvailable: Boolean get() = code == BROWSER_NOT_AVAILABLE

    internal companion object {
        const val NETWORK_ERROR = "a0.network_error"
        const val CANCELED = "a0.authentication_canceled"
        const val BROWSER_NOT_AVAILABLE = "a0.browser_not_available"
        val INVALID_CREDENTIALS_DESCRIPTIONS = setOf(
            "Wrong email or password.",
            "Wrong phone number or verification code.",
            "Wrong email or verification code.",
        )
    }
}
