/*
 * Serializes a count condition used in aggregate filters over team projected stats, for sending
 * only. arguments, distinct and filter are each optional, while predicate is always written last.
 * With only predicate set, the output is just "predicate":{…}. The caller opens and closes the
 * enclosing object.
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
import com.vellazo.type.Sports_team_projected_stats_aggregate_bool_exp_count

public object Sports_team_projected_stats_aggregate_bool_exp_count_InputAdapter :
    Adapter<Sports_team_projected_stats_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sports_team_projected_stats_aggregate_bool_exp_count {
    // Aggregate filter inputs are never decoded, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_team_projected_stats_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // arguments is a nullable list of select-column values, so Present(null) writes an explicit
      // null rather than an array.
      sports_team_projected_stats_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      // distinct is written as a JSON boolean, or as null when Present(null).
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // filter reuses the team projected stats filter adapter, which recurses through its own
      // _and, _or and _not fields.
      Sports_team_projected_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is not Optional and has no nullable() layer, so it must hold a comparison object
    // on every call.
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
