/*
 * Defines an Apollo Kotlin GraphQL query, with no variables, that lists support tickets. It
 * follows the same pattern as the single-ticket query: the operation text, name and id come from
 * companion constants. adapter() parses the response into Data, which holds one
 * Customer_support_get_ticket for each list entry, and rootField describes the selection tree
 * under "data".
 */
package com.vellazo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.adapter.GetSupportTicketsQuery_ResponseAdapter
import com.vellazo.fragment.SupportTicketFields
import com.vellazo.selections.GetSupportTicketsQuerySelections
import com.vellazo.type.Query_root

class GetSupportTicketsQuery : Query<GetSupportTicketsQuery.Data> {
  /**
   * With no properties to compare, any two instances of this class are equal and share a hash.
   * This matches what a data class would give.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = GetSupportTicketsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(GetSupportTicketsQuerySelections.__root)
  .build()

  data class Data(
    val customer_support_get_tickets: List<Customer_support_get_ticket>,
  ) : Query.Data

  /**
   * Each list entry pairs __typename with the SupportTicketFields fragment data, the same shape as
   * Ticket in the single-ticket query.
   */
  data class Customer_support_get_ticket(
    val __typename: String,
    val supportTicketFields: SupportTicketFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "814a0019112464e65f26f3da383cbbbc2e3d1a6fb79662a02805294b592d8a34"

    /**
     * The document holds no variable declarations, which is why serializeVariables writes nothing.
     */
    val OPERATION_DOCUMENT: String =
        "query GetSupportTickets { customer_support_get_tickets { __typename ...SupportTicketFields } }  fragment SupportTicketFields on SupportTicket { created_at description id status subject updated_at }"

    const val OPERATION_NAME: String = "GetSupportTickets"
  }
}
