/*
 * Serializes matchup_reward_type_enum as a JSON string. Reading resolves the text through
 * safeValueOf, and writing emits rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_reward_type_enum

object matchup_reward_type_enum_ResponseAdapter : Adapter<matchup_reward_type_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_reward_type_enum {
    // nextString consumes one token, and !! makes a null result throw NullPointerException.
    val rawValue = reader.nextString()!!
    return matchup_reward_type_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_reward_type_enum
  ) {
    // Only rawValue is written, as a single JSON token.
    writer.value(value.rawValue)
  }
}
