/*
 * Serializes the values for inserting a how-to-win type row, optionally with related games, into
 * GraphQL input JSON. Unlike the filter adapters, scalar fields are written directly as JSON
 * values rather than as comparison objects. Only Present fields are emitted, and reading is
 * refused, as in every input adapter here.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Games_irl_how_to_win_types_insert_input

object Games_irl_how_to_win_types_insert_input_InputAdapter :
    Adapter<Games_irl_how_to_win_types_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_irl_how_to_win_types_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_irl_how_to_win_types_insert_input,
  ) {
    if (`value`.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.description)
    }
    // games nests related insert data through its own adapter. It is wrapped in obj() so it
    // becomes a nested object, or null for Present(null).
    if (`value`.games is Optional.Present) {
      writer.name("games")
      Games_irl_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.games)
    }
    if (`value`.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.id)
    }
    // instructions goes through NullableAnyAdapter, so whatever maps, lists or primitives it holds
    // are written as free-form JSON rather than through a typed adapter.
    if (`value`.instructions is Optional.Present) {
      writer.name("instructions")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          `value`.instructions)
    }
    if (`value`.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.name)
    }
  }
}
