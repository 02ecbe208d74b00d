/*
 * Writes GetRecommendedPoolTournamentsInput as JSON object fields. limit is always written, and
 * the boolean, location and offset members are written only when they are Optional.Present.
 * Reading the type back is not supported and throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.GetRecommendedPoolTournamentsInput

public object GetRecommendedPoolTournamentsInput_InputAdapter :
    Adapter<GetRecommendedPoolTournamentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsInput {
    // Always throws, because this adapter supports writing only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRecommendedPoolTournamentsInput,
  ) {
    if (value.includeClosed is Optional.Present) {
      writer.name("includeClosed")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.includeClosed)
    }
    if (value.includePrivateViewableTournaments is Optional.Present) {
      writer.name("includePrivateViewableTournaments")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.includePrivateViewableTournaments)
    }
    // limit has no Optional wrapper and is written between includePrivateViewableTournaments and
    // locationId, which keeps the keys in the same alphabetical order as the other fields.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    if (value.locationId is Optional.Present) {
      writer.name("locationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.locationId)
    }
    // offset uses NullableIntAdapter, so unlike limit it can be left out entirely or sent as an
    // explicit null through Optional.Present(null).
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.offset)
    }
  }
}
