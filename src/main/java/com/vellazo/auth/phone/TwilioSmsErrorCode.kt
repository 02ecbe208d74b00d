package com.vellazo.auth.phone

/**
 * Twilio SMS error codes, as found in Auth0 error descriptions.
 */
object TwilioSmsErrorCode {
    /** Recipient has unsubscribed. */
    const val UNSUBSCRIBED_RECIPIENT: Int = 21610

    /**
     * Matches "(Code: N)" with any spaces after the colon. Only the first match counts, and digits
     * that overflow Int give null.
     */
    private val CODE_PATTERN = Regex("""\(Code:\s*(\d+)\)""")

    /**
     * Pull a numeric Twilio error code out of an Auth0 description.
     * - Input `"Error sending sms (Code: 21610)"` returns 21610.
     * - Input `"Internal server error"` returns null.
     * - Input `""` returns null.
     */
    fun extract(description: String): Int? =
        CODE_PATTERN.find(description)
            ?.groupValues
            ?.get(1)
            ?.toIntOrNull()
}
