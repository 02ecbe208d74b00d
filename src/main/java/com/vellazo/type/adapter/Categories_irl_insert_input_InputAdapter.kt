/*
 * Serializes a Categories_irl_insert_input row into variables JSON, emitting only the
 * Optional.Present fields, in the order display_name, games, image_url, name, tenant_id. Scalar
 * columns go through NullableStringAdapter, so Present(null) sends an explicit null, while Absent
 * leaves the key out. As with the other input adapters, it writes no braces itself and relies on
 * an obj() wrapper at the call site.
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
import com.vellazo.type.Categories_irl_insert_input

object Categories_irl_insert_input_InputAdapter: Adapter<Categories_irl_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Categories_irl_insert_input {
    // Parsing is unsupported because this type only travels from client to server.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Categories_irl_insert_input,
  ) {
    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.display_name)
    }
    if (value.games is Optional.Present) {
      writer.name("games")
      // games holds a nested relationship insert object, and obj() frames it so its fields appear
      // inside their own braces.
      Games_categories_irl_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games)
    }
    if (value.image_url is Optional.Present) {
      writer.name("image_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.image_url)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tenant_id)
    }
  }
}
