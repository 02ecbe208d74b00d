package com.vellazo.auth.phone

/**
 * Exception used when reporting phone-auth errors.
 */
internal class PhoneAuthReportingException(
    message: String,
) : Exception(message)
