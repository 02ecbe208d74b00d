/*
 * Serializes a games_matchup_team aggregate filter into JSON for GraphQL variables. It writes up
 * to three nested filter objects, under bool_and, bool_or and count, and each one goes through its
 * own adapter from this package. Only writing is supported, because reading throws. toJson writes
 * bare name/value pairs, so the caller must already have a JSON object open, which is what
 * wrapping this adapter with obj() does.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Games_matchup_team_aggregate_bool_exp

internal object Games_matchup_team_aggregate_bool_exp_InputAdapter : Adapter<Games_matchup_team_aggregate_bool_exp> {
  /**
   * Input objects are only ever sent to the server, so any attempt to parse one from a response
   * fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_matchup_team_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_matchup_team_aggregate_bool_exp,
  ) {
    // An Absent value leaves the key out entirely. Present(null) still writes the key, with a JSON
    // null, through nullable(): for example, Present(null) for bool_and yields "bool_and": null.
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      Games_matchup_team_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Games_matchup_team_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Games_matchup_team_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
