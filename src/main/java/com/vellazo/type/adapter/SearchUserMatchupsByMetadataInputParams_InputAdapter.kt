/*
 * Writes the search parameters for user matchups as JSON name/value pairs, each only when its
 * Optional is Present, and throws if asked to parse one. Every field is nullable, so Present(null)
 * is written as an explicit null while Absent leaves the key out entirely.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.SearchUserMatchupsByMetadataInputParams

public object SearchUserMatchupsByMetadataInputParams_InputAdapter :
    Adapter<SearchUserMatchupsByMetadataInputParams> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchUserMatchupsByMetadataInputParams {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchUserMatchupsByMetadataInputParams,
  ) {
    if (value.gameId is Optional.Present) {
      writer.name("gameId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gameId)
    }

    if (value.locationId is Optional.Present) {
      writer.name("locationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locationId)
    }

    if (value.matchupId is Optional.Present) {
      writer.name("matchupId")
      // matchupId and matchupMetadata go through the generic Any adapter, so a map or list stored
      // in them becomes nested JSON according to its runtime type, while gameId and locationId are
      // always written as strings or null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchupId)
    }

    if (value.matchupMetadata is Optional.Present) {
      writer.name("matchupMetadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchupMetadata)
    }
  }
}
