/*
 * Converts ProfileMatchupStatusEnum values to and from their JSON string form for the Apollo
 * runtime. Reading takes one string token and maps it with safeValueOf, and writing emits the
 * value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.ProfileMatchupStatusEnum

object ProfileMatchupStatusEnum_ResponseAdapter : Adapter<ProfileMatchupStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMatchupStatusEnum {
    // The !! throws if the reader returns null.
    val rawValue = reader.nextString()!!
    return ProfileMatchupStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileMatchupStatusEnum
  ) {
    writer.value(value.rawValue)
  }
}
