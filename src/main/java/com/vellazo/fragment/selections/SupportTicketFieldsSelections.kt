/*
 * Lists the six fields of a support ticket, all strings and all non-null, with no nested objects
 * or arguments.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString

object SupportTicketFieldsSelections {
  /**
   * created_at and updated_at are typed as plain GraphQL strings rather than a timestamp scalar,
   * so they reach callers as text.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subject",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
