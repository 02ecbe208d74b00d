/*
 * Serializes an AcceptGamesMatchupInput into GraphQL variable JSON as one name/value pair per
 * field, and refuses to read one back. games_matchup_id and is_using_lucra_bucks are always
 * written. Each Optional field is written only when it is Optional.Present, so Optional.Absent
 * drops the key, while Present(null) sends an explicit JSON null.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.AcceptGamesMatchupInput

object AcceptGamesMatchupInput_InputAdapter : Adapter<AcceptGamesMatchupInput> {
  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptGamesMatchupInput {
    // Input objects only go from client to server, so any attempt to decode one fails here rather
    // than returning a partial value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptGamesMatchupInput,
  ) {
    // No braces are written around these pairs, so the caller must already have an object open on
    // writer, as obj() does wherever an input type is nested.
    writer.name("games_matchup_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.games_matchup_id)

    // Example: games_matchup_team_id = Optional.Absent writes nothing, while
    // Optional.Present(null) writes "games_matchup_team_id":null.
    if (value.games_matchup_team_id is Optional.Present) {
      writer.name("games_matchup_team_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.games_matchup_team_id)
    }

    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.geo_packet)
    }

    writer.name("is_using_lucra_bucks")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_using_lucra_bucks)

    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }

    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
