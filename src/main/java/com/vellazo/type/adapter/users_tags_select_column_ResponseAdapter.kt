/*
 * JSON adapter for users_tags_select_column: reading takes the next string token and resolves it
 * with safeValueOf, and writing emits the constant's rawValue as a JSON string.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.users_tags_select_column

object users_tags_select_column_ResponseAdapter : Adapter<users_tags_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): users_tags_select_column {
    // nextString() consumes exactly one token, and !! makes a JSON null fail rather than yield an
    // enum.
    val rawValue = reader.nextString()!!
    return users_tags_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: users_tags_select_column
  ) {
    writer.value(value.rawValue)
  }
}
