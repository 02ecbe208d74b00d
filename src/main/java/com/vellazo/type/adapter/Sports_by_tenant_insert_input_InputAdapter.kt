/*
 * Serializes a Sports_by_tenant_insert_input row for a mutation, writing only the fields that are
 * Optional.Present, and refuses to parse the type back. The two id fields are plain nullable
 * strings. sport and tenant hand off to nested insert-input adapters wrapped in obj(), so a row
 * can carry related records inline.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Sports_by_tenant_insert_input

object Sports_by_tenant_insert_input_InputAdapter : Adapter<Sports_by_tenant_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sports_by_tenant_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_by_tenant_insert_input,
  ) {
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sport)
    }

    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      // NullableStringAdapter writes either a JSON string or null, so Present(null) sends an
      // explicit null while Absent omits sport_id.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sport_id)
    }

    if (value.tenant is Optional.Present) {
      writer.name("tenant")
      // Same pattern as sport: obj() opens and closes the nested object around what the tenant
      // adapter writes.
      Tenant_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant)
    }

    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tenant_id)
    }
  }
}
