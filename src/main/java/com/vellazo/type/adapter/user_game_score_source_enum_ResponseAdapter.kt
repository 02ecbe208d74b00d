/*
 * Reads user_game_score_source_enum from a JSON string via safeValueOf and writes it back as
 * rawValue, with no state kept.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.user_game_score_source_enum

object user_game_score_source_enum_ResponseAdapter : Adapter<user_game_score_source_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): user_game_score_source_enum {
    // Consumes one token; a null result is rejected by !!.
    val rawValue = reader.nextString()!!
    return user_game_score_source_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: user_game_score_source_enum
  ) {
    // Writes a single JSON value.
    writer.value(value.rawValue)
  }
}
