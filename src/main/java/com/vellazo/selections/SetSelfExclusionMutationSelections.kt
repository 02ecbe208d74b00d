/*
 * Describes an insert-or-update of a single users_settings row together with the fields read back
 * from it. The object argument builds the row from four variables: name, date (written to
 * expiration_datetime), is_alert_only and value. The on_conflict argument turns a clash on the
 * named constraint into an update of selected columns. __root refers to
 * __insert_users_settings_one, which is declared earlier so that it is initialized first.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.vellazo.type.GraphQLBoolean
import com.vellazo.type.GraphQLString
import com.vellazo.type.Timestamptz
import com.vellazo.type.Users_settings
import com.vellazo.type.Uuid
import com.vellazo.type.users_settings_types_enum

public object SetSelfExclusionMutationSelections {
  /**
   * Returns __typename and id along with all four written columns, so the caller sees what was
   * stored. expiration_datetime and is_alert_only are nullable here, while name and value are not.
   */
  private val __insert_users_settings_one: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = CompiledNotNullType(Uuid.type)
    ).build(), 
    CompiledField.Builder(
      name = "name", 
      type = CompiledNotNullType(users_settings_types_enum.type)
    ).build(), 
    CompiledField.Builder(
      name = "expiration_datetime", 
      type = Timestamptz.type
    ).build(), 
    CompiledField.Builder(
      name = "is_alert_only", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "value", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The root field type is nullable, so the response may carry null. On a conflict only value and
   * expiration_datetime are overwritten. For example, if the existing row has is_alert_only true
   * and this call passes false, value and expiration_datetime change but is_alert_only stays true.
   * The date variable name differs from the column name it fills.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insert_users_settings_one", 
      type = Users_settings.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "object", 
          value = mapOf<String, Any?>(
            "name" to CompiledVariable("name"), 
            "expiration_datetime" to CompiledVariable("date"), 
            "is_alert_only" to CompiledVariable("is_alert_only"), 
            "value" to CompiledVariable("value")
          )
        ).build(), 
        CompiledArgument.Builder(
          name = "on_conflict", 
          value = mapOf<String, Any>(
            "constraint" to "users_settings_owner_id_name_key", 
            "update_columns" to listOf<Any>(
              "value", 
              "expiration_datetime"
            )
          )
        ).build()
      )
    ).selections(
      selections = SetSelfExclusionMutationSelections.__insert_users_settings_one
    ).build()
  )
}
