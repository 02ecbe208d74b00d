/*
 * Private constants for the token lifetime and the retry limit.
 */
package com.vellazo.data.util.velvetec

/**
 * 30 * 60 * 1000 = 1,800,000 ms.
 */
private const val GEO_COMPLY_TOKEN_TTL_MILLIS = 30 * 60 * 1000L

private const val MAX_RETRIES = 2
private const val MAX_RETRIES_ERROR_MESSAGE =
    "We were unable to verify your location after multiple attempts. Please try again."
