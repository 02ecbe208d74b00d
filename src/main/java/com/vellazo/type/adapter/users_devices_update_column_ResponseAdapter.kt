/*
 * Maps users_devices_update_column to and from one JSON string for Apollo, with fromJson and
 * toJson independent of each other.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.users_devices_update_column

object users_devices_update_column_ResponseAdapter : Adapter<users_devices_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): users_devices_update_column {
    // Reads one string token; a null result throws here through !!, and any other string goes to
    // safeValueOf unchanged.
    val rawValue = reader.nextString()!!
    return users_devices_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: users_devices_update_column
  ) {
    writer.value(value.rawValue)
  }
}
