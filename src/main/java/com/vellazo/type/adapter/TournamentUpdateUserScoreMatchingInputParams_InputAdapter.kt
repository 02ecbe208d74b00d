/*
 * Serializes the tournament score-update input into JSON name/value pairs for a GraphQL request,
 * and refuses to deserialize it. Each optional property is written only when it is
 * Optional.Present. Absent leaves the key out entirely, while Present(null) writes an explicit
 * JSON null. geo_packet is the one property written with no presence check. toJson writes names
 * and values but no braces, so the caller must already have opened the enclosing JSON object.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.TournamentUpdateUserScoreMatchingInputParams

@Suppress("NAME_SHADOWING")
object TournamentUpdateUserScoreMatchingInputParams_InputAdapter : Adapter<TournamentUpdateUserScoreMatchingInputParams> {
  @Suppress("UNUSED_PARAMETER")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentUpdateUserScoreMatchingInputParams = error("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentUpdateUserScoreMatchingInputParams) {
    if (value.attemptFinished is Optional.Present) {
      writer.name("attemptFinished")
      // present() unwraps the Optional.Present, then the nullable boolean adapter writes true,
      // false or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.attemptFinished)
    }

    if (value.gameId is Optional.Present) {
      writer.name("gameId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gameId)
    }

    // The property is required and non-null, so StringAdapter writes it as a JSON string on every
    // call.
    writer.name("geo_packet")
    StringAdapter.toJson(writer, customScalarAdapters, value.geo_packet)

    if (value.locationId is Optional.Present) {
      writer.name("locationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locationId)
    }

    if (value.matchupId is Optional.Present) {
      writer.name("matchupId")
      // NullableAnyAdapter writes whatever Kotlin value is held, so the JSON shape of matchupId is
      // not checked here.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchupId)
    }

    if (value.matchupMetadata is Optional.Present) {
      writer.name("matchupMetadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchupMetadata)
    }

    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }

    if (value.score is Optional.Present) {
      writer.name("score")
      // For example, Present(12.5) is written as "score": 12.5, Present(null) as "score": null,
      // and Absent writes nothing.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.score)
    }
  }
}
