/*
 * Serializes a filter expression over matchup team rows into GraphQL variables JSON, with the same
 * shape as the matchup filter. A key is written only when its Optional is Present, and
 * Present(null) becomes JSON null. _and and _or hold lists of nested team filters and _not holds
 * one, each recursing into this adapter through obj(). The remaining keys delegate to the uuid,
 * numeric and outcome-enum comparison adapters.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Sports_matchup_team_bool_exp

internal object Sports_matchup_team_bool_exp_InputAdapter : Adapter<Sports_matchup_team_bool_exp> {
  /**
   * Decoding is unsupported because this type appears only as a request input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_matchup_team_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes no braces itself, so the obj() wrappers used by callers and by the recursive calls
   * below supply them.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_matchup_team_bool_exp,
  ) {
    // For instance, _or = Present(listOf(x)) writes "_or": [ {…x…} ], while an Absent _or adds no
    // key at all.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Sports_matchup_team_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      Sports_matchup_team_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Sports_matchup_team_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._or)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.outcome is Optional.Present) {
      writer.name("outcome")
      // outcome is matched through an enum comparison object, not a raw enum value.
      Matchup_outcome_status_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.outcome)
    }
    if (value.score_difference is Optional.Present) {
      writer.name("score_difference")
      // score_difference, stats_average and stats_total all share the numeric comparison adapter.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.score_difference)
    }
    if (value.sports_matchup_id is Optional.Present) {
      writer.name("sports_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.sports_matchup_id)
    }
    if (value.stats_average is Optional.Present) {
      writer.name("stats_average")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.stats_average)
    }
    if (value.stats_total is Optional.Present) {
      writer.name("stats_total")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.stats_total)
    }
  }
}
