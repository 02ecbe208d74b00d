/*
 * Describes the customer_support_create_ticket mutation, whose ticket fields are not listed here
 * but come from the shared SupportTicketFieldsSelections fragment, so any change to that fragment
 * changes what this mutation reads back.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.SupportTicketFieldsSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.SupportTicket

object CreateSupportTicketMutationSelections {
  /**
   * __typename is selected alongside the fragment so the runtime can match the returned object
   * against the SupportTicket type condition, which is also the fragment's only possible type.
   */
  private val __customer_support_create_ticket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SupportTicket",
      possibleTypes = listOf("SupportTicket")
    ).selections(SupportTicketFieldsSelections.__root).build()
  )

  /**
   * The argument is named input but reads the variable params, the reverse of the pairing in the
   * recreational matchup selection.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
    name = "customer_support_create_ticket",
    type = SupportTicket.type.notNull()
  ).arguments(listOf(
          CompiledArgument.Builder(
              name = "input",
              value = CompiledVariable("params")
          ).build()
      )).selections(__customer_support_create_ticket).build())
}
