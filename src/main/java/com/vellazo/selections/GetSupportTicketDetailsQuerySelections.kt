/*
 * Spells out the selection tree for fetching one support ticket's details by ticket_id. The result
 * holds a list of comments with plain scalar fields and a ticket object whose fields come from the
 * shared ticket fragment. Each private list is built before the list that nests it, ending in
 * __root, the only public entry point. Every field here is declared non-null, so the response must
 * carry each of them.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.SupportTicketFieldsSelections
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.SupportTicket
import com.vellazo.type.SupportTicketComment
import com.vellazo.type.SupportTicketDetails

object GetSupportTicketDetailsQuerySelections {
  /**
   * Each comment carries four non-null scalars, with no __typename or fragment, so no type check
   * happens at this level; created_at is read as a plain string rather than a time type.
   */
  private val __comments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isUserComment",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename must sit beside the fragment so the runtime can match it against "SupportTicket"
   * before applying SupportTicketFieldsSelections.
   */
  private val __ticket: List<CompiledSelection> = listOf(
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
   * comments is a non-null list of non-null entries, so an empty list is valid but a null list or
   * a null entry is not.
   */
  private val __customer_support_get_ticket_details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comments",
      type = SupportTicketComment.type.notNull().list().notNull()
    ).selections(
      selections = __comments
    ).build(),
    CompiledField.Builder(
      name = "ticket",
      type = SupportTicket.type.notNull()
    ).selections(
      selections = __ticket
    ).build()
  )

  /**
   * ticket_id is bound from the operation's variables when the query runs. __root is declared last
   * because object properties initialize in order, and the earlier lists would otherwise still be
   * null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer_support_get_ticket_details",
      type = SupportTicketDetails.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ticket_id",
        value = CompiledVariable("ticket_id")
      ).build()
    )).selections(
      selections = __customer_support_get_ticket_details
    ).build()
  )
}
