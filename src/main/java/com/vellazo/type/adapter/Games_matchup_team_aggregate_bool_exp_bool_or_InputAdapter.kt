/*
 * Writes the bool_or filter as JSON name/value pairs in the same shape as the bool_and adapter:
 * arguments and predicate on every call, and distinct and filter only when Present. The aggregate
 * filter adapter calls it under the bool_or key. Reading throws.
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
import com.vellazo.type.Games_matchup_team_aggregate_bool_exp_bool_or

internal object Games_matchup_team_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Games_matchup_team_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Games_matchup_team_aggregate_bool_exp_bool_or = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_matchup_team_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // distinct uses the built-in nullable boolean adapter. Present(true) writes true,
    // Present(null) writes null, and Absent omits the key.
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Games_matchup_team_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is the last key written. It goes through obj() with no nullable(), so it is always
    // written as a nested object.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
