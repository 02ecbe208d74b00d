/*
 * Serializes a boolean filter expression for settings rows into GraphQL variable JSON, one field
 * at a time. toJson emits a key only when its field holds Optional.Present, so absent fields
 * vanish from the output while Present(null) becomes an explicit JSON null. The logical
 * combinators _and, _or and _not reuse this same adapter, so nested filters are written by
 * recursion. Column fields hand off to comparison-expression adapters elsewhere in the package.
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
import com.vellazo.type.Users_settings_bool_exp

public object Users_settings_bool_exp_InputAdapter : Adapter<Users_settings_bool_exp> {
  /**
   * Reading is never supported: these values only travel from client to server, so any attempt to
   * parse one fails at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_settings_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in this fixed order whatever order the fields were set in. Each nested adapter
   * is wrapped in obj(), which opens and closes the JSON object around it, because a nested toJson
   * writes only name/value pairs.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Users_settings_bool_exp,
  ) {
    // Example: _and = Present(listOf(a, b)) writes "_and":[{...a},{...b}], with each element
    // recursing into this method; Present(null) writes "_and":null; Absent writes nothing at all.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Users_settings_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      Users_settings_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Users_settings_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.expiration_datetime is Optional.Present) {
      writer.name("expiration_datetime")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.expiration_datetime)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_alert_only is Optional.Present) {
      writer.name("is_alert_only")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_alert_only)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      Users_settings_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
