/*
 * Lays out, as Apollo compiled selections, the mutation that adds a comment to a support ticket.
 * The mutation returns a non-null SupportTicket whose fields come from the shared support ticket
 * fields fragment, with __typename selected so the fragment's type condition can be checked.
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

public object AddCommentToTicketMutationSelections {
  private val __customer_support_add_comment_to_ticket: List<CompiledSelection> = listOf(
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
   * The field argument is named input but reads the operation variable params. Renaming that
   * variable means editing the CompiledVariable string, and the argument name stays as the server
   * defines it.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "customer_support_add_comment_to_ticket",
        type = SupportTicket.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("params")).build()
      )).selections(__customer_support_add_comment_to_ticket).build()
  )
}
