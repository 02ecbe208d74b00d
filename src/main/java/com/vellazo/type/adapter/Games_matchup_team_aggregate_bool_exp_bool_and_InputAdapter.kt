/*
 * Writes the bool_and variant of the aggregate filter as JSON name/value pairs in a fixed order:
 * arguments, distinct, filter, predicate. arguments and predicate are emitted on every call.
 * distinct and filter are emitted only when Present, in the same way the aggregate adapter treats
 * its own keys. Reading throws.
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
import com.vellazo.type.Games_matchup_team_aggregate_bool_exp_bool_and

internal object Games_matchup_team_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Games_matchup_team_aggregate_bool_exp_bool_and> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Games_matchup_team_aggregate_bool_exp_bool_and = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_matchup_team_aggregate_bool_exp_bool_and,
  ) {
    // arguments is not Optional, so this key appears on every call. Its value goes through the
    // column adapter with no obj(), so no object wrapper is added here.
    writer.name("arguments")
    games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Games_matchup_team_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is written through obj() without nullable(), so it always becomes a nested object
    // and no null handling is added.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
