/*
 * Builds the compiled selection tree for a full user. It combines the users-level fields from
 * PublicUserSelections with a nullable private object whose fields come from
 * PrivateUserSelections.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.PrivateUserSelections
import com.vellazo.fragment.selections.PublicUserSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Users_private

object FullUserSelections {
  /**
   * Declared before __root because Kotlin initializes object properties in textual order; placed
   * below, it would still be null when __root reads it.
   */
  private val __private: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users_private",
      possibleTypes = listOf("users_private")
    ).selections(PrivateUserSelections.__root).build()
  )

  /**
   * Both levels select __typename beside their fragment so the object's type can be checked
   * against possibleTypes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "private",
      type = Users_private.type
    ).selections(__private).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(PublicUserSelections.__root).build()
  )
}
