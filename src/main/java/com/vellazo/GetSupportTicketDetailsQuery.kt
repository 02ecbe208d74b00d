/*
 * Defines an Apollo Kotlin GraphQL query that fetches one support ticket and its comments by
 * integer id. serializeVariables writes the ticket_id property as the query variable. The
 * operation text, name and id come from the companion constants. adapter() turns the JSON response
 * into the nested Data, Customer_support_get_ticket_details, Comment and Ticket classes. Because
 * this is a data class, two queries with the same ticket_id compare equal.
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetSupportTicketDetailsQuery_ResponseAdapter
import com.vellazo.adapter.GetSupportTicketDetailsQuery_VariablesAdapter
import com.vellazo.fragment.SupportTicketFields
import com.vellazo.selections.GetSupportTicketDetailsQuerySelections
import com.vellazo.type.Query_root

data class GetSupportTicketDetailsQuery(
  val ticket_id: Int,
) : Query<GetSupportTicketDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares $ticket_id as a non-null Int, and ticket_id is a non-null Int property,
   * so a value is always available to write here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSupportTicketDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSupportTicketDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(GetSupportTicketDetailsQuerySelections.__root)
  .build()

  data class Data(
    val customer_support_get_ticket_details: Customer_support_get_ticket_details,
  ) : Query.Data

  data class Customer_support_get_ticket_details(
    val comments: List<Comment>,
    val ticket: Ticket,
  )

  data class Comment(
    val body: String,
    val created_at: String,
    val id: String,
    val isUserComment: Boolean,
  )

  /**
   * The document selects __typename next to the ...SupportTicketFields spread, so the ticket's
   * fields (created_at, description, id, status, subject, updated_at) are reached through
   * supportTicketFields.
   */
  data class Ticket(
    val __typename: String,
    val supportTicketFields: SupportTicketFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "a8af885aa2f3fd2e814be26ed0f0195c2bff98610a30e1979bfaeb21acdf2f28"

    /**
     * ${'$'} puts a literal dollar sign into the text, so $ticket_id is not read as a Kotlin
     * template. The fragment definition is appended so the document is complete on its own.
     */
    val OPERATION_DOCUMENT: String =
        "query GetSupportTicketDetails(${'$'}ticket_id: Int!) { customer_support_get_ticket_details(ticket_id: ${'$'}ticket_id) { comments { body created_at id isUserComment } ticket { __typename ...SupportTicketFields } } }  fragment SupportTicketFields on SupportTicket { created_at description id status subject updated_at }"

    const val OPERATION_NAME: String = "GetSupportTicketDetails"
  }
}
