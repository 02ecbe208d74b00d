/*
 * Writes a Sports_team_stats_aggregate_bool_exp_count as JSON fields for a request and rejects any
 * attempt to parse one. Three optional keys are written only when Present, and then predicate is
 * always written last. The output therefore has between one and four keys.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Sports_team_stats_aggregate_bool_exp_count

internal object Sports_team_stats_aggregate_bool_exp_count_InputAdapter : Adapter<Sports_team_stats_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_team_stats_aggregate_bool_exp_count  = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_team_stats_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      // arguments is a nullable list whose elements go through
      // sports_team_stats_select_column_ResponseAdapter, so Present(null) writes null rather than
      // an empty list.
      sports_team_stats_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Sports_team_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is not an Optional and has no nullable() wrapper. It is emitted for every value
    // and passed straight to a non-nullable object adapter.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
