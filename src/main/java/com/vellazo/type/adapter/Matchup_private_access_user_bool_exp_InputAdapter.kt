/*
 * Serializes a filter expression over matchup private access user rows into GraphQL variable JSON,
 * and refuses to read one back. Each field of the value is an Optional, and toJson writes a key
 * only for Optional.Present fields, so Absent leaves the key out while Present(null) writes an
 * explicit JSON null. Nested filters under _and, _or and _not go back through this same adapter,
 * so the nesting depth follows the value. Other fields hand off to comparison or relation filter
 * adapters.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_private_access_user_bool_exp

public object Matchup_private_access_user_bool_exp_InputAdapter : Adapter<Matchup_private_access_user_bool_exp> {
  /**
   * Throws on every call, so the adapter can write this type but never parse it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_private_access_user_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only. Opening and closing the surrounding JSON object is left to the
   * caller, as the obj() wrappers here do for nested filters.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_private_access_user_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // obj() wraps each element in braces, list() writes a JSON array, nullable() writes null for
      // a null list, and present() unwraps the Optional. For example, Present(listOf(a, b)) gives
      // "_and": [{...}, {...}].
      Matchup_private_access_user_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so there is no list() step here.
      Matchup_private_access_user_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_private_access_user_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }
  }
}
