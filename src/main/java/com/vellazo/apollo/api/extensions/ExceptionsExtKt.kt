@file:JvmName("ExceptionsExtKt")

package com.vellazo.apollo.api.extensions

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error

/**
 * Converts an [Exception] to an [ApolloErrorsException] if the exception can be converted safely
 *
 * @return [ApolloErrorsException] if the exception is or was converted to an [ApolloErrorsException],
 * null otherwise
 */
fun Exception.asApolloErrorsException(): ApolloErrorsException? =
    this as? ApolloErrorsException

/**
 * Converts a [Throwable] to an [ApolloErrorsException] if the throwable can be converted safely
 *
 * @return [ApolloErrorsException] if the throwable is or was converted to an [ApolloErrorsException],
 * null otherwise
 */
fun Throwable.asApolloErrorsException(): ApolloErrorsException? =
    this as? ApolloErrorsException

/**
 * Converts an [ApolloResponse] to an [ApolloErrorsException].
 * Can be used when there's an error even though the response has no error thrown
 *
 * @param overriddenMessage If you'd like to override the exception's default message put it in here
 * @return [ApolloErrorsException]
 */
fun ApolloResponse<*>.asApolloException(overriddenMessage: String? = null): ApolloErrorsException =
    ApolloErrorsException(
        message = overriddenMessage
            ?: if (hasErrors()) this.errors!!.joinToString(transform = Error::message, separator = ". ") else "Apollo Exception",
        errorCode = errors?.firstNotNullOfOrNull { it.extensions?.get("code") as? String },
    )
