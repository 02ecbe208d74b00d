/*
 * Serializes a count-aggregate filter input into JSON name/value pairs for a GraphQL request and
 * never reads one back. Optional fields are written only when present, and the required predicate
 * is always written last, nested as its own object through Int_comparison_exp_InputAdapter.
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
import com.vellazo.type.Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_count

object Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_count_InputAdapter : Adapter<Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_count> {
  /**
   * Input objects only travel to the server, so reading one from a response is treated as a
   * programming error and throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_count) {
    // An Absent optional emits no key, while Present(null) emits "arguments": null because
    // nullable() writes the null; each element of a non-null list goes through
    // matchup_pool_tournament_leaderboard_view_select_column_ResponseAdapter.
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      matchup_pool_tournament_leaderboard_view_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Matchup_pool_tournament_leaderboard_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is not Optional and not wrapped in nullable(), so it is written on every call and
    // must hold a value.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
