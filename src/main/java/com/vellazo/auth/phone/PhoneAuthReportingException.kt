package com.vellazo.auth.phone

/**
 * Exception used when reporting phone-auth errors.
 */
private class PhoneAuthReportingException(
    message: String,
) : Exception(message)
