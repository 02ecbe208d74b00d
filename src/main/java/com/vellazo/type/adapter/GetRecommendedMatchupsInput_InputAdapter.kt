/*
 * Serializes the recommended-matchups request input, made of an optional maximum count and a
 * required list of player id strings. The optional field is checked first and the required list is
 * always written last; reading is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.vellazo.type.GetRecommendedMatchupsInput

object GetRecommendedMatchupsInput_InputAdapter : Adapter<GetRecommendedMatchupsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedMatchupsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRecommendedMatchupsInput
  ) {
    if (value.maxRecommendations is Optional.Present) {
      writer.name("maxRecommendations")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxRecommendations)
    }
    // playerIds is required and non-null, so it is emitted on every call; playerIds = ["a", "b"]
    // with maxRecommendations Absent produces {"playerIds": ["a", "b"]}.
    writer.name("playerIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.playerIds)
  }
}
