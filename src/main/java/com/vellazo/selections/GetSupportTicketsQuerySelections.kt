/*
 * Describes the support-ticket list query: one top-level field with no arguments that returns
 * tickets, each read through the shared ticket fields fragment.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.SupportTicketFieldsSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.SupportTicket

object GetSupportTicketsQuerySelections {
  /**
   * Each ticket selects __typename alongside the fragment, so the fragment's fields apply only to
   * objects typed "SupportTicket".
   */
  private val __customer_support_get_tickets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SupportTicket",
      possibleTypes = listOf("SupportTicket")
    ).selections(
      selections = SupportTicketFieldsSelections.__root
    ).build()
  )

  /**
   * With no arguments, the field is identical on every run; both the list and each ticket in it
   * are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer_support_get_tickets",
      type = SupportTicket.type.notNull().list().notNull()
    ).selections(
      selections = __customer_support_get_tickets
    ).build()
  )
}
