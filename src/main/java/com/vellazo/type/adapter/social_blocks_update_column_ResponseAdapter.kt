/*
 * Reads and writes social_blocks_update_column as a JSON string. The text is converted with
 * safeValueOf on read, and rawValue is emitted on write.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.social_blocks_update_column

object social_blocks_update_column_ResponseAdapter : Adapter<social_blocks_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): social_blocks_update_column {
    // A null token is rejected by the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return social_blocks_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: social_blocks_update_column
  ) {
    writer.value(value.rawValue)
  }
}
