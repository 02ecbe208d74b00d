/*
 * Writes a Social_connections_aggregate_bool_exp_count value as JSON object fields; decoding
 * always throws. Unlike the bool_and and bool_or inputs, arguments here is optional and written as
 * an array. predicate is the only required field and uses the Int comparison adapter. Optional
 * keys are written only when Present, in the order checked below.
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
import com.vellazo.type.Social_connections_aggregate_bool_exp_count

object Social_connections_aggregate_bool_exp_count_InputAdapter :
    Adapter<Social_connections_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_connections_aggregate_bool_exp_count = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_connections_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // The chain, from the inside out: list() writes a JSON array, nullable() lets Present(null)
      // emit null, and present() unwraps the holder. For example, Present(listOf(a, b)) writes a
      // two-element array.
      social_connections_select_column_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Social_connections_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is written even when every optional field above is Absent, so the smallest output
    // is {"predicate": {...}}.
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
