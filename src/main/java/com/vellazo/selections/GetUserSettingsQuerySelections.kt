/*
 * Describes reading a user's settings: every users_settings row whose owner_id equals the userId
 * variable, each with its name, value and optional expiry.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users_settings
import com.vellazo.type.users_settings_types_enum

object GetUserSettingsQuerySelections {
  /**
   * The fields are listed inline with __typename but no fragment. name is an enum type, value is a
   * plain string, and only expiration_datetime may be null.
   */
  private val __users_settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = users_settings_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiration_datetime",
      type = Timestamptz.type
    ).build()
  )

  /**
   * The variable sits inside a literal where object (owner_id _eq userId). The map itself is
   * fixed, and only userId is filled in when the query runs. The result is a non-null list,
   * possibly empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "users_settings",
      type = Users_settings.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>(
          "owner_id" to mapOf<String, Any?>(
            "_eq" to CompiledVariable("userId")
          )
        )
      ).build()
    )).selections(
      selections = __users_settings
    ).build()
  )
}
