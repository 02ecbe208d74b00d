/*
 * Handles pool_tournament_reward_type_enum_enum as a single JSON string. fromJson resolves the
 * text it reads with safeValueOf, and toJson writes the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.pool_tournament_reward_type_enum_enum

object pool_tournament_reward_type_enum_enum_ResponseAdapter : Adapter<pool_tournament_reward_type_enum_enum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): pool_tournament_reward_type_enum_enum {
    // The !! makes a null from nextString fail with a NullPointerException.
    val rawValue = reader.nextString()!!
    return pool_tournament_reward_type_enum_enum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: pool_tournament_reward_type_enum_enum
  ) {
    writer.value(value.rawValue)
  }
}
