/*
 * Exposes customer-support ticket operations as flows of Async results. Each method builds a
 * GraphQL query or mutation inside apiPredicates.requireNetworkAndAuth, converts the response
 * fields to SupportTicket or SupportComment with asyncMap, and ends in a catch that logs the
 * throwable as non-fatal and emits Fail. The methods keep no state between calls.
 */
package com.vellazo.data.repository

import android.content.Context
import com.vellazo.AddCommentToTicketMutation
import com.vellazo.CreateSupportTicketMutation
import com.vellazo.GetSupportTicketDetailsQuery
import com.vellazo.GetSupportTicketsQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.asyncMap
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.mappers.toSupportComment
import com.vellazo.data.mappers.toSupportTicket
import com.vellazo.logger.LucraLogger
import com.vellazo.support.SupportComment
import com.vellazo.support.SupportTicket
import com.vellazo.type.SupportAddCommentToTicketInput
import com.vellazo.type.SupportCreateTicketInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class CustomerServiceRepository (
    private val userRepository: UserRepository,
    private val lucraLogger: LucraLogger,
    private val apiPredicates: ApiPredicates,
    private val apolloApi: ApolloApi,
    private val context: Context,
) {
    fun submitSupportRequest(subject: String, description: String, tags: List<String>): Flow<Async<SupportTicket?>> =
        apiPredicates.requireNetworkAndAuth {
            apolloApi.executeMutation(
                CreateSupportTicketMutation(
                    SupportCreateTicketInput(
                        description = description,
                        subject = subject,
                        tags = tags.optional()
                    )
                )
            )
        }
            .asyncMap { mutation ->
                mutation?.data?.customer_support_create_ticket?.supportTicketFields?.let {
                    // A null response or any missing field along this chain yields a null ticket
                    // inside the Async rather than an error.
                    it.toSupportTicket()
                }
            }.catch {
                // catch only sees failures from upstream operators, so errors thrown while
                // building, running or mapping the request end up here, and the flow completes
                // after emitting this single Fail.
                lucraLogger.logNonFatalException(it, "Error submitting support request")
                emit(Fail(it))
            }

    fun getAllRequests(): Flow<Async<List<SupportTicket>?>> =
        apiPredicates.requireNetworkAndAuth {
            // A missing ticket list maps to an empty list, so a successful result is never null
            // even though the type allows it.
            apolloApi.executeQuery(
                GetSupportTicketsQuery()
            )
        }.asyncMap { query -> query?.data?.customer_support_get_tickets?.map { it.supportTicketFields.toSupportTicket() } ?: emptyList() }
            .catch {
                lucraLogger.logNonFatalException(it, "Failed to retrieve support tickets")
                emit(Fail(it))
            }

    fun getAllCommentsForRequests(withId: Int): Flow<Async<Pair<SupportTicket?, List<SupportComment>>>> = apiPredicates.requireNetworkAndAuth {
        apolloApi.executeQuery(
            GetSupportTicketDetailsQuery(
                ticket_id = withId,
            )
        )
    }.asyncMap { query ->
        val ticket = query?.data?.customer_support_get_ticket_details?.ticket?.supportTicketFields?.let { it.toSupportTicket() }
        // Comments default to an empty list, but an absent ticket stays null, so a response with
        // comments and no ticket gives Pair(null, comments).
        val comments = query?.data?.customer_support_get_ticket_details?.comments?.map { it.toSupportComment() } ?: emptyList()
        Pair(ticket, comments)
    }.catch {
        lucraLogger.logNonFatalException(
            it,
            "Failed to retrieve comments for ticket with id " + withId
        )
        emit(Fail(it)) }

    fun addCommentToRequest(requestId: String, comment: String): Flow<Async<SupportTicket?>> {
       return apiPredicates.requireNetworkAndAuth {
            // requestId is converted with toInt, so a non-numeric id such as "abc" throws
            // NumberFormatException when this block runs.
            apolloApi.executeMutation(
                AddCommentToTicketMutation(
                    SupportAddCommentToTicketInput(
                        comment = comment,
                        ticket_id = requestId.toInt()
                    )
                )
            )
        }.asyncMap { mutation -> mutation?.data?.customer_support_add_comment_to_ticket?.supportTicketFields?.let { it.toSupportTicket() } }
            .catch {
                lucraLogger.logNonFatalException(
                    it,
                    "Failed to add comment to ticket with id " + requestId
                )
                emit(Fail(it)) }
    }


}
