/*
 * Serializes a row to insert into the settings table as GraphQL variable JSON. Each field is
 * written only when it is Optional.Present, so omitted columns are not sent, while Present(null)
 * sends an explicit null. Scalar columns use built-in nullable adapters, the name column uses the
 * enum adapter, and user is written as a nested relation-insert object.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Users_settings_insert_input

public object Users_settings_insert_input_InputAdapter : Adapter<Users_settings_insert_input> {
  /**
   * Insert inputs are only ever written, so parsing one always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_settings_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Users_settings_insert_input,
  ) {
    // Timestamps and ids go through NullableAnyAdapter, which writes the value by its runtime type
    // (string, number, map, list and so on) rather than through a registered custom scalar
    // adapter, so the caller must already hold them in a JSON-ready form.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.expiration_datetime is Optional.Present) {
      writer.name("expiration_datetime")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.expiration_datetime)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_alert_only is Optional.Present) {
      writer.name("is_alert_only")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_alert_only)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      // There is no obj() here because an enum is a single scalar value, unlike the nested user
      // object written by the user branch.
      users_settings_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
