/*
 * Converts ProfileMatchupItemStatusEnum values between the enum and its JSON string form, reading
 * through safeValueOf and writing rawValue, so a value survives a round trip as the same string.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.ProfileMatchupItemStatusEnum

object ProfileMatchupItemStatusEnum_ResponseAdapter : Adapter<ProfileMatchupItemStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMatchupItemStatusEnum {
    // !! throws NullPointerException if the reader returns null, so only a real string reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ProfileMatchupItemStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileMatchupItemStatusEnum
  ) {
    // The rawValue string is written unchanged, the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
