/*
 * Serializes the parameters for updating a user's tournament score. geo_packet and matchup_id are
 * plain fields and are written on every call. attemptFinished, metadataString and score appear
 * only when Present. Fields are written in the order attemptFinished, geo_packet, matchup_id,
 * metadataString, score, mixing required and optional ones.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.TournamentUpdateUserScoreInputParams

object TournamentUpdateUserScoreInputParams_InputAdapter : Adapter<TournamentUpdateUserScoreInputParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentUpdateUserScoreInputParams {
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TournamentUpdateUserScoreInputParams,
  ) {
    if (value.attemptFinished is Optional.Present) {
      writer.name("attemptFinished")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.attemptFinished)
    }
    writer.name("geo_packet")
    // StringAdapter has no null layer, so geo_packet is always written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.geo_packet)
    writer.name("matchup_id")
    // matchup_id is written according to its runtime type through AnyAdapter rather than a typed
    // scalar adapter.
    AnyAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
    if (value.metadataString is Optional.Present) {
      writer.name("metadataString")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metadataString)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      // Present(12.5) writes "score":12.5, Present(null) writes "score":null, and Absent leaves
      // the key out.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.score)
    }
  }
}
