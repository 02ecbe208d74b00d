/*
 * Serializes a Social_blocks_aggregate_bool_exp_count value into JSON object fields for a GraphQL
 * request, and refuses to read one back. toJson writes only name/value pairs, so the caller's
 * obj() wrapper has to open and close the surrounding object. The three Optional fields are
 * emitted only when Present, and filter is handed to Social_blocks_bool_exp_InputAdapter.
 * predicate is written in every case.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_blocks_aggregate_bool_exp_count

public object Social_blocks_aggregate_bool_exp_count_InputAdapter :
    Adapter<Social_blocks_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_blocks_aggregate_bool_exp_count {
    // Input objects only travel from client to server, so any attempt to decode one from a
    // response fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_blocks_aggregate_bool_exp_count,
  ) {
    // An Absent field produces no key at all, while Present(null) still writes the key because
    // nullable() emits JSON null.
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      social_blocks_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }

    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      Social_blocks_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is not wrapped in Optional, so its key is always written, and obj() puts the
    // comparison inside its own braces.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
