package com.vellazo.auth.phone

/**
 * Outcome of a phone-authentication operation.
 */
sealed interface PhoneAuthResult {
    /** The operation completed successfully. */
    data object Success : PhoneAuthResult

    /** The operation failed for the reason given by [error]. */
    data class Failure(val error: PhoneAuthError) : PhoneAuthResult
}
