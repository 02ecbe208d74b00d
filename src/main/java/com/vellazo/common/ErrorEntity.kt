/*
 * Models user-facing errors as a closed hierarchy, so a `when` over them can be exhaustive. The
 * interface supplies a default message, no sub-message and a retryable flag of true, and each case
 * overrides only what differs. Cases group into a generic wrapper that keeps the original
 * Throwable, API failures and authentication failures. The companion holds the shared message
 * texts used as constructor defaults.
 */
package com.vellazo.common

sealed interface ErrorEntity {
    val message: String get() = "Oops, something went wrong."
    val subMessage: String? get() = null
    /**
     * UnauthorizedApiKey is the only fixed case here that turns this off; Generic lets the caller
     * choose.
     */
    val isRetryable: Boolean get() = true

    data class Generic(
        override val message: String = GENERIC_CLIENT_ERROR_MESSAGE,
        val throwable: Throwable,
        override val subMessage: String? = null,
        override val isRetryable: Boolean = true,
    ) : ErrorEntity

    sealed class ApiError : ErrorEntity {

        data class GenericError(
            override val message: String = GENERIC_CLIENT_ERROR_MESSAGE,
        ) : ApiError()

        data object UnauthorizedApiKey : ApiError() {
            override val isRetryable = false
            override val message = "Unauthorized Access"
        }

        data class LocationBlocked(
            override val message: String = outsideUsaErrorMessage,
        ) : ApiError()

        data object NoNetwork : ApiError() {
            override val message = "No network"
        }

        data object ServerIssues : ApiError() {
            override val message = "Sorry, we're having issues. Please try again."
        }

        /**
         * Overrides nothing, so it shows the interface's default message and stays retryable.
         */
        data object NoData : ApiError()
    }

    sealed class AuthExceptionError : ErrorEntity {
        data object LoginCanceled : AuthExceptionError()
        data object InvalidCode : AuthExceptionError()
        data object InvalidSignUp : AuthExceptionError()
        data object InvalidCredentials : AuthExceptionError()
        data object NotSignedIn : AuthExceptionError()
        /**
         * The text is stored separately and does not replace the default message.
         */
        data class JWT(val text: String? = null) : AuthExceptionError()

        data object NoBrowser : AuthExceptionError()
    }

    companion object {
        const val GENERIC_CLIENT_ERROR_MESSAGE = "Hey! We're having some issues right now, please try back soon."

        /**
         * trimIndent removes the common indentation and the blank first and last lines.
         */
        val outsideUsaErrorMessage = """
                This feature does not operate outside of the USA.

                Inside the USA? Check that you do not have a VPN enabled.

                If you believe you are seeing this message in error, please contact support@company.example
            """.trimIndent()
    }
}
