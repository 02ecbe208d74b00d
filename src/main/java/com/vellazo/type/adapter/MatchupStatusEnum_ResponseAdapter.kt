/*
 * Converts the matchup status enum to and from its raw string: fromJson hands the next string to
 * safeValueOf, and toJson writes rawValue back.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.MatchupStatusEnum

object MatchupStatusEnum_ResponseAdapter : Adapter<MatchupStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupStatusEnum {
    // A null token fails the !! assertion with an exception.
    val rawValue = reader.nextString()!!
    return MatchupStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupStatusEnum
  ) {
    writer.value(value.rawValue)
  }
}
