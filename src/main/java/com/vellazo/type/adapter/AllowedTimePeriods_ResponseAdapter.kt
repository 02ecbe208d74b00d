/*
 * Converts AllowedTimePeriods to and from its raw GraphQL string, in both request and response
 * JSON.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.AllowedTimePeriods

object AllowedTimePeriods_ResponseAdapter : Adapter<AllowedTimePeriods> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllowedTimePeriods {
    // The !! turns a null string from the reader into an exception rather than a null enum.
    val rawValue = reader.nextString()!!
    return AllowedTimePeriods.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllowedTimePeriods
  ) {
    // Writes rawValue, which is the string safeValueOf is given when reading.
    writer.value(value.rawValue)
  }
}
