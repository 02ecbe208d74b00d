/*
 * Describes the selection tree of a mutation that calls update_users_action with a _set object and
 * an id filter, then reads back tos_accept_timestamp through returning and private. __typename is
 * selected at every object level. Each child list sits above its parent so that it is already
 * initialised when the parent captures it.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.FEUser
import com.vellazo.type.FEUserPrivate
import com.vellazo.type.GraphQLString
import com.vellazo.type.Timestamptz
import com.vellazo.type.UpdateUsersActionResponse

object UpdateTOSAcceptTimestampMutationSelections {
  private val __private: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tos_accept_timestamp",
      type = Timestamptz.type
    ).build()
  )

  /**
   * returning is a single non-null FEUser here, not a list. Its private object may be null, and in
   * that case no timestamp is read.
   */
  private val __returning: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "private",
      type = FEUserPrivate.type
    ).selections(__private).build()
  )

  private val __update_users_action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "returning",
      type = FEUser.type.notNull()
    ).selections(__returning).build()
  )

  /**
   * _set takes the whole params variable. where is a literal input object of the form id _eq id,
   * with only the innermost value supplied by the id variable. The update_users_action result
   * itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_users_action",
      type = UpdateUsersActionResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "_set",
        value = CompiledVariable("params")
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf("id" to mapOf("_eq" to CompiledVariable("id")))
      ).build()
    )).selections(__update_users_action).build()
  )
}
