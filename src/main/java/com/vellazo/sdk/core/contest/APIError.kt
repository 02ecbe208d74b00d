package com.vellazo.sdk.core.contest

/**
 * A failure reported by the Lucra API, with its message.
 */
data class APIError(val message: String) : LucraError
