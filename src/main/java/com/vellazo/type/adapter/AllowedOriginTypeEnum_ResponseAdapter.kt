/*
 * Converts AllowedOriginTypeEnum to and from its raw GraphQL string, in both request and response
 * JSON.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.AllowedOriginTypeEnum

object AllowedOriginTypeEnum_ResponseAdapter : Adapter<AllowedOriginTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllowedOriginTypeEnum {
    // The !! throws if nextString() returns null, because this adapter's result type is
    // non-nullable.
    val rawValue = reader.nextString()!!
    return AllowedOriginTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllowedOriginTypeEnum
  ) {
    // Emits the constant's rawValue, not its Kotlin name.
    writer.value(value.rawValue)
  }
}
