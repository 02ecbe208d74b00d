/*
 * Serializes a professional player entry for a matchup, made of required metric_id and player_id
 * strings followed by an optional spread written with the any-value adapter. Reading throws.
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
import com.vellazo.type.MatchupProfessionalPlayerInput

object MatchupProfessionalPlayerInput_InputAdapter : Adapter<MatchupProfessionalPlayerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupProfessionalPlayerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupProfessionalPlayerInput
  ) {
    writer.name("metric_id")
    // Both ids are required strings and are written on every call, before spread.
    StringAdapter.toJson(writer, customScalarAdapters, value.metric_id)
    writer.name("player_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.player_id)
    // With spread Absent the output is {"metric_id": ..., "player_id": ...}; Present(null) adds
    // "spread": null, and any other value is written in its own JSON shape.
    if (value.spread is Optional.Present) {
      writer.name("spread")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.spread)
    }
  }
}
