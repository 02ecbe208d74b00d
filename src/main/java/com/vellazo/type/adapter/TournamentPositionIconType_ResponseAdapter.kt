/*
 * Maps TournamentPositionIconType to and from its raw JSON string. Reading takes a string and
 * converts it through safeValueOf, and writing emits the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.TournamentPositionIconType

object TournamentPositionIconType_ResponseAdapter : Adapter<TournamentPositionIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentPositionIconType {
    // A JSON null must be handled by a nullable() wrapper before it reaches this adapter;
    // otherwise the !! throws.
    val rawValue = reader.nextString()!!
    return TournamentPositionIconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TournamentPositionIconType
  ) {
    writer.value(value.rawValue)
  }
}
