package com.vellazo.forge.api

/**
 * Thrown when Forge returns a non-2xx with a mappable body, when the body is empty, etc.
 * Use [ForgeErrorMapper] for VelveTec and other mapped cases; [ForgeApiExceptionHandler] maps all to [com.vellazo.common.ErrorEntity].
 */
internal class ForgeApiException(
    val httpStatus: Int,
    val code: String? = null,
    val errCode: String? = null,
    val serverMessage: String? = null,
    cause: Throwable? = null,
) : Exception(
    serverMessage
        ?: buildString {
            /**
             * Used only when serverMessage is null. For example, 404 with code "NOT_FOUND" gives
             * "Forge API error: HTTP 404 (NOT_FOUND)".
             */
            append("Forge API error: HTTP $httpStatus")
            if (code != null) append(" ($code)")
            if (errCode != null) append(" ($errCode)")
        },
    cause,
)
