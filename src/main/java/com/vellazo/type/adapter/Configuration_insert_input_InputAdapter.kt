/*
 * Writes a Configuration_insert_input row into request JSON and refuses to read one. All thirteen
 * fields are optional, and each is emitted in a fixed order only when Present. A field left Absent
 * is omitted from the payload, while Present(null) sends an explicit null for it. Plain columns
 * use the built-in nullable Boolean, String and Any adapters directly; only tenant goes through a
 * nested input adapter.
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
import com.vellazo.type.Configuration_insert_input

@Suppress("IMPLICIT_CAST_TO_ANY", "NAME_SHADOWING", "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE", "UNNECESSARY_NOT_NULL_ASSERTION", "ClassName", "REDUNDANT_PROJECTION")
object Configuration_insert_input_InputAdapter : Adapter<Configuration_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Configuration_insert_input {
    // Insert inputs are request-only, so deserialization is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Configuration_insert_input,
  ) {
    if(value.active is Optional.Present) {
      writer.name("active")
      // present() unwraps the Optional and NullableBooleanAdapter writes the inner Boolean or
      // null, e.g. Present(false) writes "active":false.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
    }
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      // created_at goes through NullableAnyAdapter, so the runtime type of its value decides the
      // JSON written. id, json_value and updated_at are handled the same way.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if(value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if(value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.is_global is Optional.Present) {
      writer.name("is_global")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_global)
    }
    if(value.json_value is Optional.Present) {
      writer.name("json_value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.json_value)
    }
    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if(value.tenant is Optional.Present) {
      writer.name("tenant")
      // tenant is a nested object written through Tenant_obj_rel_insert_input_InputAdapter. obj()
      // supplies its braces, and nullable() writes null for Present(null).
      Tenant_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant)
    }
    if(value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if(value.updated_by is Optional.Present) {
      writer.name("updated_by")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updated_by)
    }
    if(value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
    if(value.value_type is Optional.Present) {
      writer.name("value_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value_type)
    }
  }
}
