/*
 * Moves leagues_select_column between JSON and Kotlin as one string, resolving input through
 * safeValueOf and emitting rawValue on output.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.leagues_select_column

object leagues_select_column_ResponseAdapter : Adapter<leagues_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): leagues_select_column {
    val rawValue = reader.nextString()!!
    return leagues_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: leagues_select_column
  ) {
    // Output is one JSON scalar; fromJson reads the same shape with nextString.
    writer.value(value.rawValue)
  }
}
