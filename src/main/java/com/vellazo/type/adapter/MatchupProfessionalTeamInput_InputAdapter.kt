/*
 * Serializes a professional team entry for a matchup, made of required metric_id, schedule_id and
 * team_id strings plus an optional spread. The fields are written in key order, so spread falls
 * between schedule_id and team_id. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.MatchupProfessionalTeamInput

object MatchupProfessionalTeamInput_InputAdapter : Adapter<MatchupProfessionalTeamInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupProfessionalTeamInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupProfessionalTeamInput
  ) {
    writer.name("metric_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.metric_id)
    writer.name("schedule_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.schedule_id)
    // Only spread can be skipped; Absent drops its key, while the three required ids are always
    // written.
    if (value.spread is Optional.Present) {
      writer.name("spread")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.spread)
    }
    // team_id comes after the optional branch, so it is written whether or not spread was.
    writer.name("team_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.team_id)
  }
}
