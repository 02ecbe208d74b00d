package com.vellazo.auth.phone

/**
 * Classification of an Auth0 passwordless failure, derived from the returned error `code`,
 * its description and the HTTP `statusCode`.
 */
internal sealed interface Auth0PasswordlessFailure {
    /** The SMS provider reported that the recipient has unsubscribed (Twilio error 21610). */
    data object RecipientUnsubscribed : Auth0PasswordlessFailure

    /** Any other SMS provider failure. */
    data object SmsNotDelivered : Auth0PasswordlessFailure

    /** The request was rate-limited (`too_many_attempts` or HTTP 429). */
    data object RateLimited : Auth0PasswordlessFailure

    /** The submitted code was rejected. */
    data object InvalidCode : Auth0PasswordlessFailure

    /** Any failure not matched by the other variants. */
    data object Unclassified : Auth0PasswordlessFailure

    /**
     * Codes are matched by exact, case-sensitive equality, so any other spelling ends up
     * Unclassified.
     */
    companion object {
        private const val CODE_TOO_MANY_ATTEMPTS = "too_many_attempts"
        private const val CODE_SMS_PROVIDER_ERROR = "sms_provider_error"
        private const val CODE_INVALID_USER_PASSWORD = "invalid_user_password"
        private const val CODE_INVALID_GRANT = "invalid_grant"
        private const val HTTP_TOO_MANY_REQUESTS = 429

        /**
         * Classifies a passwordless failure. An `sms_provider_error` only maps to
         * [RecipientUnsubscribed] for Twilio error `21610` found in [description]; every
         * other SMS failure stays [SmsNotDelivered].
         */
        fun classify(
            code: String,
            description: String,
            statusCode: Int,
        ): Auth0PasswordlessFailure = when {
            // Checked first, so a 429 status or too_many_attempts wins over every other code,
            // including sms_provider_error.
            code == CODE_TOO_MANY_ATTEMPTS || statusCode == HTTP_TOO_MANY_REQUESTS ->
                RateLimited
            // Any result from extract other than 21610 yields SmsNotDelivered.
            code == CODE_SMS_PROVIDER_ERROR -> when (TwilioSmsErrorCode.extract(description)) {
                21610 -> RecipientUnsubscribed
                else -> SmsNotDelivered
            }
            // Both codes mean the submitted OTP was rejected and map to the same variant.
            code == CODE_INVALID_USER_PASSWORD || code == CODE_INVALID_GRANT -> InvalidCode
            else -> Unclassified
        }
    }
}
