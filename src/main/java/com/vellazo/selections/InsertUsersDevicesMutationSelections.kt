/*
 * Describes the insert_users_devices mutation, which inserts one row whose five columns each come
 * from a variable of the same name. When the insert clashes with the named constraint, the
 * mutation updates only updated_at instead of failing. Only __typename is selected, so the caller
 * learns just whether a response object came back.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.Users_devices_mutation_response

public object InsertUsersDevicesMutationSelections {
  /**
   * The sole selection is the non-null __typename, so no column of the inserted or updated row is
   * read back.
   */
  private val __insert_users_devices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The result type has no notNull, so the field itself may be null. The objects map binds
   * variables, but on_conflict holds literal strings, so the constraint and update column cannot
   * be changed by the caller. For example, a second insert that clashes with the constraint
   * touches only updated_at.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insert_users_devices",
      type = Users_devices_mutation_response.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "objects",
          value = mapOf<String, Any>(
            "device_tracking_id" to CompiledVariable(
                  "device_tracking_id"),
            "user_id" to CompiledVariable("user_id"),
            "apps_flyer_id" to CompiledVariable("apps_flyer_id"),
            "os" to CompiledVariable("os"),
            "lucra_tracking_id" to CompiledVariable("lucra_tracking_id")
          )
        ).build(),
        CompiledArgument.Builder(
          name = "on_conflict",
          value = mapOf<String, Any>(
            "constraint" to "users_devices_user_id_device_tracking_id_key",
            "update_columns" to "updated_at"
          )
        ).build()))
    .selections(__insert_users_devices)
    .build()
  )
}
