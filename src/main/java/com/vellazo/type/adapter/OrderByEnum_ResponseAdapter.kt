/*
 * Maps OrderByEnum values to and from JSON strings, reading through safeValueOf and writing
 * rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.OrderByEnum

object OrderByEnum_ResponseAdapter : Adapter<OrderByEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderByEnum {
    // If nextString returns null, !! raises NullPointerException, so the enum lookup only ever
    // sees a string.
    val rawValue = reader.nextString()!!
    return OrderByEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderByEnum
  ) {
    // Serialization is the inverse of fromJson: the raw string goes out unchanged.
    writer.value(value.rawValue)
  }
}
