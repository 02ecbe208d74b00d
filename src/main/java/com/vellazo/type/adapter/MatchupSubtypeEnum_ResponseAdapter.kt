/*
 * Converts the matchup subtype enum to and from its raw string: reading passes the next JSON
 * string to safeValueOf, and writing emits rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.MatchupSubtypeEnum

object MatchupSubtypeEnum_ResponseAdapter : Adapter<MatchupSubtypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupSubtypeEnum {
    // The !! rejects a JSON null with an exception instead of returning a value.
    val rawValue = reader.nextString()!!
    return MatchupSubtypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupSubtypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
