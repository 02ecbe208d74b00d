/*
 * Writes the three optional members of GetFeaturedGamesPageItemsInputFilters as JSON object
 * fields, skipping any that are Optional.Absent, and refuses to deserialize. Opening and closing
 * the object is left to the caller.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.GetFeaturedGamesPageItemsInputFilters

public object GetFeaturedGamesPageItemsInputFilters_InputAdapter :
    Adapter<GetFeaturedGamesPageItemsInputFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeaturedGamesPageItemsInputFilters {
    // Reading this type from JSON is not supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFeaturedGamesPageItemsInputFilters,
  ) {
    // Each guard keeps absent members out of the output, so a filters value with nothing set
    // writes no fields at all, and the caller's braces produce an empty object.
    if (value.includeClosedTournaments is Optional.Present) {
      writer.name("includeClosedTournaments")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.includeClosedTournaments)
    }
    if (value.includePrivateViewableTournaments is Optional.Present) {
      writer.name("includePrivateViewableTournaments")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.includePrivateViewableTournaments)
    }
    if (value.locationId is Optional.Present) {
      writer.name("locationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.locationId)
    }
  }
}
