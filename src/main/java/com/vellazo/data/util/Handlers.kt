/*
 * Converts Apollo GraphQL results into the app's Async type. GraphQL errors become one Fail whose
 * messages are joined, thrown exceptions become Fail, and otherwise the caller's mapper turns the
 * possibly null data into Success. Two variants execute an ApolloCall first, while the other takes
 * a response already obtained, which may be null.
 */
package com.vellazo.data.util

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success

suspend fun <D: Operation.Data, R> ApolloCall<D>.handleResponse(handleSuccess: (D?) -> R): Async<R> =
    try {
        val response = this.execute()

        // Messages are joined with ". ", so errors "A" and "B" give "A. B".
        if (response.hasErrors()) Fail(
            ApolloErrorsException(
                response.errors!!.joinToString(". ") { it.message }
            )
        )
        else Success(handleSuccess(response.data))
    } catch (e: Exception) {
        // Exceptions from execute and from the caller's mapper both end up here.
        Fail(e)
    }

fun <D: Operation.Data, R> ApolloResponse<D>?.handleResponse(handleSuccess: (D?) -> R): Async<R> =
    try {
        // A missing response becomes its own failure type instead of an exception.
        if (this == null) {
            Fail(
                ApolloNullResponseError()
            )
        } else {
            if (this.hasErrors()) Fail(
                ApolloErrorsException(
                    this.errors!!.joinToString(". ") { it.message }
                )
            )
            else Success(handleSuccess(this.data))

        }
    } catch (e: Exception) {
        Fail(e)
    }

/**
 * Behaves the same as the first handleResponse on a call.
 */
suspend fun <D: Operation.Data, R> ApolloCall<D>.handleResponseD(handleSuccess: (D?) -> R): Async<R> =
    try {
        val response = this.execute()

        if (response.hasErrors()) Fail(
            ApolloErrorsException(
                response.errors!!.joinToString(". ") { it.message }
            )
        )
        else Success(handleSuccess(response.data))
    } catch (e: Exception) {
        Fail(e)
    }
