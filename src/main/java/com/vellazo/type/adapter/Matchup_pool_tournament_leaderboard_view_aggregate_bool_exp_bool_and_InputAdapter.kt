/*
 * Serializes the bool_and part of a leaderboard view aggregate filter into request JSON. arguments
 * and predicate are required and written on every call. distinct and filter sit between them only
 * when Present, so the keys come out as arguments, distinct, filter, predicate. Parsing it from
 * JSON throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and

public object Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and,
  ) {
    writer.name("arguments")
    // arguments is passed straight to its column adapter, with no list(), nullable() or present()
    // wrapper, so a single non-optional value is written.
    matchup_pool_tournament_leaderboard_view_select_column_matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Matchup_pool_tournament_leaderboard_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is wrapped in obj() but not in nullable() or present(), so it is a required object
    // always written inside its own braces.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
