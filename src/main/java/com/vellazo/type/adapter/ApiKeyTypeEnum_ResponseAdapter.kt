/*
 * Converts ApiKeyTypeEnum to and from its raw GraphQL string, in both request and response JSON.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.ApiKeyTypeEnum

object ApiKeyTypeEnum_ResponseAdapter : Adapter<ApiKeyTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiKeyTypeEnum {
    // The !! makes a null token fail here; the mapping itself is left to safeValueOf.
    val rawValue = reader.nextString()!!
    return ApiKeyTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApiKeyTypeEnum
  ) {
    // Writes the constant's rawValue as a plain JSON string.
    writer.value(value.rawValue)
  }
}
