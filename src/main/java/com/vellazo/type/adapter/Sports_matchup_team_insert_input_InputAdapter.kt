/*
 * Serializes the values for inserting one matchup team row, writing a key only for each field
 * whose Optional is Present. The uuid and numeric columns go through NullableAnyAdapter and
 * outcome goes through the outcome enum adapter. Unlike the team filter, no comparison objects or
 * nested obj() calls are involved.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Sports_matchup_team_insert_input

internal object Sports_matchup_team_insert_input_InputAdapter : Adapter<Sports_matchup_team_insert_input> {
  /**
   * Reading this type from JSON is rejected, since it is used only as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_matchup_team_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Writes bare name/value pairs, and the caller opens and closes the object around them.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_matchup_team_insert_input,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // NullableAnyAdapter writes the id by its runtime type, and a Present(null) id becomes JSON
      // null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.outcome is Optional.Present) {
      writer.name("outcome")
      // nullable() lets Present(null) send an explicit JSON null for outcome, while an Absent
      // outcome sends no key.
      matchup_outcome_status_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.outcome)
    }
    if (value.score_difference is Optional.Present) {
      writer.name("score_difference")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.score_difference)
    }
    if (value.sports_matchup_id is Optional.Present) {
      writer.name("sports_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sports_matchup_id)
    }
    if (value.stats_average is Optional.Present) {
      writer.name("stats_average")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.stats_average)
    }
    if (value.stats_total is Optional.Present) {
      writer.name("stats_total")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.stats_total)
    }
  }
}
