/*
 * Describes the user by username query: a users field filtered on username by a query variable,
 * returning a non-null list of non-null users whose fields come from the public user fragment
 * selections.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.fragment.selections.PublicUserSelections
import com.vellazo.type.GraphQLString
import com.vellazo.type.Users

object UserByUsernameQuerySelections {
  /**
   * __typename lets the fragment, limited to the users type, be applied to each list element.
   */
  private val __users: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "users",
      possibleTypes = listOf("users")
    ).selections(PublicUserSelections.__root).build()
  )

  /**
   * The where argument is a fixed nested map in which only the inner value is a variable; for
   * example, a username variable of "sam" resolves it to where: {username: {_eq: "sam"}}.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "users",
      type = Users.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("where", mapOf<String, Any>(
        "username" to mapOf<String, Any>(
          "_eq" to CompiledVariable("username")
        )
      )).build()
    ))
    .selections(__users).build()
  )
}
