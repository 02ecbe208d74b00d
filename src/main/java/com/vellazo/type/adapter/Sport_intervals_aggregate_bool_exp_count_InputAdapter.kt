/*
 * Serializes a Sport_intervals_aggregate_bool_exp_count value into the fields of a JSON object.
 * arguments, distinct and filter are written only when Optional.Present, and predicate is always
 * written last. Reading fails because the type is input-only.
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
import com.vellazo.type.Sport_intervals_aggregate_bool_exp_count

object Sport_intervals_aggregate_bool_exp_count_InputAdapter :
    Adapter<Sport_intervals_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sport_intervals_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sport_intervals_aggregate_bool_exp_count
  ) {
    if(value.arguments is Optional.Present) {
      writer.name("arguments")
      // Each element goes through sport_intervals_select_column_ResponseAdapter inside a JSON
      // array; Present(null) writes null rather than an empty array.
      sport_intervals_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if(value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Optional.Present) {
      writer.name("filter")
      Sport_intervals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate has no present() or nullable() wrapper, so it is required: it is always written as
    // a nested object via Int_comparison_exp_InputAdapter.
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
