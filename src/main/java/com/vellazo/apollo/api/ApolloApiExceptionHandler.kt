/*
 * Maps throwables from Apollo GraphQL calls to ErrorEntity values. HTTP failures are classed by
 * status code, GraphQL error responses are classed by their errorCode, and any other throwable
 * becomes a Generic entity that wraps it. getError is the entry point, and the two private
 * handlers do the classification.
 */
package com.vellazo.apollo.api

import com.apollographql.apollo3.exception.ApolloHttpException
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.common.ErrorEntity
import com.vellazo.common.ExceptionHandler

class ApolloApiExceptionHandler : ExceptionHandler {

    /**
     * Matched as a substring of the exception message, so a 403 carrying this text is reported as
     * a location block rather than an auth failure.
     */
    private val locationBlockedMessage =
        "The Amazon CloudFront distribution is configured to block access from your country."

    override fun getError(throwable: Throwable): ErrorEntity {
        return when (throwable) {
            is ApolloHttpException ->
                handleApolloHttpException(throwable)
            is ApolloErrorsException ->
                handleApolloErrorsException(throwable)
            else -> ErrorEntity.Generic(throwable = throwable)
        }
    }

    private fun handleApolloErrorsException(exception: ApolloErrorsException): ErrorEntity {
        // Only these two exact codes map to the key error; any other code falls to GenericError
        // with the exception's message or the fixed fallback text.
        return when (exception.errorCode) {
            "UNAUTHORIZED", "FORBIDDEN" -> ErrorEntity.ApiError.UnauthorizedApiKey
            else -> ErrorEntity.ApiError.GenericError(
                message = exception.localizedMessage
                    ?: "Hey! We're having some issues right now, please try back soon."
            )
        }
    }

    private fun handleApolloHttpException(exception: ApolloHttpException): ErrorEntity {
        return when (exception.statusCode) {
            401 -> ErrorEntity.ApiError.UnauthorizedApiKey
            // A 403 with a null message fails the == true check and is treated as unauthorized.
            403 -> when {
                exception.localizedMessage?.contains(locationBlockedMessage) == true ->
                    ErrorEntity.ApiError.LocationBlocked()
                else ->
                    ErrorEntity.ApiError.UnauthorizedApiKey
            }
            // Any other status, e.g. 404 or 502, becomes GenericError with its default arguments.
            500, 503 -> ErrorEntity.ApiError.ServerIssues
            else -> ErrorEntity.ApiError.GenericError()
        }
    }
}
