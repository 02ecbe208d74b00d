/*
 * Maps the matchup outcome status enum to and from its raw string: fromJson reads one string and
 * converts it with safeValueOf, and toJson writes rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.MatchupOutcomeStatusEnum

object MatchupOutcomeStatusEnum_ResponseAdapter : Adapter<MatchupOutcomeStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupOutcomeStatusEnum {
    // A JSON null makes the !! assertion throw before any conversion takes place.
    val rawValue = reader.nextString()!!
    return MatchupOutcomeStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupOutcomeStatusEnum
  ) {
    writer.value(value.rawValue)
  }
}
