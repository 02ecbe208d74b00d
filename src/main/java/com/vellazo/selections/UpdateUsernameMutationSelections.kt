/*
 * Describes the username update mutation result, which has the same shape as the avatar update: a
 * nullable users object read through the full user fragment selections.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.FullUserSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Users

object UpdateUsernameMutationSelections {
  /**
   * __typename is read first so that the users type condition on the fragment can be checked
   * before its fields are read.
   */
  private val __update_users_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(FullUserSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "update_users_by_pk",
      type = Users.type
    ).selections(__update_users_by_pk).build()
  )
}
