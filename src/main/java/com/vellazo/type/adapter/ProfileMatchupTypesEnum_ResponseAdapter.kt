/*
 * Maps ProfileMatchupTypesEnum to and from a JSON string for Apollo. fromJson reads one string and
 * hands it to safeValueOf, and toJson writes rawValue, so both directions use the same string
 * form.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.ProfileMatchupTypesEnum

object ProfileMatchupTypesEnum_ResponseAdapter : Adapter<ProfileMatchupTypesEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMatchupTypesEnum {
    // A null result from nextString makes the !! throw.
    val rawValue = reader.nextString()!!
    return ProfileMatchupTypesEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileMatchupTypesEnum
  ) {
    writer.value(value.rawValue)
  }
}
