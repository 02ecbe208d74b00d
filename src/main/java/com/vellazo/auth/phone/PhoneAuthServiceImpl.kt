/*
 * Runs a two-step SMS sign-in through AuthManager's passwordless phone calls. submitPhoneNumber
 * normalizes the input to a US number, starts the flow, and stores the number in
 * currentPhoneNumber only on success. submitVerificationCode and resendCode reuse that stored
 * number, so they return PhoneNumberNotSubmitted until a submit has succeeded. All three public
 * methods first refuse with AlreadyLoggedIn when a session is active. Every Fail is reported to
 * the logger and then mapped to a PhoneAuthError, falling back to Unknown with a breadcrumb.
 */
package com.vellazo.auth.phone

import com.auth0.android.authentication.AuthenticationException
import com.vellazo.auth.AuthException
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.common.toUSPhoneNumber
import com.vellazo.logger.LucraLogger
import java.io.IOException

/**
 * Default implementation backed by [AuthManager]'s passwordless phone flow.
 */
class PhoneAuthServiceImpl(
    private val authManager: AuthManager,
    private val logger: LucraLogger,
) : PhoneAuthService {

    /**
     * Only a successful submitPhoneNumber writes this, and nothing here clears it. A failed
     * resubmit therefore leaves the previous number in place, and resend or verify would still
     * target that older number.
     */
    @Volatile
    private var currentPhoneNumber: String? = null

    override suspend fun submitPhoneNumber(phoneNumber: String): PhoneSubmitResult {
        if (isAlreadyLoggedIn()) {
            return PhoneSubmitResult.Failure(PhoneAuthError.AlreadyLoggedIn)
        }

        // A null result means the input could not be read as a US number, and the method fails
        // before any call to AuthManager.
        val sanitized = phoneNumber.toUSPhoneNumber()
            ?: return PhoneSubmitResult.Failure(PhoneAuthError.InvalidPhoneNumber)

        // Only Success and Fail are treated as outcomes. Any other Async state from
        // firstCompletion becomes Unknown without being reported.
        return when (val result = authManager.startPasswordlessPhone(sanitized).firstCompletion()) {
            is Success -> {
                currentPhoneNumber = sanitized
                PhoneSubmitResult.Success(sanitized)
            }
            is Fail -> {
                report(result.error)
                PhoneSubmitResult.Failure(mapToPhoneAuthError(result.error))
            }
            else -> PhoneSubmitResult.Failure(PhoneAuthError.Unknown)
        }
    }

    override suspend fun submitVerificationCode(code: String): PhoneAuthResult {
        if (isAlreadyLoggedIn()) {
            return PhoneAuthResult.Failure(PhoneAuthError.AlreadyLoggedIn)
        }

        val phone = currentPhoneNumber
            ?: return PhoneAuthResult.Failure(PhoneAuthError.PhoneNumberNotSubmitted)

        return when (
            val result = authManager.signInWithPasswordlessPhoneAndCode(
                phone = phone,
                code = code,
            ).firstCompletion()
        ) {
            is Success -> PhoneAuthResult.Success
            is Fail -> {
                report(result.error)
                // Both AuthManager exceptions for a wrong code collapse to InvalidCode. Every
                // other failure goes through the shared mapping, so network and Auth0 errors are
                // classified the same way as during submit.
                val mapped = when (result.error) {
                    is AuthException.InvalidCode,
                    is AuthException.InvalidCredentials,
                    -> PhoneAuthError.InvalidCode
                    else -> mapToPhoneAuthError(result.error)
                }
                PhoneAuthResult.Failure(mapped)
            }
            else -> PhoneAuthResult.Failure(PhoneAuthError.Unknown)
        }
    }

    override suspend fun resendCode(): PhoneAuthResult {
        if (isAlreadyLoggedIn()) {
            return PhoneAuthResult.Failure(PhoneAuthError.AlreadyLoggedIn)
        }

        val phone = currentPhoneNumber
            ?: return PhoneAuthResult.Failure(PhoneAuthError.PhoneNumberNotSubmitted)

        // Resending starts the passwordless flow again with the stored number and leaves
        // currentPhoneNumber unchanged.
        return when (val result = authManager.startPasswordlessPhone(phone).firstCompletion()) {
            is Success -> PhoneAuthResult.Success
            is Fail -> {
                report(result.error)
                PhoneAuthResult.Failure(mapToPhoneAuthError(result.error))
            }
            else -> PhoneAuthResult.Failure(PhoneAuthError.Unknown)
        }
    }

    private fun isAlreadyLoggedIn(): Boolean {
        val signedIn = authManager.isSignedIn().value
        // Both values must be successful and true to count as logged in. A loading or failed
        // isSignedIn state returns false, so the sign-in flow continues. For example, signed-in
        // true with tokens still loading lets the flow proceed.
        if (!(Async.isSuccessful(signedIn) && signedIn() == true)) return false
        val validTokens = authManager.hasValidTokens.value
        return Async.isSuccessful(validTokens) && validTokens() == true
    }

    /**
     * Order matters here. Auth0 network errors must be caught before the general
     * AuthenticationException branch, or they would be classified by code instead. Plain
     * IOExceptions also count as network errors, and each uses a fixed fallback message when the
     * localized message is null.
     */
    private fun mapToPhoneAuthError(error: Throwable): PhoneAuthError = when {
        error is AuthenticationException && error.isNetworkError ->
            PhoneAuthError.NetworkError(
                error.localizedMessage ?: "A network error occurred",
            )
        error is IOException -> PhoneAuthError.NetworkError(
            error.localizedMessage ?: "A network error occurred",
        )
        error is AuthenticationException -> error.toPhoneAuthError()
        else -> unmapped(error)
    }

    /**
     * The failure is classified from the Auth0 code, the raw description and the HTTP status. Only
     * Unclassified falls through to the logged Unknown result.
     */
    private fun AuthenticationException.toPhoneAuthError(): PhoneAuthError =
        when (
            Auth0PasswordlessFailure.classify(
                code = code,
                description = rawDescription,
                statusCode = statusCode,
            )
        ) {
            Auth0PasswordlessFailure.RecipientUnsubscribed -> PhoneAuthError.MessagingDisabled
            Auth0PasswordlessFailure.SmsNotDelivered -> PhoneAuthError.SmsNotDelivered
            Auth0PasswordlessFailure.InvalidCode -> PhoneAuthError.InvalidCode
            Auth0PasswordlessFailure.RateLimited -> PhoneAuthError.TooManyAttempts
            Auth0PasswordlessFailure.Unclassified -> unmapped(this)
        }

    private fun unmapped(error: Throwable): PhoneAuthError {
        // For errors that are not Auth0 exceptions, the code and status render as null in the
        // breadcrumb.
        logger.breadcrumb(
            "[PhoneAuthService] Unmapped error: " +
                "${error::class.simpleName} code=${(error as? AuthenticationException)?.code} " +
                "status=${(error as? AuthenticationException)?.statusCode}",
        )
        return PhoneAuthError.Unknown
    }

    /**
     * Auth0 failures are reported as a wrapper carrying only their code and status;
     * anything else is reported as is.
     */
    private fun report(error: Throwable) {
        when (error) {
            is AuthenticationException -> logger.logNonFatalException(
                PhoneAuthReportingException(
                    "Auth0 phone auth failure code=${error.code} status=${error.statusCode}",
                ),
            )
            else -> logger.logNonFatalException(error)
        }
    }

    /**
     * Pull Auth0's raw description off the exception, from `error_description`
     * or else `description`, or an empty string.
     */
    private val AuthenticationException.rawDescription: String
        get() = (getValue("error_description") as? String)
            ?: (getValue("description") as? String)
            ?: ""
}
