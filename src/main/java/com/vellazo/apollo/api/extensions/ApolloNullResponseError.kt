package com.vellazo.apollo.api.extensions

/**
 * Exception indicating that Apollo did a query/mutation without using exceptions but failed to
 * return a result
 *
 * @param message The error's message
 */
class ApolloNullResponseError(
    message: String = "The response was null"
) : Exception(message)
