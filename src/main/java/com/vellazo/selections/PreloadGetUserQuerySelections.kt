/*
 * Builds the user preload query's response: a nullable users_by_pk object carrying __typename and
 * the FullUserSelections fields through a fragment on type users.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.FullUserSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Users

object PreloadGetUserQuerySelections {
  private val __users_by_pk: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(FullUserSelections.__root).build()
  )

  /**
   * The root may be null, so a missing user is a valid response; the subtree matches
   * GetUserSubscriptionSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "users_by_pk",
      type = Users.type
    ).selections(__users_by_pk).build()
  )
}
