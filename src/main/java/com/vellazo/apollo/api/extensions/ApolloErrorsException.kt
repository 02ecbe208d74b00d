package com.vellazo.apollo.api.extensions

/**
 * Exception indicating that the server returned information describing an error
 *
 * @param message The error's message
 * @param errorCode An error code indicating what went wrong
 */
class ApolloErrorsException(
    message: String,
    val errorCode: String? = null,
) : Exception(message)
