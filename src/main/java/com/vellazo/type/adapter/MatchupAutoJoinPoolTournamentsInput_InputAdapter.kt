/*
 * Serializes a MatchupAutoJoinPoolTournamentsInput, writing geo_packet as a string and latitude
 * and longitude as numbers. Each field is written only when its Optional is Present, and as JSON
 * null when it is Present(null). Parsing throws, since this is an input-only type.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.MatchupAutoJoinPoolTournamentsInput

object MatchupAutoJoinPoolTournamentsInput_InputAdapter : Adapter<MatchupAutoJoinPoolTournamentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupAutoJoinPoolTournamentsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchupAutoJoinPoolTournamentsInput) {
    val innerString_InputAdapter = NullableStringAdapter.present()

    // One Double adapter serves both coordinates. For example, latitude = Optional.Present(40.5)
    // writes "latitude": 40.5, while Absent writes no latitude key.
    val innerDouble_InputAdapter = NullableDoubleAdapter.present()


    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      innerString_InputAdapter.toJson(writer, customScalarAdapters, value.geo_packet)
    }

    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      innerDouble_InputAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }

    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      innerDouble_InputAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

  }
}
