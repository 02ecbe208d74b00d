/*
 * Reads a RewardTypeEnum from a JSON string through safeValueOf and writes it back as its rawValue
 * string.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.RewardTypeEnum

object RewardTypeEnum_ResponseAdapter : Adapter<RewardTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardTypeEnum {
    // If nextString gives null, !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return RewardTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RewardTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
