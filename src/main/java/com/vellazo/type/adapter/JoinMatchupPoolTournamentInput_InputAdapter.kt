/*
 * Writes a JoinMatchupPoolTournamentInput as the fields of a JSON object for a GraphQL request,
 * and only in that direction, since reading one back throws. toJson emits each of the four
 * optional fields only when it is Optional.Present, then always writes matchup_id last. It writes
 * names and values but not the surrounding braces, so the caller must already have opened the
 * object.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.JoinMatchupPoolTournamentInput

object JoinMatchupPoolTournamentInput_InputAdapter : Adapter<JoinMatchupPoolTournamentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JoinMatchupPoolTournamentInput {
    // Input objects only travel from client to server, so any attempt to parse one from a response
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JoinMatchupPoolTournamentInput,
  ) {
    // An Absent value leaves the key out, while Present(null) writes an explicit null. For
    // example, latitude = Present(null) with the other optionals Absent and matchup_id "m1" yields
    // latitude null followed by matchup_id "m1".
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      // The check above smart-casts geo_packet to Optional.Present, so .value reads the wrapped
      // String? directly instead of going through a present() adapter.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.geo_packet.value)
    }
    if (value.join_code is Optional.Present) {
      writer.name("join_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.join_code.value)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude.value)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude.value)
    }
    // matchup_id is not Optional, so it is written on every call and must be non-null.
    writer.name("matchup_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
  }
}
